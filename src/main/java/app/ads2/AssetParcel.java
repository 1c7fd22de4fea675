/*
 * Holds a name and a count and writes them as SafeParcel fields 1 and 2; AssetParcelCreator reads
 * the same ids back into a new instance.
 */
package app.ads2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class AssetParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AssetParcel> CREATOR = new AssetParcelCreator();
    public final String name;
    public final int count;

    public AssetParcel(String name, int count) {
        // A null name is replaced, so the name field is never null and field 1 always holds a
        // string.
        if (name == null) {
            name = "";
        }

        this.name = name;
        this.count = count;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // 20293 marks the start of the object header
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, name, false);
        SafeParcelWriter.writeInt(parcel, 2, count);
        // Must run after the last field is written, because it patches the object's total size at
        // headerPosition.
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
