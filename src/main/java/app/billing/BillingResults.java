/*
 * Holds shared result objects. Each is created once in the static initializer with only its code
 * field r set, so callers can hand out a fixed result instead of building one. Several fields
 * share a code: billingUnavailable, purchaseUnavailable and subscriptionUnavailable hold 3; the
 * three developerError fields hold 5; the five featureNotSupported fields hold -2; error, ok,
 * serviceDisconnected and serviceTimeout hold 6, 0, -1 and -3. Because r stays writable and each
 * object is shared, a change made through one holder is seen by every other user of that field.
 */
package app.billing;

import com.google.android.gms.internal.ads.ua_2;

public final class BillingResults {
    public static final ua_2 billingUnavailable;
    public static final ua_2 purchaseUnavailable;
    public static final ua_2 subscriptionUnavailable;
    public static final ua_2 developerError;
    public static final ua_2 developerErrorOther;
    public static final ua_2 featureNotSupported;
    public static final ua_2 featureNotSupportedOther;
    public static final ua_2 featureNotSupportedThird;
    public static final ua_2 developerErrorThird;

    static {
        // Every final field is assigned exactly once in this block, which the final modifier
        // requires before the class finishes initializing.
        ua_2 billingUnavailableResult = new ua_2();
        billingUnavailableResult.r = 3;
        billingUnavailable = billingUnavailableResult;

        ua_2 purchaseUnavailableResult = new ua_2();
        purchaseUnavailableResult.r = 3;
        purchaseUnavailable = purchaseUnavailableResult;

        ua_2 subscriptionUnavailableResult = new ua_2();
        subscriptionUnavailableResult.r = 3;
        subscriptionUnavailable = subscriptionUnavailableResult;

        ua_2 developerErrorResult = new ua_2();
        developerErrorResult.r = 5;
        developerError = developerErrorResult;

        new ua_2().r = 3;

        new ua_2().r = 5;

        ua_2 developerErrorOtherResult = new ua_2();
        developerErrorOtherResult.r = 5;
        developerErrorOther = developerErrorOtherResult;

        ua_2 featureNotSupportedResult = new ua_2();
        featureNotSupportedResult.r = -2;
        featureNotSupported = featureNotSupportedResult;

        ua_2 featureNotSupportedOtherResult = new ua_2();
        featureNotSupportedOtherResult.r = -2;
        featureNotSupportedOther = featureNotSupportedOtherResult;

        ua_2 featureNotSupportedThirdResult = new ua_2();
        featureNotSupportedThirdResult.r = -2;
        featureNotSupportedThird = featureNotSupportedThirdResult;

        ua_2 developerErrorThirdResult = new ua_2();
        developerErrorThirdResult.r = 5;
        developerErrorThird = developerErrorThirdResult;

        // error and the fields after it are declared below this block; Java allows assigning a
        // static field before its textual declaration as long as it is not read first.
        ua_2 errorResult = new ua_2();
        errorResult.r = 6;
        error = errorResult;

        new ua_2().r = 4;

        new ua_2().r = 5;

        new ua_2().r = 5;

        ua_2 okResult = new ua_2();
        okResult.r = 0;
        ok = okResult;

        // This is the fallback that AcknowledgePurchaseCallable reports when its service call
        // throws.
        ua_2 serviceDisconnectedResult = new ua_2();
        serviceDisconnectedResult.r = -1;
        serviceDisconnected = serviceDisconnectedResult;

        // DeferredAction delivers this result for its kind 0.
        ua_2 serviceTimeoutResult = new ua_2();
        serviceTimeoutResult.r = -3;
        serviceTimeout = serviceTimeoutResult;

        ua_2 featureNotSupportedFourthResult = new ua_2();
        featureNotSupportedFourthResult.r = -2;
        featureNotSupportedFourth = featureNotSupportedFourthResult;

        new ua_2().r = -2;

        ua_2 featureNotSupportedFifthResult = new ua_2();
        featureNotSupportedFifthResult.r = -2;
        featureNotSupportedFifth = featureNotSupportedFifthResult;

        new ua_2().r = 5;
    }

    public static final ua_2 error;
    public static final ua_2 ok;
    public static final ua_2 serviceDisconnected;
    public static final ua_2 serviceTimeout;
    public static final ua_2 featureNotSupportedFourth;
    public static final ua_2 featureNotSupportedFifth;

}
