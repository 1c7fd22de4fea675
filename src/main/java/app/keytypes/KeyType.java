package app.keytypes;

/**
 * One kind of radio key the gator can generate and tell apart. code is the kind's number (the byte
 * KeyTypes.TYPE_OFFSET of its frames); a generate request names typeCode and freqMark; a
 * generated key whose receiver expects another kind is checked as keyCode.
 */
public final class KeyType {
    public final byte code;
    public final byte typeCode;
    public final byte keyCode;
    public final String freqMark;

    public KeyType(byte code, byte typeCode, byte keyCode, String freqMark) {
        this.code = code;
        this.typeCode = typeCode;
        this.keyCode = keyCode;
        this.freqMark = freqMark;
    }

    @Override
    public final String toString() {
        return freqMark + " #" + code;
    }
}
