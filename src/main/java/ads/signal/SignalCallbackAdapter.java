/*
 * One class implements many callback interfaces, and each method casts the single target to a
 * different type, so an adapter must only reach callbacks that match how it was built. The latch
 * constructor ties several methods together: onSuccess(), onFailure() and onCanceled() each count
 * the latch down, and the default branch of q() waits on it. A task outcome therefore releases a
 * thread blocked in q(). Other methods forward timings, results or state changes to the target.
 */
package ads.signal;

import com.google.android.gms.internal.ads.b51;
import com.google.android.gms.internal.ads.c80;
import com.google.android.gms.internal.ads.dy;
import com.google.android.gms.internal.ads.e71;
import com.google.android.gms.internal.ads.jc0;
import com.google.android.gms.internal.ads.jh0;
import com.google.android.gms.internal.ads.js1;
import com.google.android.gms.internal.ads.kl1;
import com.google.android.gms.internal.ads.lh1;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.p71;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.rk1;
import com.google.android.gms.internal.ads.sy;
import com.google.android.gms.internal.ads.td1;
import com.google.android.gms.internal.ads.uk0;
import com.google.android.gms.internal.ads.vr1;
import com.google.android.gms.internal.ads.xe1;
import com.google.android.gms.internal.ads.xj0;
import com.google.android.gms.internal.ads.ye1;
import com.google.android.gms.internal.ads.z70;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import util.SdkLog;

/** Adapter that provides separate callbacks to multiple types of callers. */
public final class SignalCallbackAdapter implements vr1, kl1, c80, p7_2, jc0, p71, ye1, OnCompleteListener, OnSuccessListener, OnFailureListener, OnCanceledListener
{
    /**
     * Chooses branches only in c(), e() and q(); every other method depends on the target type
     * alone.
     */
    public final int kind;
    public final Object target;

    /* Primary constructors */

    public SignalCallbackAdapter()
    {
        kind = 12;
        target = new HashMap();
    }

    public SignalCallbackAdapter(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }

    public SignalCallbackAdapter(xj0 source)
    {
        kind = 4;
        target = source;
    }

    /**
     * The argument is ignored: kind 13 gets a latch with a count of one, so a single success,
     * failure or cancellation releases a thread in q().
     */
    public SignalCallbackAdapter(Object obj)
    {
        kind = 13;
        target = new CountDownLatch(1);
    }

    /* Implementation */

    @Override
    public final void onSuccess(Object obj)
    {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Forwards the time elapsed since the start stamp j together with i; for example, j = 1000
     * with the current time 1250 passes 250.
     */
    @Override
    public final void b(long j, int i)
    {
        ((rk1) target).a(System.currentTimeMillis() - j, i);
    }

    @Override
    public final void c(Object obj)
    {
        switch (kind)
        {
            case 3:
                sy settings = (sy) target;
                dy response = (dy) obj;
                settings.getClass();
                // Kind 3 sets the settings' f field to 1 only when the response's j() is true;
                // other kinds only cast the value.
                if (response.j()) settings.f = 1;
                break;
            default:
                mk0 value = (mk0) obj;
                break;
        }
    }

    @Override
    public final void d(int i, long j, String str)
    {
        ((rk1) target).d(i, System.currentTimeMillis() - j, null, null, str);
    }

    @Override
    public final void e(Object obj)
    {
        switch (kind)
        {
            case 0:
                SignalParams signalParams = (SignalParams) obj;
                SdkLog.debug("Initialized webview successfully for SDKCore.");
                break;
            default:
                jh0 session = (jh0) obj;
                // The old session's b() runs before the new one replaces it and gets a(), all
                // under the owner's lock, so q() of kind 6, which takes the same lock, cannot
                // clear x in between.
                synchronized ((e71) target)
                {
                    e71 owner = (e71) target;
                    e71 ownerRef = (e71) target;
                    if (owner.x != null)
                        owner.x.b();
                    ownerRef.x = session;
                    owner.x.a();
                }
                break;
        }
    }

    @Override
    public final void f(boolean z)
    {
        z70 listener = (z70) target;
        if (z)
        {
            listener.e();
            return;
        }
        // False reports a load failure with code 1 and a fixed message; true calls e() and
        // returns.
        listener.b(new b51(1, "Image Web View failed to load."));
    }

    /**
     * Copies the task's outcome into the future: cancellation is checked first, then success
     * passes on the result, and failure passes on the exception.
     */
    @Override
    public final void onComplete(Task task)
    {
        js1 future = (js1) target;
        if (task.isCanceled())
        {
            future.cancel(false);
            return;
        }
        if (task.isSuccessful()) future.k(task.getResult());
        else
        {
            Exception exception = task.getException();
            // A failed task is expected to carry an exception; without one this throws instead of
            // completing the future.
            if (exception == null) throw new IllegalStateException();
            future.l(exception);
        }
    }

    @Override
    public final void h(Throwable th)
    {
        // The failure is recorded three ways: with the exception reporter, as an "sgf" event
        // carrying the message under "sgf_reason", and in the error log.
        sdk.SdkServices.instance.exceptionReporter.report("SignalGeneratorImpl.initializeWebViewForSignalCollection", th);
        SignalManager.logEvent((SignalManager) target, "sgf", "sgf_reason", th.getMessage());
        SdkLog.error("Failed to initialize webview for loading SDKCore. ", th);
    }

    @Override
    public final uk0 i(xe1 request)
    {
        return ((td1) target).d(request);
    }

    @Override
    public final void onCanceled()
    {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void onFailure(Exception exc)
    {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public final void q()
    {
        switch (kind)
        {
            case 6:
                synchronized ((e71) target)
                {
                    ((e71) target).x = null;
                }
                break;
            case 9:
                // Kind 9 sets e to 1 and calls a() under the state's own lock, so both steps
                // happen together.
                lh1 state = (lh1) target;
                synchronized (state)
                {
                    state.e = 1;
                    state.a();
                }
                break;
            default:
                try
                {
                    ((CountDownLatch) target).await();
                } catch (InterruptedException e)
                {
                    // Any other kind blocks until the latch reaches zero; an interrupt is rethrown
                    // unchecked, since q() declares no exceptions.
                    throw SignalCallbackAdapter.<RuntimeException>sneakyThrow(e);
                }
                break;
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
