/*
 * Rebuilds an AdOverlayInfo from the layout its writeToParcel produces. It validates the object
 * header to learn where the fields end, then reads one field header at a time and routes it by
 * field id to the matching local. Finally it checks that the position landed exactly on that end.
 * Fields absent from the parcel leave their locals at null or false, and the constructor receives
 * those unchanged.
 */
package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Creates {@link AdOverlayInfo} instances from a parcel.
 */
public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int data = SafeParcelReader.validateObjectHeader(parcel);
        String headline = null;
        String body = null;
        String callToAction = null;
        String packageName = null;
        String appId = null;
        String adsUrl = null;
        Intent intent = null;
        String adUnitId = null;
        boolean dismissable = false;
        IBinder binder = null;

        while (parcel.dataPosition() < data) {
            // Each int is a field header whose low 16 bits, kept by the char cast, hold the field
            // id; the whole header goes to the reader calls so they can find the field's size.
            final int capacity = parcel.readInt();
            final char mask = (char)capacity;

            switch (mask) {
                case 2:
                    packageName = SafeParcelReader.createString(parcel, capacity);
                    break;

                case 3:
                    appId = SafeParcelReader.createString(parcel, capacity);
                    break;

                case 4:
                    adUnitId = SafeParcelReader.createString(parcel, capacity);
                    break;

                case 5:
                    adsUrl = SafeParcelReader.createString(parcel, capacity);
                    break;

                case 6:
                    headline = SafeParcelReader.createString(parcel, capacity);
                    break;

                case 7:
                    body = SafeParcelReader.createString(parcel, capacity);
                    break;

                case 8:
                    callToAction = SafeParcelReader.createString(parcel, capacity);
                    break;

                case 9:
                    intent = SafeParcelReader.createParcelable(parcel, capacity, Intent.CREATOR);
                    break;

                case 10:
                    binder = SafeParcelReader.readIBinder(parcel, capacity);
                    break;

                case 11:
                    dismissable = SafeParcelReader.readBoolean(parcel, capacity);
                    break;

                default:
                    // Unknown ids are skipped by their size rather than rejected, so a parcel
                    // carrying extra fields still parses.
                    SafeParcelReader.skipUnknownField(parcel, capacity);
            }
        }

        // Throws when the last field read did not end exactly at the header's end position.
        SafeParcelReader.ensureAtEnd(parcel, data);

        return new AdOverlayInfo(packageName, appId, adUnitId, adsUrl, headline, body, callToAction, intent, binder, dismissable);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AdOverlayInfo[size];
    }
}
