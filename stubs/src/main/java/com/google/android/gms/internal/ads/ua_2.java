// Stand-in for Play Billing's BillingResult under the R8 name the decompiled billing code uses (a subclass of the stand-in com.android.billingclient.api.BillingResult, so both names work): only the members the merged library code calls.
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.BillingResult;

public class ua_2 extends BillingResult {
}
