// Stand-in for Google Mobile Ads' internal copy of ExoPlayer's ParsableNalUnitBitArray (R8 name j8_2): b = skipBits, c = readBit, d = readBits (most significant bit first; the stand-in does not skip emulation-prevention bytes).
package com.google.android.gms.internal.ads;

public final class j8_2 {
    private final byte[] data;
    private int bitPosition;

    public j8_2(byte[] data) {
        this.data = data;
    }

    public void b(int numBits) {
        bitPosition += numBits;
    }

    public boolean c() {
        boolean bit = (data[bitPosition >> 3] & (0x80 >> (bitPosition & 7))) != 0;
        bitPosition++;
        return bit;
    }

    public int d(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (c() ? 1 : 0);
        }
        return value;
    }
}
