// Stand-in for Play services basement's GoogleCertificatesQuery parcel (com.google.android.gms.common.zzs, whose constructor is not public): calling package, binder and two flags: only the members the merged library code calls.
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BinderInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderInfo> CREATOR = new BinderInfoCreator();
    public final String callingPackage;
    public final IBinder binder;
    public final boolean allowTestKeys;
    public final boolean ignoreTestKeysOverride;

    public BinderInfo(String callingPackage, IBinder binder, boolean allowTestKeys, boolean ignoreTestKeysOverride) {
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeysOverride = ignoreTestKeysOverride;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, callingPackage, false);
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.writeBoolean(parcel, 3, allowTestKeys);
        SafeParcelWriter.writeBoolean(parcel, 4, ignoreTestKeysOverride);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
