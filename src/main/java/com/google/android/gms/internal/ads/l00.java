package com.google.android.gms.internal.ads;

/**
 * Kotlin data-class hashCode step merged here by R8.
 */
public final class l00 {
    public static int c(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
