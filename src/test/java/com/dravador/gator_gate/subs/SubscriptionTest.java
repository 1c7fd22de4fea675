package com.dravador.gator_gate.subs;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.SubscriptionFragment;
import billingsupport.BillingService;
import bluetooth.ScreenStack;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {
    static final String PHONE = "+12015550177";
    static final String[] SKUS = {"com.dravador.gator.premium.three_months", "com.dravador.gator.premium.six_months",
            "com.dravador.gator.premium.year"};
    static final String[] NAMES = {"Premium 3 months", "Premium 6 months", "Premium year"};

    @Before
    public void setUp() throws Exception {
        BillingService.reset();
        for (int i = 0; i < SKUS.length; i++) {
            BillingService.addProduct("{\"productId\":\"" + SKUS[i] + "\",\"type\":\"subs\",\"name\":\"" + NAMES[i]
                    + "\",\"price\":\"$" + (i + 3) + ".99\",\"subscriptionPeriod\":\"P" + (3 * i + 3) + "M\"}");
        }
        registerPlayStore();
        TestApp.startBackend();
        TestApp.launch();
        TestApp.signIn(PHONE);
    }

    @After
    public void tearDown() {
        BillingService.reset();
    }

    /** The Play Store's billing service, as the inlined startConnection binds it (names.md, "lib: billing"). */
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
}
