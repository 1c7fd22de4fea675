package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelReader;

public final class BinderInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean thirdFlag = false;
        boolean fourthFlag = false;
        IBinder iBinder = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId == 1) {
                str = ParcelReader.readString(parcel, readInt);
            } else if (fieldId == 2) {
                iBinder = ParcelReader.readBinder(parcel, readInt);
            } else if (fieldId == 3) {
                thirdFlag = ParcelReader.readBoolean(parcel, readInt);
            } else if (fieldId != 4) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                fourthFlag = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        ParcelReader.checkAtEnd(parcel, end);
        return new BinderInfo(str, iBinder, thirdFlag, fourthFlag);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BinderInfo[size];
    }
}
