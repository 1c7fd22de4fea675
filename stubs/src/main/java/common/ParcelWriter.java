// Stand-in for Play services basement's package-private status helper (com.google.android.gms.common.zzy.zza, R8 merged it beside SafeParcelWriter): a status value to its enum value (ordinal + 1): only the members the merged library code calls.
package common;

public final class ParcelWriter {
    public static int codeOf(int statusValue) {
        return statusValue >= 0 && statusValue <= 5 ? statusValue + 1 : 1;
    }
}
