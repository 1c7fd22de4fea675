package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

public final class StatusItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String label = null;
        boolean enabled = false;
        int statusValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                enabled = ParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 2) {
                label = ParcelReader.readString(parcel, readInt);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                statusValue = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new StatusItem(statusValue, label, enabled);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StatusItem[size];
    }
}
