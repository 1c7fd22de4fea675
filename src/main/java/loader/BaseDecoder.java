/*
 * Abstract base for decoders: every element-level decode method checks the descriptor for null and
 * then forwards to the matching primitive decode, so element values come from whatever the
 * subclass reads next, independent of the index. It also holds static helpers for rejecting
 * uninstantiable classes, choosing a concrete subclass by virtual machine name, and reading and
 * writing little-endian ints, plus many abstract hooks that subclasses supply.
 */
package loader;

import android.graphics.Typeface;

import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.hl0;
import com.google.android.gms.internal.ads.hr1;
import com.google.android.gms.internal.ads.m52;
import com.google.android.gms.internal.ads.n52;
import com.google.android.gms.internal.ads.tl0;

import kotlinx.serialization.encoding.CompositeDecoder;


import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import org.json.JSONException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.DeserializationStrategy;

public abstract class BaseDecoder implements Decoder, CompositeDecoder {
    public BaseDecoder() {
    }

    public BaseDecoder(int i) {
    }

    /**
     * Interfaces also carry the abstract modifier, so the interface check must come first to give
     * the interface message; any other class returns without a throw.
     */
    public static void checkInstantiable(Class<?> clazz) {
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: ".concat(clazz.getName()));
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: ".concat(clazz.getName()));
        }
    }

    /**
     * Compares the java.vm.name system property with Dalvik, ignoring case, and passes the class's
     * simple name to the chosen subclass.
     */
    public static BaseDecoder create(Class<?> clazz) {
        return System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik") ? new m52(clazz.getSimpleName()) : new n52(clazz.getSimpleName());
    }

    /**
     * Bytes run from least to most significant, so {0x78, 0x56, 0x34, 0x12} gives 0x12345678. The
     * top byte needs no mask because shifting by 24 drops its sign-extension bits; offset + 3 must
     * lie inside the array.
     */
    public static int readIntLE(byte[] bytes, int offset) {
        return (bytes[offset + 3] << 24) | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }

    /**
     * Inverse of readIntLE but with value before offset; 0x12345678 at offset 0 stores 0x78, 0x56,
     * 0x34, 0x12, and the four bytes from offset must exist.
     */
    public static void writeIntLE(byte[] bytes, int value, int offset) {
        int second = offset + 1;
        bytes[offset] = (byte) value;
        int third = second + 1;
        bytes[second] = (byte) (value >>> 8);
        int fourth = third + 1;
        bytes[third] = (byte) (value >>> 16);
        bytes[fourth] = (byte) (value >>> 24);
    }

    public abstract void handleJsonException(JSONException exception);

    @Override
    public abstract short decodeShort();

    @Override
    public abstract float decodeFloat();

    @Override
    public abstract double decodeDouble();

    /**
     * As in the other element methods, a null descriptor throws from the Intrinsics check, and the
     * index does not affect the result.
     */
    @Override
    public byte decodeByteElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeByte();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeLong();
    }

    @Override
    public abstract boolean decodeBoolean();

    @Override
    public abstract char decodeChar();

    @Override
    public abstract <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer);

    @Override
    public abstract int decodeInt();

    @Override
    public double decodeDoubleElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeDouble();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeBoolean();
    }

    @Override
    public char decodeCharElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeChar();
    }

    @Override
    public abstract String decodeString();

    /**
     * previousValue is ignored, so the value is decoded afresh rather than merged into an earlier
     * one.
     */
    @Override
    public <T> T decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(deserializer, "deserializer");
        return decodeSerializableValue(deserializer);
    }

    @Override
    public abstract long decodeLong();

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeString();
    }

    @Override
    public short decodeShortElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeShort();
    }

    public abstract ep0 createHolder();

    public abstract hl0 createBuilder();

    public abstract tl0 createState();

    public abstract void collectEntries(hr1 entries, Set set);

    public abstract void logMessage(String str);

    public abstract boolean isDelimiter(char c);

    public abstract int indexOf(hr1 entries);

    public abstract void setFlags(int i);

    public abstract void setTypeface(Typeface typeface, boolean z);

    public abstract void addSuppressed(Throwable th, Throwable th2);

    public abstract void printStackTraceTo(Throwable th, PrintWriter printWriter);

    /**
     * Ending a structure leaves the decoder's state unchanged unless a subclass overrides this.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    @Override
    public float decodeFloatElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeFloat();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        return decodeInt();
    }

    @Override
    public abstract byte decodeByte();

    /**
     * Declared to throw the reflection exceptions, so callers must handle IllegalAccessException
     * and InvocationTargetException.
     */
    public abstract Object newInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException;

    public abstract List decodeList(String str, List list);
}
