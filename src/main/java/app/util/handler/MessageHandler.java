package app.util.handler;

import android.os.Handler;
import android.os.Looper;

import app.callback.MessageCallback;

public class MessageHandler extends Handler
{
    public MessageHandler(Looper looper)
    {
        super(looper);
    }

    /**
     * Messages are offered to the callback before handleMessage.
     */
    public MessageHandler(Looper looper,
                          MessageCallback callback)
    {
        super(looper, callback);
    }
}
