// Stand-in for Google Mobile Ads internal JVM logger (R8 name n52), which R8 merged under loader.BaseDecoder:
// BaseDecoder.create returns it off Dalvik. It takes the Android logger stand-in's (m52) members, none called here.
package com.google.android.gms.internal.ads;

public class n52 extends m52 {
    public n52(String tag) {
        super(tag);
    }
}
