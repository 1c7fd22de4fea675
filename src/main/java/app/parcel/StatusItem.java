/*
 * Parcelable status entry with an enabled flag, a label and an int code, written as safe-parcel
 * fields 1, 2 and 3.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import common.ParcelWriter;


public final class StatusItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusItem> CREATOR = new StatusItemCreator();
    public final boolean enabled;
    public final String label;
    public final int code;

    public StatusItem(int statusValue, String label, boolean enabled) {
        this.enabled = enabled;
        this.label = label;
        // The stored code is ParcelWriter's mapping of the given value minus one; the creator
        // feeds the parceled code back in here as that value.
        this.code = ParcelWriter.codeOf(statusValue) - 1;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, this.enabled);
        // With false, a null label is left out of the parcel, and reading it back leaves label
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeInt(parcel, 3, this.code);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
