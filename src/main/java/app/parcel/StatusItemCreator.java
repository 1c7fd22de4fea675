/*
 * Reads a StatusItem from a safe parcel, using the field ids 1 to 3 that StatusItem writes and
 * skipping any others.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusItemCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        boolean enabled = false;
        // A parcel without field 3 passes 0 to the constructor, which still maps it.
        int statusValue = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the field header are the field id.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                enabled = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId == 2) {
                label = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                statusValue = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor argument order differs from the field order: value, label, flag.
        return new StatusItem(statusValue, label, enabled);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StatusItem[size];
    }
}
