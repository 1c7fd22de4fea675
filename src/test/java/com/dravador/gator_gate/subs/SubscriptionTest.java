package com.dravador.gator_gate.subs;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;

import app.alert.ConfirmDialogFragment;
import app.subscription.SubscriptionFragment;
import billingsupport.BillingService;
import bluetooth.ScreenStack;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.dravador.gator_gate.R;
import com.dravador.gator_gate.TestApp;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The subscription screen over the Play Billing stand-in, the subscription it leads to, and the ad banner of an unpaid account. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    static final String PHONE = "+12015550177";
    static final String[] SKUS = {"com.dravador.gator.premium.three_months", "com.dravador.gator.premium.six_months",
            "com.dravador.gator.premium.year"};
    static final String[] NAMES = {"Premium 3 months", "Premium 6 months", "Premium year"};
    static final String[] PERIODS = {"P3M", "P6M", "P1Y"};

    @Before
    public void setUp() throws Exception {
        BillingService.reset();
        for (int i = 0; i < SKUS.length; i++) {
            BillingService.addProduct("{\"productId\":\"" + SKUS[i] + "\",\"type\":\"subs\",\"name\":\"" + NAMES[i]
                    + "\",\"price\":\"$" + (i + 3) + ".99\",\"subscriptionPeriod\":\"" + PERIODS[i] + "\"}");
        }
        registerPlayStore();
        TestApp.startBackend();
        TestApp.launch();
        TestApp.signIn(PHONE);
    }

    /** The app's static state lives on across tests: leave none (store, screens, link, billing). */
    @After
    public void tearDown() {
        BillingService.reset();
        TestApp.reset();
    }

    /** The Play Store's billing service, as the inlined startConnection binds it. */
    static void registerPlayStore() {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.serviceInfo = new ServiceInfo();
        info.serviceInfo.packageName = "com.android.vending";
        info.serviceInfo.name = "com.android.vending.billing.InAppBillingService";
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(bind, info);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name), BillingService.instance);
    }

    /** Keys tab, then the subscription disclaimer: the subscription screen with its product rows. */
    static SubscriptionFragment openSubscription() {
        TestApp.controller.get().findViewById(R.id.navigation_keys).performClick();
        TestApp.idle();
        TestApp.controller.get().findViewById(R.id.disclaimerLayout).performClick();
        TestApp.idle();
        SubscriptionFragment screen = (SubscriptionFragment) ScreenStack.screens.get(ScreenStack.screens.size() - 1);
        TestApp.waitFor(() -> screen.recyclerView.getAdapter() != null && screen.recyclerView.getChildCount() == 3
                && !screen.purchaseTracker.isAdded(), 5000);
        return screen;
    }

    @Test
    public void subscriptionScreenListsTheThreeProducts() {
        SubscriptionFragment screen = openSubscription();
        List<String> texts = TestApp.texts(screen.recyclerView);
        for (int i = 0; i < NAMES.length; i++) {
            assertTrue(texts.toString(), texts.contains(NAMES[i]));
            assertTrue(texts.toString(), texts.contains("$" + (i + 3) + ".99"));
        }
        assertEquals(3, screen.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void buyingWithoutAPurchaseLeavesTheAccountUnpaidWithBanner() throws Exception {
        SubscriptionFragment screen = openSubscription();
        screen.recyclerView.getChildAt(2).performClick();
        TestApp.idle();
        assertTrue(screen.payButton.getText().toString().endsWith(" $5.99"));
        screen.payButton.performClick();
        TestApp.idle();
        assertEquals(SKUS[2], BillingService.launchedSkus().get(0));
        assertEquals(ProxyBillingActivity.class.getName(),
                shadowOf(TestApp.controller.get()).getNextStartedActivity().getComponent().getClassName());

        // started again (the account stays): nothing completed the flow, still unpaid
        TestApp.controller.pause().stop().destroy();
        TestApp.launch();
        TestApp.waitFor(() -> TestApp.controller.get().findViewById(R.id.adView).getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.INVISIBLE, TestApp.controller.get().findViewById(R.id.premiumTextView).getVisibility());
        assertTrue(TestApp.backend.transactions.isEmpty());
        assertFalse(TestApp.backend.userByPhone(PHONE).subscribed());
    }

    @Test
    public void aPurchaseIsVerifiedAcknowledgedAndSubscribesTheAccount() throws Exception {
        SubscriptionFragment screen = openSubscription();
        screen.payButton.performClick(); // the popular plan is selected
        TestApp.idle();
        BillingService.addPurchase(purchase(SKUS[1], "token-6m", 1000, false), "sig");
        TestApp.waitFor(() -> TestApp.backend.transactions.contains("token-6m") && acknowledged("token-6m"), 5000);
        awaitSuccess();
        assertTrue(TestApp.backend.userByPhone(PHONE).subscribed());
        assertEquals(SKUS[1], TestApp.backend.userByPhone(PHONE).subscriptionId);
    }

    @Test
    public void restoreSendsTheLatestPurchaseRecord() throws Exception {
        BillingService.addPurchase(purchase(SKUS[1], "token-new", 2000, true), "sig2");
        BillingService.addPurchase(purchase(SKUS[1], "token-old", 1000, true), "sig1");
        SubscriptionFragment screen = openSubscription();
        screen.requireView().findViewById(R.id.restore_purchases).performClick();
        awaitSuccess();
        assertTrue(TestApp.backend.userByPhone(PHONE).subscribed());
        assertEquals(java.util.Collections.singleton("token-new"), TestApp.backend.transactions);
    }

    /** The server took the purchase: the screen says so. */
    static void awaitSuccess() {
        String done = TestApp.controller.get().getString(R.string.success);
        TestApp.waitFor(() -> TestApp.top() instanceof ConfirmDialogFragment && TestApp.top().getView() != null
                && TestApp.texts(TestApp.top().getView()).contains(done), 5000);
    }

    static String purchase(String sku, String token, long time, boolean acknowledged) {
        return "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token + "\",\"purchaseTime\":" + time
                + ",\"purchaseState\":0,\"acknowledged\":" + acknowledged + "}";
    }

    static boolean acknowledged(String token) {
        try {
            for (Purchase purchase : BillingService.ownedPurchases()) {
                if (token.equals(purchase.getPurchaseToken())) {
                    return purchase.isAcknowledged();
                }
            }
            return false;
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
