/*
 * Realm model for one stored key: identity, name and address strings, coordinates, several integer
 * settings and flags, a list of FrameRecord entries and a list of KeyRecord renters. The
 * constructor leaves every string and both lists non-null, fills keyId from
 * KeyManager.generateRandomString, sets status to -1 and sets price to 100.0. Most fields are
 * reached through several accessor names that share the same storage, so a write through one name
 * shows through all of them. Plain setters only assign, so on a managed object they must run
 * inside a write transaction; replacePhotos and setFrames open their own transaction.
 */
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
 *
 * It is the Realm "Key" (see io.realm.RealmKeyProxy): name, hashCode frames (hashes), keyId,
 * dateOfCreate (createdAt), latitude, longitude, favourite (published), address (description),
 * cell (status: the corner button 0..2 the key is on, -1 none), counter, button, isPhoneNumber,
 * phoneNumberForGate (phoneNumber), radiusForPushNotification (price), manufacturer, type,
 * position (viewCount) and renters. Callers read these under the other names below.
 */
public class KeyData extends RealmObject implements m1_2 {
    /**
     * Written by setUserId and read by getKeyId, getId, getUserId and h().
     */
    public String keyId;

    public String name;

    /**
     * Starts empty and is returned by both getAddress and getDescription.
     */
    public String description;

    public double latitude;

    public double longitude;

    /**
     * Set only by resetPrice here, to 100.0, and read through p().
     */
    public double price;

    /**
     * Starts at -1 from the constructor. setStatus and setSlot write it, and getSlot, getLevel and
     * R() read it.
     */
    public int status;

    /**
     * A new RealmList from the constructor, which replacePhotos later clears and refills in place.
     */
    public RealmList<FrameRecord> hashes;

    public RealmList<KeyRecord> renters;

    public Date createdAt;

    public boolean isPhoneNumber;

    public boolean published;

    /**
     * setSortOrder writes this field through setViewCount; o() reads it.
     */
    public int viewCount;

    /**
     * type, manufacturer and button have no setter in this class, so they stay 0 unless Realm or
     * direct field access changes them.
     */
    public int type;

    public int manufacturer;

    /**
     * Starts empty through setMemo. setMemo and setNumber write it, and getMemo, getNumber,
     * getPhoneNumber and A() all read it.
     */
    public String phoneNumber;

    public int button;

    /**
     * Written by setCounter and setState, read by getState and T().
     */
    public int counter;

    public KeyData() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setTitle("");
        setPhotos(new RealmList<>());
        MainNavigationController.Companion.getClass();
        // Every construction draws a fresh keyId, including instances that Realm creates itself.
        setUserId(KeyManager.generateRandomString(MainNavigationController.frameTracker));
        setCreatedAt(new Date());
        setDescription("");
        // -1 is the "no slot" value that getSlot returns until setSlot or setStatus changes it.
        setStatus(-1);
        setMemo("");
        resetPrice();
        setRenters(new RealmList<>());
    }

    @Override
    public String A() {
        return this.phoneNumber;
    }

    @Override
    public int R() {
        return this.status;
    }

    @Override
    public int T() {
        return this.counter;
    }

    // Replaces the stored photos inside a single transaction
    public final void replacePhotos(RealmList dataList) {
        getRealm().beginTransaction();
        // The existing entries are cleared before any copying starts. If dataList is this same
        // hashes list, it is already empty when the loop begins, and the key ends up with no
        // frames.
        i().clear();
        // The list is raw, so every element must be a FrameRecord or the loop throws
        // ClassCastException partway through the open transaction.
        Iterator<FrameRecord> it = dataList.iterator();
        while (it.hasNext()) {
            FrameRecord dataInfo = it.next();
            i().add(dataInfo);
        }
        // This commit happens on the object's own Realm. The method must therefore be called on a
        // managed object and outside any write already open on that Realm, because Realm does not
        // nest write transactions.
        getRealm().commitTransaction();
    }

    @Override
    public String a() {
        return this.name;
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

    public void setPhotos(RealmList realmList) {
        this.hashes = realmList;
    }

    @Override
    public int g() {
        return this.manufacturer;
    }

    public void setUserId(String userId) {
        this.keyId = userId;
    }

    @Override
    public String h() {
        return this.keyId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public RealmList i() {
        return this.hashes;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public int j() {
        return this.button;
    }

    public void setTitle(String title) {
        this.name = title;
    }

    @Override
    public RealmList k() {
        return this.renters;
    }

    public void setMemo(String memo) {
        this.phoneNumber = memo;
    }

    @Override
    public String l() {
        return this.description;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void resetPrice() {
        this.price = 100.0d;
    }

    @Override
    public int n() {
        return this.type;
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
        return this.isPhoneNumber;
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public final void setFrames(RealmList dataList) {
        // Carries the same transaction rules as replacePhotos, since it only delegates to it.
        replacePhotos(dataList);
    }

    public RealmList<FrameRecord> getFrames() {
        return this.hashes;
    }

    public RealmList<FrameRecord> getPhotos() {
        return this.hashes;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public String getId() {
        return this.keyId;
    }

    public String getUserId() {
        return this.keyId;
    }

    public String getAddress() {
        return this.description;
    }

    public String getDescription() {
        return this.description;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    /** The corner button (cell) the key is on, 0..2, or -1 for none. */
    public int getSlot() {
        return this.status;
    }

    public void setSlot(int slot) {
        this.status = slot;
    }

    public int getLevel() {
        return this.status;
    }

    /** The rolling counter of the remote's code. */
    public int getState() {
        return this.counter;
    }

    public void setState(int state) {
        this.counter = state;
    }

    public void setSortOrder(int sortOrder) {
        // Stores the sort order in viewCount, so o() and the view count read the same value.
        setViewCount(sortOrder);
    }

    public boolean isPhone() {
        return this.isPhoneNumber;
    }

    public boolean hasPhoneNumber() {
        return this.isPhoneNumber;
    }

    public boolean isFeatured() {
        return this.isPhoneNumber;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getNumber() {
        return this.phoneNumber;
    }

    public void setNumber(String number) {
        this.phoneNumber = number;
    }

    public String getMemo() {
        return this.phoneNumber;
    }

    public boolean isPublished() {
        return this.published;
    }

    public RealmList<KeyRecord> getRenters() {
        return this.renters;
    }
}
