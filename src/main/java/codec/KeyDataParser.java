package codec;

import app.codec.FrameListParser;
import app.model.KeyData;

/**
 * Builds a new key from the bytes of a key the gator sends (detected, generated or read from a
 * button): its frames; everything else keeps KeyData's defaults until the user names it.
 */
public final class KeyDataParser {
    public static KeyData parse(byte[] bytes) {
        KeyData key = new KeyData();
        key.getFrames().addAll(FrameListParser.parse(bytes).frames);
        return key;
    }
}
