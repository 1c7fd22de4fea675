/*
 * One class serves several callback interfaces. The meaning of first and second depends on the
 * constructor used and the method called, and each method casts them to different types, so an
 * adapter must only be handed to the callback its arguments were built for. e() forwards
 * impression URLs to a listener and may ping them, h() reports a failure message, then() chains a
 * messenger send after a task, and onFailure() reports a mediation ad error.
 */
package ads.signal;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.b30;
import com.google.android.gms.internal.ads.bo0;
import com.google.android.gms.internal.ads.m00;
import com.google.android.gms.internal.ads.mk0;
import com.google.android.gms.internal.ads.oo0;
import com.google.android.gms.internal.ads.p7_2;
import com.google.android.gms.internal.ads.vr1;
import com.google.android.gms.internal.ads.x1_2;
import com.google.android.gms.internal.ads.zz;

import app.ads.AdError;
import futures.FutureHelpers;
import mediation.MediationFailureCallback;
import messaging.MessengerClient;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import util.SdkLog;

/** Adapter that provides separate callbacks to multiple types of callers. */
public final class MediationCallbackAdapter implements vr1, Continuation, p7_2, MediationFailureCallback, bo0
{
    /**
     * Selects behavior only in c(); the other methods rely on the types of first and second alone.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /* Primary constructors */

    public MediationCallbackAdapter(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument order differs from the three-argument constructor: the interface goes into
     * first and the source into second.
     */
    public MediationCallbackAdapter(x1_2 source, IInterface iInterface, int kind)
    {
        this.kind = kind;
        second = source;
        first = iInterface;
    }

    /* Implementation */

    @Override
    public final void c(Object obj)
    {
        // Kind 2 only casts the value and does nothing with it; any other kind passes first and
        // second, as strings, to the received object's N method.
        switch (kind)
        {
            case 2:
                mk0 value = (mk0) obj;
                break;
            default:
                String str = (String) first;
                String str2 = (String) second;
                ((oo0) obj).N(str, str2);
                break;
        }
    }

    @Override
    public final void e(Object obj)
    {
        // The list is handed to first before any ping, so a RemoteException from that call skips
        // all pings.
        Object managerObject = second;
        ArrayList arrayList = (ArrayList) obj;
        try
        {
            ((b30) first).J3(arrayList);
            // When pinging is on, each Google URL gets the manager's impression parameter set to
            // "1" and is pinged; other URLs are skipped.
            if (((SignalManager) managerObject).pingImpressions)
                for (Uri uri : ((ArrayList<Uri>) arrayList))
                {
                    if (SignalManager.isGoogleUrl(uri, SignalManager.GOOGLE_HOSTS, SignalManager.GOOGLE_PATHS))
                    {
                        Uri pingUri = SignalManager.withQueryParameter(uri, ((SignalManager) managerObject).impressionParamName, "1");
                        ((SignalManager) managerObject).impressionPinger.ping(pingUri.toString());
                    }
                }
        } catch (RemoteException e)
        {
            SdkLog.error("", e);
        }
    }

    @Override
    public final void h(Throwable th)
    {
        try
        {
            // String.valueOf turns a null message into the text "null", so the prefix is always
            // followed by some text.
            String valueOf = String.valueOf(th.getMessage());
            ((b30) first).N(valueOf.length() != 0 ? "Internal error: ".concat(valueOf) : new String("Internal error: "));
        } catch (RemoteException e)
        {
            SdkLog.error("", e);
        }
    }

    @Override
    public final Object then(Task task)
    {
        MessengerClient client = (MessengerClient) first;
        Bundle bundle = (Bundle) second;
        client.getClass();
        // A failed task is returned as is. If a successful result bundle has the
        // "google.messenger" key, the stored bundle is sent, and that chained task, run on the
        // calling thread, replaces the original.
        if (task.isSuccessful())
        {
            BaseBundle result = (Bundle) task.getResult();
            if (result != null && result.containsKey("google.messenger"))
                task = client.send(bundle).continueWithTask(Runnable::run, FutureHelpers.defaultContinuation);
        }
        return task;
    }

    @Override
    public final void onFailure(AdError adError)
    {
        Object first = this.first;
        try
        {
            zz listener = (zz) first;
            String canonicalName = ((m00) second).r.getClass().getCanonicalName();
            int i = adError.code;
            String str = adError.message;
            String str2 = adError.domain;
            // The capacity is a size hint: 87 is the 76 characters of fixed text plus 11, the
            // longest int such as -2147483648, and the builder grows if the hint is short.
            StringBuilder sb = new StringBuilder(String.valueOf(canonicalName).length() + 87 + String.valueOf(str).length() + String.valueOf(str2).length());
            sb.append(canonicalName).append("failed to loaded mediation ad: ErrorCode = ").append(i).append(". ErrorMessage = ").append(str).append(". ErrorDomain = ").append(str2);
            SdkLog.debug(sb.toString());
            // The error reaches the listener three ways, in this order: as an internal error
            // object, as code and message, then as the code alone.
            listener.v3(adError.toInternalError());
            listener.q4(i, str);
            listener.B0(i);
        } catch (RemoteException e)
        {
            SdkLog.error("", e);
        }
    }
}
