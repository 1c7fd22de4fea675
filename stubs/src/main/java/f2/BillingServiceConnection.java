// Stand-in for Play Billing's internal service connection of BillingClientImpl.startConnection: on connection the client takes the billing service (the stand-in billingsupport.BillingService) and the listener hears OK: only the members the merged library code calls.
package f2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import billingsupport.BillingService;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (!(service instanceof BillingService)) {
            client.a = 0;
            client.c.post(() -> listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(3).build()));
            return;
        }
        client.connected((BillingService) service);
        client.c.post(() -> listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(0).build()));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.f = null;
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
