/*
 * Carries an overlay ad's text fields, optional Intent, listener and dismissable flag across a
 * Parcel. writeToParcel stores them under field ids 2 to 11, and AdOverlayInfoCreator reads those
 * ids back into the ten-argument constructor, so both sides must agree on every id. The listener
 * travels as a binder: the convenience constructors wrap it with ObjectWrapper and the main
 * constructor unwraps it, the same path a parcel read takes.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class AdOverlayInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdOverlayInfo> CREATOR;
    public final String packageName;
    public final String appId;
    public final String adUnitId;
    public final String adsUrl;
    public final String headline;
    public final String body;
    public final String callToAction;
    public final Intent intent;
    public final OverlayListener listener;
    public final boolean dismissable;


    static {
        CREATOR = new AdOverlayInfoCreator();
    }

    public AdOverlayInfo(Intent intent, OverlayListener listener) {
        // In this intent-only form every text field is null and dismissable is false.
        this(null, null, null, null, null, null, null, intent, ObjectWrapper.wrap(listener).asBinder(), false);
    }

    public AdOverlayInfo(String packageName, String appId, String adUnitId, String adsUrl, String headline, String body, String callToAction, OverlayListener listener) {
        this(packageName, appId, adUnitId, adsUrl, headline, body, callToAction, null, ObjectWrapper.wrap(listener).asBinder(), false);
    }

    public AdOverlayInfo(String packageName, String appId, String adUnitId, String adsUrl, String headline, String body, String callToAction, Intent intent, IBinder binder, final boolean dismissable) {
        this.packageName = packageName;
        this.appId = appId;
        this.adUnitId = adUnitId;
        this.adsUrl = adsUrl;
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.intent = intent;
        // The unwrapped object is cast to OverlayListener, so a binder wrapping any other type
        // throws ClassCastException here.
        this.listener = (OverlayListener) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
        this.dismissable = dismissable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        final int flag = 20293;
        // finishObjectHeader fills in this header's length, which gives the reader the end
        // position of the fields written between the two calls.
        final int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Passing false skips a null string entirely, so the creator's matching local stays null.
        SafeParcelWriter.writeString(parcel, 2, this.packageName, false);
        SafeParcelWriter.writeString(parcel, 3, this.appId, false);
        SafeParcelWriter.writeString(parcel, 4, this.adUnitId, false);
        SafeParcelWriter.writeString(parcel, 5, this.adsUrl, false);
        SafeParcelWriter.writeString(parcel, 6, this.headline, false);
        SafeParcelWriter.writeString(parcel, 7, this.body, false);
        SafeParcelWriter.writeString(parcel, 8, this.callToAction, false);
        SafeParcelWriter.writeParcelable(parcel, 9, this.intent, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 10, ObjectWrapper.wrap(this.listener).asBinder(), false);
        SafeParcelWriter.writeBoolean(parcel, 11, this.dismissable);

        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
