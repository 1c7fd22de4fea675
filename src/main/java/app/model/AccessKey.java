package app.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.k1_2;

import java.util.Date;

/**
 * Realm model for an offer. The strings start empty, date holds the construction time, and price,
 * discount and active start at 0 or false.
 */
public class AccessKey extends RealmObject implements k1_2 {
    public boolean active;
    public String title;
    public String subtitle;
    public String description;
    public Date date;
    public String imageUrl;
    public double price;
    public double discount;

    public AccessKey() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).D();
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
        return this.date;
    }

    @Override
    public String U() {
        return this.description;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public double b() {
        return this.price;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public double d() {
        return this.discount;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String e() {
        return this.subtitle;
    }

    @Override
    public boolean f() {
        return this.active;
    }

    @Override
    public String h() {
        return this.title;
    }

    @Override
    public String x() {
        return this.imageUrl;
    }
}
