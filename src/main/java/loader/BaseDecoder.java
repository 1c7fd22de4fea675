package loader;

import android.graphics.Typeface;

import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.hl0;
import com.google.android.gms.internal.ads.hr1;
import com.google.android.gms.internal.ads.m52;
import com.google.android.gms.internal.ads.n52;
import com.google.android.gms.internal.ads.tl0;

import decoding.CompositeInput;

import internal.ElementDescriptor;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

import org.json.JSONException;

import runtime.Checks;

import serial.Deserializer;

public abstract class BaseDecoder implements Decoder, CompositeInput {
    public BaseDecoder() {
    }

    public BaseDecoder(int i) {
    }

    public static void checkInstantiable(Class<?> clazz) {
        // Interfaces also carry the abstract modifier, so the interface check must come first or
        // interfaces would get the abstract-class message.
        int modifiers = clazz.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: ".concat(clazz.getName()));
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: ".concat(clazz.getName()));
        }
    }

    public static BaseDecoder create(Class<?> clazz) {
        // Picks the implementation by the VM name; Android runtimes report "Dalvik", everything
        // else gets the other one. Both receive only the simple class name.
        return System.getProperty("java.vm.name").equalsIgnoreCase("Dalvik") ? new m52(clazz.getSimpleName()) : new n52(clazz.getSimpleName());
    }

    public static int readIntLE(byte[] bytes, int offset) {
        // Lower bytes are masked with 255 so their sign extension cannot set higher bits; the top
        // byte needs no mask because shifting by 24 discards its extension. {0x78,0x56,0x34,0x12}
        // gives 0x12345678.
        return (bytes[offset + 3] << 24) | (bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16);
    }

    /**
     * Inverse of readIntLE: low byte first, each cast keeping 8 bits; writes offset through
     * offset+3, which must lie inside the array.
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
    public abstract short B();

    @Override
    public abstract float C();

    @Override
    public abstract double D();

    @Override
    public byte decodeByteElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return z();
    }

    @Override
    public long decodeLongElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return q();
    }

    @Override
    public abstract boolean e();

    @Override
    public abstract char f();

    @Override
    public abstract Object h(Deserializer deserializer);

    @Override
    public abstract int j();

    @Override
    public double decodeDoubleElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return D();
    }

    @Override
    public boolean decodeBooleanElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return e();
    }

    @Override
    public char decodeCharElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return f();
    }

    @Override
    public abstract String o();

    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, Deserializer deserializer) {
        Checks.checkNotNull(descriptor, "descriptor");
        Checks.checkNotNull(deserializer, "deserializer");
        return h(deserializer);
    }

    @Override
    public abstract long q();

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return o();
    }

    @Override
    public short decodeShortElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return B();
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
     * Intentionally empty; subclasses that need an end-of-structure step override it.
     */
    @Override
    public void v() {
    }

    @Override
    public float decodeFloatElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return C();
    }

    @Override
    public int decodeIntElement(ElementDescriptor descriptor, int index) {
        Checks.checkNotNull(descriptor, "descriptor");
        return j();
    }

    @Override
    public abstract byte z();

    public abstract Object newInstance(Class<?> cls) throws IllegalAccessException, InvocationTargetException;

    public abstract List decodeList(String str, List list);
}
