/*
 * Named feature with a version kept both as a long and as a deprecated int. getVersion chooses
 * between them, and equality, hashing, toString and parceling all use the chosen value. The
 * name-only constructor gives version 1.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Objects;

public final class VersionedFeature extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionedFeature> CREATOR = new VersionedFeatureCreator();
    public final String name;
    @Deprecated
    public final int legacyVersion;
    public final long version;

    public VersionedFeature(int legacyVersion, long version, String name) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    /**
     * Legacy -1 with version 1 means getVersion returns 1.
     */
    public VersionedFeature(String name) {
        this.name = name;
        this.version = 1L;
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof VersionedFeature) {
            VersionedFeature versionedFeature = (VersionedFeature) obj;
            String str = this.name;
            // Names are compared null-safely, so two null names match.
            if ((str != null && str.equals(versionedFeature.name)) || (this.name == null && versionedFeature.name == null)) {
                // Compares the derived versions, so a legacy 5 with version -1 equals any feature
                // with the same name and version 5.
                if (getVersion() == versionedFeature.getVersion()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and derived version that equals compares, keeping the two
        // consistent.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion())});
    }

    @Override
    public final String toString() {
        Objects.ToStringHelper helper = Objects.toStringHelper(this);
        helper.add("name", this.name);
        helper.add("version", getVersion());
        return helper.toString();
    }

    // A version of -1 means only the legacy int version was set.
    public final long getVersion() {
        long current = this.version;
        // For example, version -1 with legacy 7 gives 7, while version 3 gives 3 whatever the
        // legacy value.
        return current == -1 ? this.legacyVersion : current;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        // The raw legacy int is written, but field 3 carries the derived version rather than the
        // stored one.
        SafeParcelWriter.writeInt(parcel, 2, this.legacyVersion);
        SafeParcelWriter.writeLong(parcel, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
