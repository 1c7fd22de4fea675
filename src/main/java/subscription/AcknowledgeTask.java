package subscription;

import android.util.Log;

import app.subscription.SubscriptionFragment;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body launched by PurchaseSyncHandler for one purchase that is not acknowledged yet: it
 * acknowledges it through the fragment's billing client (billing-ktx's suspending
 * acknowledgePurchase is not there, so the listener form is used) and logs the outcome.
 */
public final class AcknowledgeTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubscriptionFragment fragment;
    public final AcknowledgePurchaseParams params;

    public AcknowledgeTask(SubscriptionFragment fragment, AcknowledgePurchaseParams params, Continuation<? super AcknowledgeTask> completion) {
        super(2, (Continuation) completion);
        this.fragment = fragment;
        this.params = params;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((AcknowledgeTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AcknowledgeTask(fragment, params, (Continuation) completion);
    }

    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BillingClient client = fragment.billingClient;
        if (client != null) {
            client.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
                @Override
                public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                    Log.i("SubscriptionFragment", "acknowledgePurchase: " + billingResult);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
