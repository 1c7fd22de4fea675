/*
 * Stand-in for Google Analytics for Firebase's measurement flag group (named v9_2 by R8;
 * measurement is not served): `s` is its shared instance, zza() gives its current flags and F()
 * and l() one flag's value each (the stand-in's flags keep their defaults: false).
 */
package com.google.android.gms.internal.measurement;

public final class v9_2 {
    public static final v9_2 s = new v9_2();

    private v9_2() {
    }

    public Flags zza() {
        return new Flags();
    }

    public static final class Flags {
        public Object F() {
            return Boolean.FALSE;
        }

        public Object l() {
            return Boolean.FALSE;
        }
    }
}
