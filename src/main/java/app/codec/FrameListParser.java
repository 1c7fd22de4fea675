package app.codec;

import app.model.FrameRecord;

import bluetooth.BluetoothController;

import io.realm.RealmList;

import java.util.Arrays;

/**
 * Reads the frames of a key from the bytes the gator sends, one FRAME_SIZE block per frame (a
 * frame's time stamp is AppUtils.readLong, its kind KeyTypes.TYPE_OFFSET): the key's next frames
 * after an execute, or a whole key read, detected or generated.
 */
public final class FrameListParser {
    public static final int FRAME_SIZE = 40;

    public final RealmList<FrameRecord> frames;

    public FrameListParser(RealmList<FrameRecord> frames) {
        this.frames = frames;
    }

    /** Throws IllegalArgumentException when the bytes are no whole number of frames. */
    public static FrameListParser parse(byte[] bytes) {
        if (bytes.length == 0 || bytes.length % FRAME_SIZE != 0) {
            throw new IllegalArgumentException("not a list of frames: " + bytes.length + " bytes");
        }
        RealmList<FrameRecord> frames = new RealmList<>();
        for (int start = 0; start < bytes.length; start += FRAME_SIZE) {
            byte[] frame = Arrays.copyOfRange(bytes, start, start + FRAME_SIZE);
            FrameRecord record = new FrameRecord();
            record.setAvatar(frame);
            record.setTitle(BluetoothController.toHexString(frame));
            frames.add(record);
        }
        return new FrameListParser(frames);
    }
}
