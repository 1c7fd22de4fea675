/*
 * Runs one of several unrelated jobs chosen by kind, casting first and second to the types that
 * job expects. Kind 0 returns a stored engine to the front of the owner's engine queue. Kind 1
 * sends audio format details to a player's receiver, and kind 2 does nothing. Any other kind looks
 * up a setting into an AtomicReference and wakes a thread waiting on it.
 */
package ads.signal;

import com.google.android.gms.internal.ads.a90;
import com.google.android.gms.internal.ads.hn;
import com.google.android.gms.internal.ads.k9_2;
import com.google.android.gms.internal.ads.pg1;
import com.google.android.gms.internal.ads.u90;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.yr1;

import analytics.ConfigLookup;
import analytics.SettingKeys;
import futures.FutureHelpers;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/** Runnable whose work is chosen by its kind. */
public final class SignalRunnable implements Runnable
{
    public final int kind;
    public final Object second;
    public final Object first;

    /* Primary constructors */

    public SignalRunnable(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Unlike the general constructor, this one puts the manager in second and the results array in
     * first.
     */
    public SignalRunnable(SignalManager signalManager, vu0[] results)
    {
        kind = 0;
        second = signalManager;
        first = results;
    }

    /* Implementation */

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0:
                SignalManager signalManager = (SignalManager) this.second;
                vu0[] results = (vu0[]) this.first;
                signalManager.getClass();
                vu0 engine = results[0];
                // Slot 0 is still null if no engine was stored, and then nothing is queued.
                if (engine != null)
                {
                    yr1 future = FutureHelpers.immediate(engine);
                    pg1 queue = signalManager.engineQueue;
                    synchronized (queue)
                    {
                        // addFirst puts the engine ahead of the others so it is taken next; the
                        // queue's own lock guards the deque.
                        queue.a.addFirst(future);
                    }
                }
                break;
            case 1:
                u90 player = (u90) ((video.VideoEventTarget) this.first).target;
                k9_2 format = (k9_2) this.second;
                a90 receiver = (a90) player.C.get();
                // The event is sent only when the setting is on, the receiver reference is still
                // set and a format is given.
                if (hn.d.c.a(yq.f1).booleanValue())
                {
                    if (receiver != null)
                    {
                        if (format != null)
                        {
                            HashMap hashMap = new HashMap();
                            hashMap.put("audioMime", format.v);
                            hashMap.put("audioSampleMime", format.w);
                            hashMap.put("audioCodec", format.t);
                            receiver.u("onMetadataEvent", hashMap);
                            break;
                        }
                    }
                }
                break;
            case 2:
                break;
            default:
                // Holding the reference's lock is required for notify(), and a waiter must wait on
                // this same object; the finally block wakes it even if the lookup throws, leaving
                // the reference unchanged.
                synchronized ((AtomicReference) this.second)
                {
                    try
                    {
                        AtomicReference atomicReference = (AtomicReference) this.second;
                        Object obj = this.first;
                        atomicReference.set(((ConfigLookup) obj).host.settings.lookup(((ConfigLookup) obj).host.identity().appId(), SettingKeys.DEFAULT_KEY));
                    } finally
                    {
                        ((AtomicReference) this.second).notify();
                    }
                }
        }
    }
}
