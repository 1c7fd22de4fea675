/*
 * Routes taps to five actions chosen by kind: dismissing a KeyChoiceFragment or a
 * CheckGeneratedKeyFragment, animating a key row back, launching a purchase for the
 * SubscriptionFragment's selected SKU, or handing a StartScanAction to ConnectPrompt. The purchase
 * branch builds BillingFlowParams, validates them and runs a chain of capability checks on the
 * billing client. It then fills a Bundle of extras and runs a callable with a 5-second wait. It
 * either starts ProxyBillingActivity with the returned intent or posts a failure result to the
 * client's handler. Everything it needs is read from the target.
 */
package app.clicks;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.ua_2;

import f2.a0_2;
import app.billing.BillingResults;
import app.billing.PurchaseIntentCallable;
import f2.v_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import bluetooth.BaseFragment;
import bluetooth.ConnectPrompt;
import app.manager.keys.KeyHistoryAdapter;
import app.keytype.CheckGeneratedKeyFragment;
import app.devicelist.StartScanAction;
import app.devicelist.DeviceListFragment;
import app.devicelist.DeviceListAdapter;
import app.subscription.SubscriptionFragment;
import app.subscription.SubscriptionObject;

public final class MultiActionClickListener implements View.OnClickListener {

    /**
     * Chooses the action: 0 to 3 have their own cases, and any other value runs the scan case.
     */
    public final int kind;
    /**
     * Cast in each case to the type its kind expects; a mismatch throws ClassCastException, and a
     * null target makes checkNotNullParameter throw.
     */
    public final Object target;

    public MultiActionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                BaseFragment fragment = (KeyChoiceFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 1: {
                BaseFragment fragment = (CheckGeneratedKeyFragment) target;
                int state = CheckGeneratedKeyFragment.STATE_IDLE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.dismiss();
                return;
            }
            case 2: {
                KeyHistoryAdapter.KeyViewHolder holder = (KeyHistoryAdapter.KeyViewHolder) target;
                int noPosition = KeyHistoryAdapter.KeyViewHolder.NO_POSITION;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.animateMainViewBack();
                return;
            }
            case 3: {
                SubscriptionFragment fragment = (SubscriptionFragment) target;
                SubscriptionFragment.Companion companion = SubscriptionFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // selectedSubscription must be set before this tap; when it is null the branch
                // throws an uninitialized-property exception and no billing work starts.
                SubscriptionObject subscription = fragment.selectedSubscription;
                if (subscription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedSubscription");
                    throw null;
                }
                // Build the flow params for the selected SKU
                ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                // The list holds exactly this one entry, so the empty check cannot fail, and the
                // null check throws only when the subscription's sku is null.
                skuDetailsList.add(subscription.sku);
                if (skuDetailsList.isEmpty()) {
                    throw new IllegalArgumentException("SkuDetails must be provided.");
                }
                int size = skuDetailsList.size();
                int index = 0;
                for (int i = 0; i < size; i++) {
                    if (skuDetailsList.get(i) == null) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }
                }
                // With more than one entry, every entry's b() must equal the first's and share its
                // packageName unless either side's b() is "play_pass_subs"; the single selected
                // entry skips this block.
                if (skuDetailsList.size() > 1) {
                    SkuDetails skuDetails = skuDetailsList.get(0);
                    String sku = skuDetails.b();
                    int typeCount = skuDetailsList.size();
                    for (int i = 0; i < typeCount; i++) {
                        SkuDetails other = skuDetailsList.get(i);
                        if (!sku.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                && !sku.equals(other.b())) {
                            throw new IllegalArgumentException("SKUs should have the same type.");
                        }
                    }
                    String packageName = skuDetails.b.optString("packageName");
                    int packageCount = skuDetailsList.size();
                    for (int i = 0; i < packageCount; i++) {
                        SkuDetails other = skuDetailsList.get(i);
                        if (!sku.equals("play_pass_subs") && !other.b().equals("play_pass_subs")
                                && !packageName.equals(other.b.optString("packageName"))) {
                            throw new IllegalArgumentException("All SKUs must have the same package name.");
                        }
                    }
                }
                // Values set here: a is true when the first entry's packageName is non-empty, f is
                // the list, b, c and d are null, e is 0 and g is false.
                BillingFlowParams flowParams = new BillingFlowParams();
                flowParams.a = !skuDetailsList.get(0).b.optString("packageName").isEmpty();
                flowParams.b = null;
                flowParams.d = null;
                flowParams.c = null;
                flowParams.e = 0;
                flowParams.f = skuDetailsList;
                flowParams.g = false;
                // The cast expects a BillingClientImpl; an unset billingClient throws an
                // uninitialized-property exception before anything launches.
                com.android.billingclient.api.BillingClientImpl billingClient = (com.android.billingclient.api.BillingClientImpl) fragment.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // Launch the purchase flow
                Activity activity = fragment.requireActivity();
                // ready and handler are read once up front; handler receives every failure result
                // posted below.
                boolean ready = billingClient.a();
                Handler handler = billingClient.c;
                ua_2 result;
                // The labelled blocks route each outcome. break finish skips the final post, and
                // break post goes straight to it. break disconnected, or falling out of the if
                // when ready is false, first sets serviceDisconnected. Example: a timeout sets
                // serviceTimeout and breaks to post, so that result is posted to handler.
                finish: {
                    post: {
                        disconnected: {
                            if (ready) {
                                // The first entry of this copy supplies details and skuType for
                                // every later check.
                                ArrayList skus = new ArrayList<>();
                                skus.addAll(flowParams.f);
                                SkuDetails details = (SkuDetails) skus.get(0);
                                String skuType = details.b();
                                // First gate: a "subs" skuType is refused with
                                // featureNotSupportedFourth when billingClient.h is false.
                                if (skuType.equals("subs") && !billingClient.h) {
                                    x5.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                    result = BillingResults.featureNotSupportedFourth;
                                } else if ((!flowParams.g && flowParams.b == null && flowParams.d == null
                                        && flowParams.e == 0 && !flowParams.a ? 0 : 1) != 0 && !billingClient.j) {
                                    // The test above yields 1 when g, b, d, e or a is set; with
                                    // the params built here only a can be set, so a non-empty
                                    // packageName on the first entry plus a false billingClient.j
                                    // gives featureNotSupported.
                                    x5.a_2.f("BillingClient",
                                            "Current client doesn't support extra params for buy intent.");
                                    result = BillingResults.featureNotSupported;
                                } else {
                                    // A single entry passes this test; several entries need
                                    // billingClient.o, or the multi-item refusal after this block
                                    // runs.
                                    if (skus.size() <= 1 || billingClient.o) {
                                        String skuString = "";
                                        // Builds skuString from each entry's String.valueOf text;
                                        // ", " is added only while index is below size - 1, so a
                                        // separator follows every entry but the last.
                                        for (; index < skus.size(); index++) {
                                            String prefix = String.valueOf(skuString);
                                            String item = String.valueOf(skus.get(index));
                                            int prefixLength = prefix.length();
                                            int itemLength = item.length();
                                            skuString = text.TextUtils2.concat(new StringBuilder(prefixLength + itemLength), prefix, item);
                                            if (index < skus.size() - 1) {
                                                skuString = String.valueOf(skuString).concat(", ");
                                            }
                                        }
                                        // 41 is the fixed text around the values: 28 characters in
                                        // "Constructing buy intent for " and 13 in ", item type:
                                        // "; for a 3-character skuString and "subs" the capacity
                                        // is 3 + 41 + 4 = 48.
                                        int capacity = String.valueOf(skuString).length() + 41 + skuType.length();
                                        x5.a_2.e("BillingClient",
                                                androidx.databinding.a_2.c(new StringBuilder(capacity),
                                                        "Constructing buy intent for ", skuString, ", item type: ", skuType));
                                        Callable callable;
                                        // With billingClient.j set, the request goes through a0_2
                                        // with a Bundle of extras; otherwise
                                        // PurchaseIntentCallable gets only the client, details and
                                        // skuType.
                                        if (billingClient.j) {
                                            boolean supportsPendingPurchases = billingClient.k;
                                            boolean pendingPurchasesEnabled = billingClient.p;
                                            Bundle extraParams = new Bundle();
                                            extraParams.putString("playBillingLibraryVersion", billingClient.b);
                                            // Optional extras are added only when present, so a
                                            // zero prorationMode or an empty account id, profile
                                            // id or old token leaves its key out; the flowParams
                                            // built above leave all of them unset.
                                            int prorationMode = flowParams.e;
                                            if (prorationMode != 0) {
                                                extraParams.putInt("prorationMode", prorationMode);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.b)) {
                                                extraParams.putString("accountId", flowParams.b);
                                            }
                                            if (!TextUtils.isEmpty(flowParams.d)) {
                                                extraParams.putString("obfuscatedProfileId", flowParams.d);
                                            }
                                            if (flowParams.g) {
                                                extraParams.putBoolean("vr", true);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                List replacedSkus = Arrays.asList(new String[]{null});
                                                extraParams.putStringArrayList("skusToReplace", new ArrayList<>(replacedSkus));
                                            }
                                            if (!TextUtils.isEmpty(flowParams.c)) {
                                                extraParams.putString("oldSkuPurchaseToken", flowParams.c);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                extraParams.putString("oldSkuPurchaseId", null);
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                extraParams.putString("paymentsPurchaseParams", null);
                                            }
                                            // Needs both billingClient.k and billingClient.p; if
                                            // either is false, the key is omitted.
                                            if (supportsPendingPurchases && pendingPurchasesEnabled) {
                                                extraParams.putBoolean("enablePendingPurchases", true);
                                            }
                                            // Filled per entry in the loop below; every list
                                            // except detailsTokens gets one element per entry,
                                            // even an empty one, so they stay index-aligned with
                                            // skus.
                                            ArrayList<String> detailsTokens = new ArrayList<>();
                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                            ArrayList<String> offerIds = new ArrayList<>();
                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                            ArrayList<String> serializedDocIds = new ArrayList<>();
                                            int skuCount = skus.size();
                                            boolean hasOfferIdToken = false;
                                            boolean hasOfferId = false;
                                            int hasOfferType = 0;
                                            boolean hasSerializedDocId = false;
                                            for (int i = 0; i < skuCount; i++) {
                                                SkuDetails item = (SkuDetails) skus.get(i);
                                                boolean noToken = item.b.optString("skuDetailsToken").isEmpty();
                                                JSONObject json = item.b;
                                                if (!noToken) {
                                                    detailsTokens.add(json.optString("skuDetailsToken"));
                                                }
                                                String originalJson = item.a;
                                                String offerIdToken = "";
                                                // A malformed JSON string in item.a is caught and
                                                // leaves offerIdToken empty rather than aborting the
                                                // launch.
                                                try {
                                                    offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
                                                } catch (JSONException ignored) {}
                                                String offerId = json.optString("offer_id");
                                                int offerType = json.optInt("offer_type");
                                                String serializedDocId = json.optString("serializedDocid");
                                                offerIdTokens.add(offerIdToken);
                                                // Each flag turns true once any entry has a
                                                // non-empty or non-zero value and never turns back,
                                                // so one entry with an offer_id is enough to send
                                                // the whole list.
                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                offerIds.add(offerId);
                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                offerTypes.add(Integer.valueOf(offerType));
                                                hasOfferType |= offerType != 0 ? 1 : 0;
                                                hasSerializedDocId |= !TextUtils.isEmpty(serializedDocId);
                                                serializedDocIds.add(serializedDocId);
                                            }
                                            // Only non-empty tokens were collected, so this key is
                                            // absent when no entry had one.
                                            if (!detailsTokens.isEmpty()) {
                                                extraParams.putStringArrayList("skuDetailsTokens", detailsTokens);
                                            }
                                            if (hasOfferIdToken) {
                                                // Offer-id tokens need billingClient.m; without it
                                                // the launch stops with featureNotSupportedOther,
                                                // which is then posted to handler.
                                                if (!billingClient.m) {
                                                    result = BillingResults.featureNotSupportedOther;
                                                    break post;
                                                }
                                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                            }
                                            if (hasOfferId) {
                                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                            }
                                            if (hasOfferType != 0) {
                                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                            }
                                            if (hasSerializedDocId) {
                                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                            }
                                            JSONObject firstJson = details.b;
                                            int hasPackageName;
                                            // hasPackageName records whether skuPackageName was
                                            // sent; it feeds the number chosen below.
                                            if (!TextUtils.isEmpty(firstJson.optString("packageName"))) {
                                                extraParams.putString("skuPackageName", firstJson.optString("packageName"));
                                                hasPackageName = 1;
                                            } else {
                                                hasPackageName = 0;
                                            }
                                            if (!TextUtils.isEmpty(null)) {
                                                extraParams.putString("accountName", null);
                                            }
                                            int totalCount = skus.size();
                                            int additionalIndex = 1;
                                            // Entries after the first go into additionalSkus and
                                            // additionalSkuTypes starting at index 1; with one
                                            // entry neither key is set.
                                            if (totalCount > 1) {
                                                int skusCapacity = skus.size() - 1;
                                                ArrayList<String> additionalSkus = new ArrayList<>(skusCapacity);
                                                int typesCapacity = skus.size() - 1;
                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(typesCapacity);
                                                for (; additionalIndex < skus.size(); additionalIndex++) {
                                                    additionalSkus.add(((SkuDetails) skus.get(additionalIndex)).a());
                                                    additionalSkuTypes.add(((SkuDetails) skus.get(additionalIndex)).b());
                                                }
                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                            }
                                            // Reads PROXY_PACKAGE from the intent that started the
                                            // activity; when present, its name and installed
                                            // versionName are sent, with "package not found" if
                                            // the package manager has no such package.
                                            if (!TextUtils.isEmpty(activity.getIntent()
                                                    .getStringExtra("PROXY_PACKAGE"))) {
                                                String proxyPackage = activity.getIntent()
                                                        .getStringExtra("PROXY_PACKAGE");
                                                extraParams.putString("proxyPackage", proxyPackage);
                                                try {
                                                    extraParams.putString("proxyPackageVersion",
                                                            billingClient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                } catch (PackageManager.NameNotFoundException notFound) {
                                                    extraParams.putString("proxyPackageVersion", "package not found");
                                                }
                                            }
                                            int apiVersion;
                                            // Worked case: billingClient.n true with a package
                                            // name sent gives 15; otherwise billingClient.k true
                                            // gives 9; otherwise g, false here, picks 6 over 7.
                                            // The number goes to a0_2 along with the other inputs.
                                            if (billingClient.n && hasPackageName != 0) {
                                                apiVersion = 15;
                                            } else if (billingClient.k) {
                                                apiVersion = 9;
                                            } else {
                                                apiVersion = flowParams.g ? 7 : 6;
                                            }
                                            callable = new a0_2(billingClient, apiVersion, details, skuType, flowParams, extraParams);
                                        } else {
                                            callable = new PurchaseIntentCallable(billingClient, details, skuType);
                                        }
                                        // The Future comes from billingClient.d given the
                                        // callable, 5000L and handler; get then blocks the calling
                                        // thread for up to 5000 ms waiting for the Bundle.
                                        Future future = billingClient.d(callable, 5000L, null, handler);
                                        try {
                                            Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                            int responseCode = x5.a_2.a("BillingClient", response);
                                            x5.a_2.d("BillingClient", response);
                                            // Any non-zero code ends the launch: a new ua_2
                                            // carries the code in r and is posted to handler
                                            // unless the thread was interrupted, and break finish
                                            // skips the shared post so it is sent at most once.
                                            if (responseCode != 0) {
                                                // Capacity 52 is the 41-character message plus room
                                                // for the 11 characters of the longest int,
                                                // -2147483648.
                                                x5.a_2.f("BillingClient",
                                                        new StringBuilder(52)
                                                                .append("Unable to buy item, Error response code: ")
                                                                .append(responseCode).toString());
                                                result = new ua_2();
                                                result.r = responseCode;
                                                if (Thread.interrupted()) {
                                                    break finish;
                                                }
                                                handler.post(new v_2(0, billingClient, result));
                                                break finish;
                                            }
                                            // Code 0 leads here: the PendingIntent under
                                            // BUY_INTENT is put in an Intent for
                                            // ProxyBillingActivity and started from the fragment's
                                            // activity.
                                            Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                            intent.putExtra("BUY_INTENT",
                                                    (PendingIntent) response.getParcelable("BUY_INTENT"));
                                            activity.startActivity(intent);
                                        } catch (TimeoutException | CancellationException e) {
                                            // 68 is the length of the fixed text around skuString:
                                            // 50 characters before it and 18 after.
                                            int timeoutCapacity = String.valueOf(skuString).length() + 68;
                                            x5.a_2.f("BillingClient",
                                                    new StringBuilder(timeoutCapacity)
                                                            .append("Time out while launching billing flow: ; for sku: ")
                                                            .append(skuString).append("; try to reconnect").toString());
                                            // Timeouts and cancellations report serviceTimeout;
                                            // any other exception, including an interrupted or
                                            // failed get, falls out of disconnected and reports
                                            // serviceDisconnected.
                                            result = BillingResults.serviceTimeout;
                                            break post;
                                        } catch (Exception e) {
                                            // 69 is counted the same way: 51 characters before
                                            // skuString and 18 after.
                                            int errorCapacity = String.valueOf(skuString).length() + 69;
                                            x5.a_2.f("BillingClient",
                                                    new StringBuilder(errorCapacity)
                                                            .append("Exception while launching billing flow: ; for sku: ")
                                                            .append(skuString).append("; try to reconnect").toString());
                                            break disconnected;
                                        }
                                        // Once the activity has started, the result is ok and
                                        // nothing is posted to handler.
                                        result = BillingResults.ok;
                                        break finish;
                                    }
                                    x5.a_2.f("BillingClient",
                                            "Current client doesn't support multi-item purchases.");
                                    // Reached only with several entries and billingClient.o false.
                                    result = BillingResults.featureNotSupportedFifth;
                                }
                                break post;
                            }
                        }
                        // Reached when ready is false or when an unexpected exception broke out of
                        // disconnected.
                        result = BillingResults.serviceDisconnected;
                    }
                    // Thread.interrupted clears the interrupt status as it reads it; an
                    // interrupted thread skips the post but still logs the result below.
                    if (!Thread.interrupted()) {
                        handler.post(new v_2(0, billingClient, result));
                    }
                }
                // result is assigned on every path that reaches here, so the log shows the
                // outcome, whether success or failure.
                Intrinsics.checkNotNullExpressionValue(result, "billingClient.launchBill\u2026reActivity(), flowParams)");
                Log.i("SubscriptionFragment", "launchPurchaseFlow result " + result);
                return;
            }
            default: {
                DeviceListAdapter panel = (DeviceListAdapter) target;
                Intrinsics.checkNotNullParameter(panel, "this$0");
                // The scan action is not run here; it goes, together with the adapter's
                // DeviceListFragment, to ConnectPrompt.checkConnected.
                StartScanAction action = new StartScanAction(panel);
                DeviceListFragment host = panel.fragment;
                new ConnectPrompt(host, action).checkConnected();
                return;
            }
        }
    }
}
