/*
 * Rebuilds a BinderInfo from a safe parcel. The object header gives the end position, and each
 * field header int selects a string (1), a binder (2) or one of two booleans (3 and 4). Unknown
 * ids are skipped, and unread fields keep their null or false defaults.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BinderInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        IBinder iBinder = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits as the field id, while the full int is still
            // passed on to the readers.
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (fieldId == 2) {
                iBinder = SafeParcelReader.readIBinder(parcel, readInt);
            } else if (fieldId == 3) {
                thirdFlag = SafeParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId != 4) {
                // Skipping unknown ids lets parcels with extra fields still be read.
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                fourthFlag = SafeParcelReader.readBoolean(parcel, readInt);
            }
        }
        // Checks that reading stopped exactly at the end the header gave.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BinderInfo(str, iBinder, thirdFlag, fourthFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BinderInfo[size];
    }
}
