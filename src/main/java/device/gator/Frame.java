/*
 * Value holder that pairs a raw byte array with a text form, with equals, hashCode and toString
 * defined over both.
 */
package device.gator;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class Frame {

    public final byte[] data;
    public final String text;

    /**
     * text must not be null, while data may be. The array is stored as passed, not copied.
     */
    public Frame(String string, byte[] bArr) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.data = bArr;
        this.text = string;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame) obj;
        byte[] bArr = this.data;
        byte[] bArr2 = frame.data;

        if (!Intrinsics.areEqual(bArr, bArr2)){
            return false;
        }
        return Intrinsics.areEqual(this.text, frame.text);
    }

    @Override
    public final String toString() {
        return "Frame(data=" + Arrays.toString(this.data) + ", string=" + this.text + ')';
    }

    @Override
    public final int hashCode() {
        // Hashes the array by content, and a null array contributes 0. text cannot be null here
        // because the constructor checks it.
        return (Arrays.hashCode(this.data) * 31) + this.text.hashCode();
    }

}
