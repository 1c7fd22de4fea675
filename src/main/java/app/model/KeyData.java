package app.model;

import com.dravador.gator_gate.ui.main.MainNavigationController;

import app.connection.KeyManager;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.m1_2;

import java.util.Date;
import java.util.Iterator;

/**
 * Realm model for a listing with location, price, photos and renters. The constructor leaves no
 * string or list null.
 */
public class KeyData extends RealmObject implements m1_2 {
    public String userId;

    public String title;

    public String description;

    public double latitude;

    public double longitude;

    public double price;

    public int status;

    public RealmList<FrameRecord> photos;

    public RealmList<KeyRecord> renters;

    public Date createdAt;

    public boolean featured;

    public boolean published;

    public int viewCount;

    public int reviewCount;

    public int score;

    public String memo;

    public int level;

    public int radius;

    public KeyData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).D();
        }
        setTitle("");
        setPhotos(new RealmList<>());
        MainNavigationController.Companion.getClass();
        // Each new listing gets a freshly generated random userId.
        setUserId(KeyManager.generateRandomString(MainNavigationController.frameTracker));
        setCreatedAt(new Date());
        setDescription("");
        // New listings start with status -1.
        setStatus(-1);
        setMemo("");
        // New listings start at a price of 100.
        resetPrice();
        // Both lists start empty, so k() and i() are never null on a new object.
        setRenters(new RealmList<>());
    }

    @Override
    public String A() {
        return this.memo;
    }

    @Override
    public int R() {
        return this.status;
    }

    @Override
    public int T() {
        return this.radius;
    }

    // Replaces the stored photos inside a single transaction
    public final void replacePhotos(RealmList dataList) {
        W().a();
        // The old photos are dropped before dataList is read, so dataList must be a different list
        // from i().
        i().clear();
        // Every element of dataList must be a FrameRecord, or iteration throws ClassCastException.
        Iterator<FrameRecord> it = dataList.iterator();
        while (it.hasNext()) {
            FrameRecord dataInfo = it.next();
            i().add(dataInfo);
        }
        W().i();
    }

    @Override
    public String a() {
        return this.title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public double b() {
        return this.latitude;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public Date c() {
        return this.createdAt;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    @Override
    public double d() {
        return this.longitude;
    }

    public void setCreatedAt(Date date) {
        this.createdAt = date;
    }

    public void setPublished(boolean published) {
        this.published = published;
    }

    /**
     * Replaces the list reference instead of copying its contents.
     */
    public void setPhotos(RealmList realmList) {
        this.photos = realmList;
    }

    @Override
    public int g() {
        return this.score;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String h() {
        return this.userId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public RealmList i() {
        return this.photos;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int j() {
        return this.level;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public RealmList k() {
        return this.renters;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    @Override
    public String l() {
        return this.description;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    /**
     * Sets the price back to 100.
     */
    public void resetPrice() {
        this.price = 100.0d;
    }

    @Override
    public int n() {
        return this.reviewCount;
    }

    public void setRenters(RealmList realmList) {
        this.renters = realmList;
    }

    @Override
    public int o() {
        return this.viewCount;
    }

    @Override
    public double p() {
        return this.price;
    }

    @Override
    public boolean r() {
        return this.published;
    }

    @Override
    public boolean y() {
        return this.featured;
    }
}
