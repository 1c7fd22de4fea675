package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.k1_2;

import java.util.Date;

/**
 * Realm model for an offer. The strings start empty, date holds the construction time, and price,
 * discount and active start at 0 or false.
 *
 * It is an entry of the share history (a key shared to another user), as the server sends it:
 * key_id, temp_id, name_key, expiration_time, latitude, longitude, is_active, renter_phone_number.
 */
public class AccessKey extends RealmObject implements k1_2 {
    public boolean isActive;
    public String name;
    public String keyId;
    public String tempId;
    public Date expirationTime;
    public String renterPhoneNumber;
    public double latitude;
    public double longitude;

    public AccessKey() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTitle("");
        setSubtitle("");
        setDescription("");
        // Defaults to the moment the object is created, not the moment it is saved.
        setDate(new Date());
        setImageUrl("");
    }

    @Override
    public Date C() {
        return this.expirationTime;
    }

    @Override
    public String U() {
        return this.tempId;
    }

    public void setDate(Date date) {
        this.expirationTime = date;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    @Override
    public double b() {
        return this.latitude;
    }

    public void setDescription(String description) {
        this.tempId = description;
    }

    public void setImageUrl(String imageUrl) {
        this.renterPhoneNumber = imageUrl;
    }

    @Override
    public double d() {
        return this.longitude;
    }

    public void setSubtitle(String subtitle) {
        this.keyId = subtitle;
    }

    @Override
    public String e() {
        return this.keyId;
    }

    @Override
    public boolean f() {
        return this.isActive;
    }

    @Override
    public String h() {
        return this.name;
    }

    @Override
    public String x() {
        return this.renterPhoneNumber;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public String getRentId() {
        return this.tempId;
    }

    public String getName() {
        return this.name;
    }

    public Date getExpirationDate() {
        return this.expirationTime;
    }

    public boolean isActive() {
        return this.isActive;
    }

    public String getUserPhone() {
        return this.renterPhoneNumber;
    }

    public String getOwnerId() {
        return this.renterPhoneNumber;
    }

    public double getPrimaryDetail() {
        return this.latitude;
    }

    public double getSecondaryDetail() {
        return this.longitude;
    }
}
