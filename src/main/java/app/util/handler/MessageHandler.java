/*
 * Handler bound to a caller-given Looper, optionally with a Callback; it adds no behavior of its
 * own.
 */
package app.util.handler;

import android.os.Handler;
import android.os.Looper;


public class MessageHandler extends Handler
{
    public MessageHandler(Looper looper)
    {
        super(looper);
    }

    public MessageHandler(Looper looper,
                          Handler.Callback callback)
    {
        super(looper, callback);
    }
}
