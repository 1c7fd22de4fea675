package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelReader;

public final class AssetParcelCreator implements Parcelable.Creator {

    @Override
    public Object[] newArray(int size) {
        return new AssetParcel[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateHeader(parcel);
        String name = null;
        int count = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                case '\u0001':
                    name = ParcelReader.readString(parcel, header);
                    break;
                case '\u0002':
                    count = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        return new AssetParcel(name, count);
    }
}
