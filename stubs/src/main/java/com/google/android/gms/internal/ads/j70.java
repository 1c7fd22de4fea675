// Stand-in for Google Mobile Ads internal URL ping thread (R8 name j70): a Thread built from the URL; the stand-in sends nothing.
package com.google.android.gms.internal.ads;

public final class j70 extends Thread {
    public j70(String url) {
    }
}
