package app.model;

import io.realm.RealmObject;
import io.realm.i1_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for an image with a title. New records hold an empty title and a zero-length avatar
 * instead of null.
 *
 * It is the Realm "HashCode" of a key: one radio frame of the remote, as its hex text (value) and
 * its bytes (hash).
 */
public class FrameRecord extends RealmObject implements i1_2 {
    public byte[] hash;
    public String value;

    @Override
    public byte[] t() {
        return this.hash;
    }

    public void setAvatar(byte[] avatar) {
        this.hash = avatar;
    }

    @Override
    public String z() {
        return this.value;
    }

    public void setTitle(String title) {
        this.value = title;
    }

    public FrameRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTitle("");
        setAvatar(new byte[0]);
    }

    public byte[] getBytes() {
        return this.hash;
    }

    /** The frame's hex text, as the rolling codes are sent (KeyManager.sendHashes). */
    public String getData() {
        return this.value;
    }

    public byte[] getAvatar() {
        return this.hash;
    }

    public String getHex() {
        return this.value;
    }

    public String getTitle() {
        return this.value;
    }

    /** The frame's hex text, which the key-type table reads. */
    public String getCode() {
        return this.value;
    }
}
