/*
 * Shared, stateless function that logs the exception it receives at error level and returns null;
 * its single instance is held in a static field.
 */
package ads.signal;

import com.google.android.gms.internal.ads.om1;

import java.util.ArrayList;

import util.SdkLog;

public final class ErrorLogger implements om1
{
    public final static ErrorLogger instance = new ErrorLogger();

    @Override
    public final Object apply(Object obj)
    {
        Exception exc = (Exception) obj;
        ArrayList arrayList = SignalManager.URL_PATTERNS;
        SdkLog.error("", exc);
        return null;
    }
}
