package app.model;

import io.realm.RealmObject;
import io.realm.i1_2;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model for an image with a title. New records hold an empty title and a zero-length avatar
 * instead of null.
 */
public class FrameRecord extends RealmObject implements i1_2 {
    public byte[] avatar;
    public String title;

    @Override
    public byte[] t() {
        return this.avatar;
    }

    public void setAvatar(byte[] avatar) {
        this.avatar = avatar;
    }

    @Override
    public String z() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public FrameRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).D();
        }
        setTitle("");
        setAvatar(new byte[0]);
    }
}
