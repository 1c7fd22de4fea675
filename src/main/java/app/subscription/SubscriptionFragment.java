/*
 * Shows the subscription offers, takes purchases through the Play Billing client, and has the
 * app's server confirm each completed purchase. onCreateView wires the views, creates the billing
 * client with the fragment as its purchase listener, and starts the connection. When setup
 * succeeds, a subscription detail query for three fixed product ids goes to SkuDetailsCallback.
 * Purchase results arrive in onPurchasesUpdated, which sends the first purchase's token and the
 * selected product id to verifyPurchase. The server's reply then either shows an error through
 * DeferredTask, or queries owned subscriptions again and posts a view refresh. Work that touches
 * views is posted to the main looper.
 */
package app.subscription;

import kotlin.Pair;
import kotlin.Unit;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.dravador.gator_gate.R;
import com.android.billingclient.api.BillingResult;

import app.core.SessionStore;

import com.android.billingclient.api.BillingClientStateListener;
import f2.BillingContext;
import f2.BillingResponses;
import f2.BillingServiceConnection;
import f2.BroadcastRegistrar;
import f2.PurchaseTimeout;
import com.android.billingclient.api.PurchasesUpdatedListener;
import f2.Sku;
import f2.SkuDetailsTask;
import f2.SkuDetailsTimeout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import k3.ReconnectTask;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.model.AccountInfo;
import app.model.PayTransactionResponse;
import app.model.SubscriptionObserver;

import org.json.JSONObject;

import app.keys.remote.ApiError;
import app.keys.remote.RemoteApi;
import app.keys.remote.SubscriptionParser;

import app.ui.LoadFragment;

import app.alert.ConfirmDialogFragment;

import app.gator.ScreenActionListener;

import app.clicks.DispatchClickListener;
import app.clicks.MultiActionClickListener;

import bluetooth.BaseFragment;

import app.ui.actions.StatusRefreshTask;

import app.ui3.SkuDetailsCallback;
import app.ui3.ViewUpdateRunnable;

import x5.LogMessages;
import x5.LogSpec;
import x5.LogSpecs;
import x5.Logger;

public final class SubscriptionFragment extends BaseFragment implements PurchasesUpdatedListener {
    public static final Companion Companion = new Companion();
    public RecyclerView recyclerView;
    public Button payButton;
    /**
     * Must hold a value before a successful purchase result arrives, because onPurchasesUpdated
     * reads its sku and throws when it is unset.
     */
    public SubscriptionObject selectedSubscription;
    /**
     * Created in onCreateView. It is used by the setup listener for the detail query and by the
     * verification callback to query owned subscriptions.
     */
    public BillingClientImpl billingClient;
    /**
     * Invoked from onDestroy, and only when it is non-null.
     */
    public final Function0<Unit> onClose;
    public final LoadFragment purchaseTracker;
    public final ArrayList subscriptions;

    public SubscriptionFragment(Fragment parentFragment, Function0<Unit> onClose) {
        super(parentFragment);
        this.onClose = onClose;
        this.purchaseTracker = new LoadFragment();
        this.subscriptions = new ArrayList();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String packageName;
        BillingClientStateListener billingClientStateListener2;
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.subscription_fragment, container, false);
        View findViewById = inflate.findViewById(R.id.subscriptionRecyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.subscriptionRecyclerView)");
        this.recyclerView = (RecyclerView) findViewById;
        requireContext();
        RecyclerView recyclerView = this.recyclerView;
        // Both recyclerView branches throw when the field is null, so the code below can rely on
        // it being set.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setHasFixedSize(true);
            ((TextView) inflate.findViewById(R.id.restore_purchases)).setOnClickListener(new ScreenActionListener(4, this));
            View findViewById2 = inflate.findViewById(R.id.payButton);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.payButton)");
            Button button = (Button) findViewById2;
            this.payButton = button;
            button.setText(getText(R.string.buy));
            Button button2 = this.payButton;
            if (button2 != null) {
                button2.setOnClickListener(new MultiActionClickListener(3, this));
                View findViewById3 = inflate.findViewById(R.id.backButton);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.backButton)");
                ((ConstraintLayout) findViewById3).setOnClickListener(new DispatchClickListener(3, this));
                // Posting to the main looper from the main thread delays StatusRefreshTask until
                // onCreateView has returned and the view exists.
                new Handler(Looper.getMainLooper()).post(new StatusRefreshTask(3, this));
                Context context = requireContext();
                // Passing this registers the fragment as the PurchasesUpdatedListener, so purchase
                // results come back through onPurchasesUpdated.
                BillingClientImpl newInstance2 = new BillingClientImpl(true, context, this);
                this.billingClient = newInstance2;
                BillingClientStateListener listener = new BillingClientStateListener() {
                    @Override
                    public final void onBillingSetupFinished(BillingResult billingResult) {
                        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                        // Only response code 0 starts the detail query. Any other setup result is
                        // only received, with no query and no message.
                        if (billingResult.r == 0) {
                            Log.i("SubscriptionFragment", "Billing client successfully set up");
                            SubscriptionFragment fragment = SubscriptionFragment.this;
                            // The three product ids are fixed here. They are copied into a second
                            // list, and that copy is what the loop validates.
                            ArrayList<String> skuList = new ArrayList<>();
                            skuList.add("com.dravador.gator.premium.three_months");
                            skuList.add("com.dravador.gator.premium.six_months");
                            skuList.add("com.dravador.gator.premium.year");
                            ArrayList<String> skus = new ArrayList<>(skuList);
                            BillingClientImpl client = fragment.billingClient;
                            if (client == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                                throw null;
                            }
                            SkuDetailsCallback callback = new SkuDetailsCallback(fragment);
                            BillingResult result;
                            // When the client is not ready, NOT_READY is passed at once to the
                            // callback with a null detail list, and no request is made.
                            if (!client.isReady()) {
                                result = BillingResponses.NOT_READY;
                            } else if (TextUtils.isEmpty("subs")) {
                                Logger.w("BillingClient", "Please fix the input params. SKU type can't be empty.");
                                result = BillingResponses.INVALID_ARGUMENT;
                            } else {
                                ArrayList skuParams = new ArrayList<>();
                                // Each id is checked before it is wrapped in a Sku. An empty id
                                // throws IllegalArgumentException and stops the whole query.
                                for (String sku : skus) {
                                    if (TextUtils.isEmpty(sku)) {
                                        throw new IllegalArgumentException("SKU must be set.");
                                    }
                                    skuParams.add(new Sku(sku));
                                }
                                // d schedules the SkuDetailsTask with SkuDetailsTimeout as its
                                // fallback. A non-null return is treated as queued, so the
                                // callback fires later and this method returns. A null return
                                // falls through to report the result from c().
                                if (client.d(new SkuDetailsTask(client, "subs", skuParams, callback), 30000L,
                                        new SkuDetailsTimeout(0, callback), client.b()) != null) {
                                    return;
                                }
                                result = client.c();
                            }
                            // Every failure path ends here, passing the result with a null detail
                            // list to the same callback that a queued query would reach.
                            callback.onSkuDetailsResponse(result, null);
                        }
                    }

                    @Override
                    public final void onBillingServiceDisconnected() {
                        Log.i("SubscriptionFragment", "Billing service disconnected");
                        // Reconnection is posted to the main looper with ReconnectTask instead of
                        // being retried inside the callback.
                        new Handler(Looper.getMainLooper()).post(new ReconnectTask(SubscriptionFragment.this, 1));
                    }
                };
                // The start sequence runs inline. A ready client reports OK at once. State 1,
                // logged as connecting, reports IN_PROGRESS. State 3, logged as closed, reports
                // NOT_READY.
                if (newInstance2.isReady()) {
                    Logger.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                    billingClientStateListener2 = listener;
                    billingClientStateListener2.onBillingSetupFinished(BillingResponses.OK);
                } else if (newInstance2.a == 1) {
                    Logger.w("BillingClient", "Client is already in the process of connecting to billing service.");
                    billingClientStateListener2 = listener;
                    billingClientStateListener2.onBillingSetupFinished(BillingResponses.IN_PROGRESS);
                } else if (newInstance2.a == 3) {
                    Logger.w("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                    billingClientStateListener2 = listener;
                    billingClientStateListener2.onBillingSetupFinished(BillingResponses.NOT_READY);
                } else {
                    // The state is set to 1 before binding, so a second start during the bind
                    // takes the IN_PROGRESS branch.
                    newInstance2.a = 1;
                    BillingContext billingContext = newInstance2.d;
                    BroadcastRegistrar broadcastRegistrar = (BroadcastRegistrar) billingContext.receiverHolder;
                    Context receiverContext = (Context) billingContext.context;
                    IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    // The registered flag keeps the purchases-updated receiver from being
                    // registered twice on this context.
                    if (!broadcastRegistrar.registered) {
                        receiverContext.registerReceiver((BroadcastRegistrar) broadcastRegistrar.receiver.receiverHolder, intentFilter);
                        broadcastRegistrar.registered = true;
                    }
                    Logger.d("BillingClient", "Starting in-app billing setup.");
                    // The connection object holds the listener. After a successful bind, the setup
                    // result reaches onBillingSetupFinished through it later, not inline.
                    newInstance2.g = new BillingServiceConnection(newInstance2, listener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> queryIntentServices = newInstance2.e.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        // Only the first resolved service is used. It must belong to
                        // com.android.vending and have a class name, otherwise a warning is
                        // logged.
                        ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String str = serviceInfo.packageName;
                            String str2 = serviceInfo.name;
                            if (!"com.android.vending".equals(str) || str2 == null) {
                                packageName = "The device doesn't have valid Play Store.";
                            } else {
                                ComponentName componentName = new ComponentName(str, str2);
                                Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("playBillingLibraryVersion", newInstance2.b);
                                // Flag 1 is Context.BIND_AUTO_CREATE. A successful bind returns
                                // the view right away, leaving the setup result to the connection.
                                if (newInstance2.e.bindService(intent2, newInstance2.g, 1)) {
                                    Logger.d("BillingClient", "Service was bonded successfully.");
                                    return inflate;
                                }
                                packageName = "Connection to Billing service is blocked.";
                            }
                            Logger.w("BillingClient", packageName);
                        }
                    }
                    // Reached when no service resolves, when it is not the Play Store, or when
                    // binding fails. The state goes back to 0 and UNAVAILABLE is reported
                    // synchronously.
                    newInstance2.a = 0;
                    Logger.d("BillingClient", "Billing service unavailable on device.");
                    billingClientStateListener2 = listener;
                    billingClientStateListener2.onBillingSetupFinished(BillingResponses.UNAVAILABLE);
                }
                return inflate;
            }
            Intrinsics.throwUninitializedPropertyAccessException("payButton");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Function0<Unit> function0 = this.onClose;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.i("SubscriptionFragment", "billingResult: " + billingResult + ", purchases: " + (list == null ? null : list.size()));
        int i = billingResult.r;
        // Only the first purchase in the list is verified. Any further purchases in the same
        // update are ignored.
        if (i == 0 && list != null && !list.isEmpty()) {
            JSONObject json = ((Purchase) kotlin.collections.CollectionsKt.first(list)).c;
            // The token is read from the JSON key "token", falling back to "purchaseToken". If
            // both are missing, org.json returns an empty string, and that is sent as is.
            String purchaseToken = json.optString("token", json.optString("purchaseToken"));
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
            SubscriptionObject subscriptionObject = this.selectedSubscription;
            if (subscriptionObject == null) {
                Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
                throw null;
            }
            String sku = subscriptionObject.sku.getSku();
            Intrinsics.checkNotNullExpressionValue(sku, "selectedSubscription.sku.sku");
            verifyPurchase(purchaseToken, sku);
        } else if (i == 1) {
        } else {
            // Maps the code to text: -3 timeout, -2 not supported, -1 disconnected, 2 and 4
            // service unavailable, 3 billing unavailable, 5 the literal "Developer error", 7
            // already owned, anything else generic. For example, code 4 passes every check up to i
            // != 4 and yields service_unavailable.
            String string = i != -3 ? i != -2 ? i != -1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 7 ? getString(R.string.error_something_went_wrong) : getString(R.string.item_already_owned) : "Developer error" : getString(R.string.service_unavailable) : getString(R.string.billing_unavailable) : getString(R.string.service_unavailable) : getString(R.string.service_disconnected) : getString(R.string.service_not_supported) : getString(R.string.timeout);
            Intrinsics.checkNotNullExpressionValue(string, "when (responseCode) {\n  …mething_went_wrong)\n    }");
            // The message is shown through TextMessageTask, posted to the main looper.
            new Handler(Looper.getMainLooper()).post(new TextMessageTask(this, string));
        }
    }

    /**
     * str is the purchase token and str2 the product id. The method returns without any request or
     * message when no AccountInfo is stored under "realm" or its uid is null.
     */
    public final void verifyPurchase(final String str, final String str2) {
        AccountInfo accountInfo = (AccountInfo) SessionStore.findFirst("realm", AccountInfo.class);
        if (accountInfo == null) {
            return;
        }
        String uid = accountInfo.getUid();
        if (uid == null) {
            return;
        }
        RemoteApi api = RemoteApi.instance;
        // Handles the server's answer: on success the owned subscriptions are queried again
        final class PurchaseVerificationCallback extends Lambda implements Function2 {
            PurchaseVerificationCallback() {
                super(2);
            }

            @Override
            public final Object invoke(Object o, Object o1) {
                PayTransactionResponse subscriptionData = (PayTransactionResponse) o;
                ApiError apiError = (ApiError) o1;
                SubscriptionFragment fragment = SubscriptionFragment.this;
                // A null response means verification failed, so DeferredTask id 0 shows the
                // ApiError text, or generic text when there is none.
                if (subscriptionData == null) {
                    new Handler(Looper.getMainLooper()).post(new DeferredTask(0, fragment, apiError));
                } else {
                    BillingClientImpl billingClient = fragment.billingClient;
                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    // On success, owned subscriptions are queried again through
                    // SubscriptionObserver. Failure paths hand it the result code with an empty
                    // list right away. A queued query answers later, or through PurchaseTimeout.
                    SubscriptionObserver refreshTask = new SubscriptionObserver(fragment);
                    BillingResult newBillingResult;
                    if (!billingClient.isReady()) {
                        newBillingResult = BillingResponses.NOT_READY;
                        LogSpec logSpec = LogSpecs.DEFAULT;
                        refreshTask.onPurchasesResponse(newBillingResult, LogMessages.EMPTY_LIST);
                    } else if (TextUtils.isEmpty("subs")) {
                        Logger.w("BillingClient", "Please provide a valid SKU type.");
                        newBillingResult = BillingResponses.INVALID_ARGUMENT;
                        LogSpec logSpec2 = LogSpecs.DEFAULT;
                        refreshTask.onPurchasesResponse(newBillingResult, LogMessages.EMPTY_LIST);
                    } else if (billingClient.d(new com.android.billingclient.api.c_2(billingClient, refreshTask), 30000L,
                            new PurchaseTimeout(0, refreshTask), billingClient.b()) == null) {
                        newBillingResult = billingClient.c();
                        LogSpec logSpec3 = LogSpecs.DEFAULT;
                        refreshTask.onPurchasesResponse(newBillingResult, LogMessages.EMPTY_LIST);
                    }
                    // Posted whether or not the owned query was queued, so the views refresh after
                    // every successful verification.
                    new Handler(Looper.getMainLooper()).post(new ViewUpdateRunnable(4, fragment));
                }
                return Unit.INSTANCE;
            }
        }
        PurchaseVerificationCallback callback = new PurchaseVerificationCallback();
        // Request 24 sends the uid, the purchase token as transaction_id, and the product id as
        // subscription_id. SubscriptionParser turns the reply into the response and error pair
        // that the callback receives.
        RemoteApi.postRequest(24,
                kotlin.collections.MapsKt.mapOf(new Pair<>("uid", uid), new Pair<>("transaction_id", str),
                new Pair<>("subscription_id", str2)), new SubscriptionParser(callback));
    }

    /**
     * Builds a ConfirmDialogFragment with the given message, the localized error title, and
     * UnitSupplier as a no-op dismiss action.
     */
    public final void showError(String str) {
        ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.Companion;
        String string = getString(R.string.error);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
        UnitSupplier onDismiss = UnitSupplier.INSTANCE;
        new ConfirmDialogFragment(null, str, string, 1, onDismiss, null, 96);
    }

    /**
     * Throws when payButton is unset, so this may only run after onCreateView.
     */
    public final void updatePayButton(SubscriptionObject subscriptionObject) {
        Button button = this.payButton;
        TextView textView = null;
        if (button != null) {
            // The button reads the sign-up text, a space, then the formatted price from the SKU.
            button.setText(getString(R.string.sign_up_for) + ' ' + subscriptionObject.sku.getPrice());
            View view = getView();
            if (view != null) {
                // When the fragment has no view yet, textView stays null and the description is
                // left unchanged.
                textView = (TextView) view.findViewById(R.id.purchaseDescription);
            }
            if (textView != null) {
                String string = getString(R.string.payment_description);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.payment_description)");
                // Fills the "(cost)" and "(duration)" placeholders. For example, the template
                // "(cost) per (duration)" with price "$4.99" and period "P3M" becomes "$4.99 per
                // P3M".
                textView.setText(string.replace("(cost)", subscriptionObject.sku.getPrice()).replace("(duration)", subscriptionObject.sku.getSubscriptionPeriod()));
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("payButton");
        throw null;
    }

    public static final class Companion {}
}
