package app.frames;

/**
 * Helpers for a key's 40-byte frames.
 */
public final class FrameUtils {
    /**
     * The frame's time stamp: bytes 20 to 23, low byte first, so 01 02 03 04 gives 0x04030201.
     * Only a 40-byte frame carries one; any other length gives 0.
     */
    public static long getTimestamp(byte[] frame) {
        if (frame.length != 40) {
            return 0L;
        }
        return (frame[20] & 0xffL) | (frame[21] & 0xffL) << 8 | (frame[22] & 0xffL) << 16 | (frame[23] & 0xffL) << 24;
    }
}
