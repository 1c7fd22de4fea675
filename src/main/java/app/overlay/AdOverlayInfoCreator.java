package app.overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

/**
 * Creates {@link AdOverlayInfo} instances from a parcel.
 */
public final class AdOverlayInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // The returned value is the parcel position where this object ends, and fields are read
        // until it is reached.
        final int data = ParcelReader.readHeader(parcel);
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
            final int capacity = parcel.readInt();
            // The cast keeps the low 16 bits, which hold the field id. The full header is passed
            // on to each reader.
            final char mask = (char)capacity;

            // These ids must stay in step with AdOverlayInfo.writeToParcel.
            switch (mask) {
                case 2:
                    packageName = ParcelReader.readString(parcel, capacity);
                    break;

                case 3:
                    appId = ParcelReader.readString(parcel, capacity);
                    break;

                case 4:
                    adUnitId = ParcelReader.readString(parcel, capacity);
                    break;

                case 5:
                    adsUrl = ParcelReader.readString(parcel, capacity);
                    break;

                case 6:
                    headline = ParcelReader.readString(parcel, capacity);
                    break;

                case 7:
                    body = ParcelReader.readString(parcel, capacity);
                    break;

                case 8:
                    callToAction = ParcelReader.readString(parcel, capacity);
                    break;

                case 9:
                    intent = ParcelReader.readParcelable(parcel, capacity, Intent.CREATOR);
                    break;

                case 10:
                    binder = ParcelReader.readBinder(parcel, capacity);
                    break;

                case 11:
                    dismissable = ParcelReader.readBoolean(parcel, capacity);
                    break;

                // Unknown ids are skipped, so a parcel carrying extra fields still parses.
                default:
                    ParcelReader.skipField(parcel, capacity);
            }
        }

        // Checks that reading stopped exactly at the object's end.
        ParcelReader.ensureAtEnd(parcel, data);

        // Any field missing from the parcel stays null, or false for dismissable.
        return new AdOverlayInfo(packageName, appId, adUnitId, adsUrl, headline, body, callToAction, intent, binder, dismissable);
    }

    @Override
    public final Object[] newArray(final int size) {
        return new AdOverlayInfo[size];
    }
}
