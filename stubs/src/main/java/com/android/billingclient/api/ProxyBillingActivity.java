// Stand-in for Play Billing's ProxyBillingActivity: it would show the Play Store's purchase screen (BUY_INTENT); there is none here, so it closes at once and the flow stays pending until a test adds the purchase to billingsupport.BillingService: only the members the merged library code calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
