// Stand-in for Play Billing's internal details call of BillingClientImpl.querySkuDetailsAsync (runs on the client's executor): only the members the merged library code calls.
package f2;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SkuDetailsTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List skuList;
    public final SkuDetailsResponseListener listener;

    public SkuDetailsTask(BillingClientImpl client, String skuType, List skuList, SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skuList = skuList;
        this.listener = listener;
    }

    /** The client's own details query for these SKUs: the listener hears its answer on the main thread. */
    @Override
    public Object call() {
        ArrayList<String> skus = new ArrayList<>();
        for (Object entry : skuList) {
            skus.add(((Sku) entry).sku);
        }
        client.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setSkusList(skus).setType(skuType).build(), listener);
        return null;
    }
}
