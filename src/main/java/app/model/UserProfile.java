package app.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.o1_2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Realm-persisted profile; every field gets a non-null default in the constructor so a fresh
 * object never holds null strings or lists.
 *
 * It is a key rented to this user, as the server sends it: title = name, summary = owner's phone,
 * category = temp_key_id, items = the frames, sortOrder = counter, limit = button, count =
 * manufacturer, total = type, createdAt = issued_time, updatedAt = expiration_time, label = owner's
 * public key, details = the other renters. Callers read them under the names below.
 */
public class UserProfile extends RealmObject implements o1_2 {
    public String title;
    public RealmList<FrameRecord> items;
    public Date createdAt;
    public Date updatedAt;

    public String address;
    public double latitude;
    public double longitude;
    public int sortOrder;
    public int limit;

    public String summary;
    public String label;
    public String category;
    public double percentage;
    public int count;
    public int total;
    public RealmList<KeyRecord> details;

    public UserProfile() {
        // A Realm proxy subclass needs its hook run before any setter, so the defaults below go
        // through managed storage.
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy)this).realm$injectObjectContext();
        }

        setTitle("");
        setItems(new RealmList<>());
        setCreatedAt(new Date());
        setUpdatedAt(new Date());
        setAddress("");
        // Sort order and limit start at 1, not 0.
        setSortOrder(1);
        setLimit(1);
        setSummary("");
        setLabel("");
        setCategory("");
        // Percentage starts at 100.0; resetPercentage always restores exactly that value.
        resetPercentage();
        setDetails(new RealmList<>());
    }

    /**
     * Replaces the item list inside one write transaction: begin, clear, re-add, commit, so
     * readers never see a half-filled list.
     */
    public final void replaceItems(final RealmList<FrameRecord> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        // Begin must come first; clearing a managed list outside a write transaction is rejected
        // by Realm.
        getRealm().beginTransaction();
        i().clear();
        for (FrameRecord data: dataList) {
            i().add(data);
        }
        // Not reached if an add throws, so the transaction is left open in that case.
        getRealm().commitTransaction();
    }

    @Override
    public String a() {
        return this.title;
    }

    @Override
    public RealmList i() {
        return this.items;
    }

    @Override
    public Date c() {
        return this.createdAt;
    }

    @Override
    public Date B() {
        return this.updatedAt;
    }

    @Override
    public String l() {
        return this.address;
    }

    @Override
    public int o() {
        return this.sortOrder;
    }

    @Override
    public double d() {
        return this.latitude;
    }

    @Override
    public double b() {
        return this.longitude;
    }

    @Override
    public int n() {
        return this.limit;
    }

    @Override
    public String P() {
        return this.summary;
    }

    @Override
    public String G() {
        return this.label;
    }

    @Override
    public String e() {
        return this.category;
    }

    @Override
    public double p() {
        return this.percentage;
    }

    @Override
    public int g() {
        return this.count;
    }

    @Override
    public int j() {
        return this.total;
    }

    @Override
    public RealmList k() {
        return this.details;
    }

    /**
     * Always false for this class.
     */
    @Override
    public boolean r() {
        return false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(RealmList items) {
        this.items = items;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Takes no argument; the only way shown to change percentage is setting it back to 100.0.
     */
    public void resetPercentage() {
        this.percentage = 100.0;
    }

    public void setDetails(RealmList details) {
        this.details = details;
    }

    public String getName() {
        return this.title;
    }

    public String getTitle() {
        return this.title;
    }

    public RealmList<FrameRecord> getItems() {
        return this.items;
    }

    public String getAddress() {
        return this.address;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public Date getExpirationDate() {
        return this.updatedAt;
    }

    public String getKeyId() {
        return this.category;
    }

    public String getId() {
        return this.category;
    }

    public String getTempKeyId() {
        return this.category;
    }

    public String getOwnerCode() {
        return this.label;
    }

    /** The rolling counter of the remote's code (stored in sortOrder, see SetCountTransaction). */
    public int getTotal() {
        return this.sortOrder;
    }

    public RealmList<KeyRecord> getRenters() {
        return this.details;
    }
}
