// Stand-in for Google Mobile Ads internal Android logger (R8 name m52), which R8 merged under loader.BaseDecoder:
// BaseDecoder.create returns it on Dalvik. Java needs every abstract member of the merged parent implemented; none is
// called in this build, so each throws.
package com.google.android.gms.internal.ads;

import android.graphics.Typeface;

import java.io.PrintWriter;
import java.util.List;
import java.util.Set;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.modules.SerializersModule;

import loader.BaseDecoder;

import org.json.JSONException;

public class m52 extends BaseDecoder {
    public m52(String tag) {
    }

    @Override
    public short decodeShort() {
        throw new UnsupportedOperationException();
    }

    @Override
    public float decodeFloat() {
        throw new UnsupportedOperationException();
    }

    @Override
    public double decodeDouble() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean decodeBoolean() {
        throw new UnsupportedOperationException();
    }

    @Override
    public char decodeChar() {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> T decodeSerializableValue(DeserializationStrategy<? extends T> deserializer) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int decodeInt() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String decodeString() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long decodeLong() {
        throw new UnsupportedOperationException();
    }

    @Override
    public byte decodeByte() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean decodeNotNullMark() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Void decodeNull() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int decodeEnum(SerialDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SerializersModule getSerializersModule() {
        throw new UnsupportedOperationException();
    }

    @Override
    public int decodeElementIndex(SerialDescriptor descriptor) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T> T decodeNullableSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<? extends T> deserializer, T previousValue) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void handleJsonException(JSONException exception) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ep0 createHolder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public hl0 createBuilder() {
        throw new UnsupportedOperationException();
    }

    @Override
    public tl0 createState() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void collectEntries(hr1 entries, Set set) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void logMessage(String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDelimiter(char c) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int indexOf(hr1 entries) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setFlags(int i) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setTypeface(Typeface typeface, boolean z) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void addSuppressed(Throwable th, Throwable th2) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void printStackTraceTo(Throwable th, PrintWriter printWriter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object newInstance(Class<?> cls) {
        throw new UnsupportedOperationException();
    }

    @Override
    public List decodeList(String str, List list) {
        throw new UnsupportedOperationException();
    }
}
