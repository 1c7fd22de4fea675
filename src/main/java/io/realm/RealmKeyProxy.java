/*
 * Backs the Key model with stored data: a static schema declares its 18 properties, KeyColumnInfo
 * turns each property name into a column index, and the accessors read and write those columns
 * through the Row held in proxyState.c. realm$injectObjectContext has to run before any accessor,
 * because every getter and setter dereferences proxyState and columnInfo, and that method is the
 * only shown code that assigns them. Setters pick one of two paths on proxyState.b: when it is set
 * they either return early (proxyState.e false) or write through the row's table, row.e(), keyed
 * by row.E(); otherwise they write to the row itself. The two list properties, hashCode and
 * renters, are wrapped in RealmList objects cached on first read, and are rewritten in place or
 * rebuilt on assignment. equals and hashCode identify an object by its realm, table and row, not
 * by field values.
 */
package io.realm;

import app.model.FrameRecord;
import app.model.KeyData;
import app.model.KeyRecord;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;

import java.util.Date;

public final class RealmKeyProxy extends KeyData implements io.realm.internal.RealmObjectProxy {

    /**
     * Schema description for the "Key" class, built once when the class is initialised and shared
     * by every instance.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    static {
        // The 18 passed here matches the 18 property calls below; adding a property means changing
        // this count, the 18 in KeyColumnInfo's super call, a new index field, its lookup and its
        // copy in KeyColumnInfo.b together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Key",
                18);
        builder.b("name", RealmFieldType.STRING);
        // List properties go through builder.a with the name of the class they link to, here
        // "HashCode"; scalar properties go through builder.b with only a name and a field type.
        builder.a("hashCode", RealmFieldType.LIST, "HashCode");
        builder.b("keyId", RealmFieldType.STRING);
        builder.b("dateOfCreate", RealmFieldType.DATE);
        builder.b("latitude", RealmFieldType.DOUBLE);
        builder.b("longitude", RealmFieldType.DOUBLE);
        builder.b("favourite", RealmFieldType.BOOLEAN);
        builder.b("address", RealmFieldType.STRING);
        builder.b("cell", RealmFieldType.INTEGER);
        builder.b("counter", RealmFieldType.INTEGER);
        builder.b("button", RealmFieldType.INTEGER);
        builder.b("isPhoneNumber", RealmFieldType.BOOLEAN);
        builder.b("phoneNumberForGate", RealmFieldType.STRING);
        builder.b("radiusForPushNotification", RealmFieldType.DOUBLE);
        builder.b("manufacturer", RealmFieldType.INTEGER);
        builder.b("type", RealmFieldType.INTEGER);
        builder.b("position", RealmFieldType.INTEGER);
        builder.a("renters", RealmFieldType.LIST, "Renter");
        schemaInfo = builder.c();
    }

    /**
     * Column indexes for the Key table, taken from the object context in
     * realm$injectObjectContext; each accessor passes one of its fields as the column argument.
     */
    public KeyColumnInfo columnInfo;
    /**
     * Holds the row, the realm and the flags that every accessor consults.
     */
    public ProxyState<KeyData> proxyState;
    /**
     * Cached wrapper for the hashCode list, filled by the first getHashCode call and then reused;
     * setHashCode writes through a fresh OsList and leaves this cache in place.
     */
    public RealmList<FrameRecord> hashCodeList;
    public RealmList<KeyRecord> rentersList;

    public RealmKeyProxy() {
        proxyState.b();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Makes repeated calls no-ops, so the context is copied at most once per instance.
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext threadState = BaseRealm.y.get();
        // The cast throws ClassCastException if the context holds a ColumnInfo of another type.
        columnInfo = (KeyColumnInfo) threadState.c;
        proxyState =
                new ProxyState<>(this);
        // The context fields a, b, d and e land in proxyState fields d, c, e and f, so the letters
        // do not pair up by name and each line must keep its own source.
        proxyState.d = threadState.a;
        proxyState.c = threadState.b;
        proxyState.e = threadState.d;
        proxyState.f = threadState.e;
    }

    @Override
    public final String getName() {
        proxyState.d.h();
        return proxyState.c.x(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        // With proxyState.b set and proxyState.e false the call returns before the null check, so
        // even a null value is silently ignored on that path.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            // The null check comes before the write, so a rejected value leaves the stored name
            // unchanged; keyId and dateOfCreate below accept null.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.e().s(columnInfo.nameIndex, row.E(), value);
            return;
        }
        // On this path proxyState.d.h() runs before the null check, so it is reached even when the
        // call then throws.
        proxyState.d.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.c.d(columnInfo.nameIndex, value);
    }

    @Override
    public final RealmList<FrameRecord> getHashCode() {
        proxyState.d.h();
        // use the cached value if available
        if (hashCodeList != null) {
            return hashCodeList;
        } else {
            // Reached only on the first call; the OsList for the column is wrapped with
            // FrameRecord as the element class and kept in hashCodeList.
            OsList osList = proxyState.c.l(columnInfo.hashCodeIndex);
            hashCodeList = new RealmList<FrameRecord>(proxyState.d, osList, FrameRecord.class);
            return hashCodeList;
        }
    }

    @Override
    public final void setHashCode(RealmList<FrameRecord> value) {
        int i;
        // Unlike the scalar setters, this path has no return after its checks, so a converted list
        // falls through to the write below.
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            // The setter does nothing when "hashCode" appears in proxyState.f.
            if (proxyState.f.contains("hashCode")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (!value.p()) {
                // The cast throws ClassCastException if proxyState.d is a BaseRealm other than
                // Realm.
                Realm realm = (Realm) proxyState.d;
                RealmList<FrameRecord> original = value;
                value = new RealmList<FrameRecord>();
                for (FrameRecord item : original) {
                    if (item != null && !(item instanceof io.realm.internal.RealmObjectProxy)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.d.h();
        OsList osList = proxyState.c.l(columnInfo.hashCodeIndex);
        // For lists of equal size, set items directly
        if (value.size() == osList.W()) {
            // Update Existing List
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                FrameRecord linkedObject = value.get(i);
                // proxyState.a is called on each item before its row key is read, and the
                // following cast requires the item to be a RealmObjectProxy by then.
                proxyState.a(linkedObject);
                osList.T(i, ((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().c.E());
            }
        } else {
            // After osList.I() each item is handed to osList.k in list order, so the stored order
            // follows the order of value.
            osList.I();
            // Clear the list and add all items again
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                FrameRecord linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().c.E());
            }
        }
    }

    @Override
    public final String getKeyId() {
        proxyState.d.h();
        return proxyState.c.x(columnInfo.keyIdIndex);
    }

    @Override
    public final void setKeyId(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            // No null check here, so a null keyId reaches the write on both paths.
            row.e().s(columnInfo.keyIdIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.d(columnInfo.keyIdIndex, value);
    }

    @Override
    public final Date getDateOfCreate() {
        proxyState.d.h();
        return proxyState.c.n(columnInfo.dateOfCreateIndex);
    }

    @Override
    public final void setDateOfCreate(Date value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            // A null Date is passed straight through on both paths, as with keyId.
            row.e().p(columnInfo.dateOfCreateIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.A(columnInfo.dateOfCreateIndex, value);
    }

    @Override
    public final double getLatitude() {
        proxyState.d.h();
        return proxyState.c.v(columnInfo.latitudeIndex);
    }

    @Override
    public final void setLatitude(double value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            // Both coordinates use the double variants of the write calls, q on the table and C on
            // the row.
            row.e().q(columnInfo.latitudeIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.C(columnInfo.latitudeIndex, value);
    }

    @Override
    public final double getLongitude() {
        proxyState.d.h();
        return proxyState.c.v(columnInfo.longitudeIndex);
    }

    @Override
    public final void setLongitude(double value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            row.e().q(columnInfo.longitudeIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.C(columnInfo.longitudeIndex, value);
    }

    @Override
    public final boolean getFavourite() {
        proxyState.d.h();
        return proxyState.c.j(columnInfo.favouriteIndex);
    }

    @Override
    public final void setFavourite(boolean value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            row.e().o(columnInfo.favouriteIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.f(columnInfo.favouriteIndex, value);
    }

    @Override
    public final String getAddress() {
        proxyState.d.h();
        return proxyState.c.x(columnInfo.addressIndex);
    }

    @Override
    public final void setAddress(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
            }
            row.e().s(columnInfo.addressIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'address' to null.");
        }
        proxyState.c.d(columnInfo.addressIndex, value);
    }

    @Override
    public final int getCell() {
        proxyState.d.h();
        // The stored value is read as a long and cast to int, which keeps only the low 32 bits: a
        // stored 4294967297 comes back as 1.
        return (int) proxyState.c.k(columnInfo.cellIndex);
    }

    @Override
    public final void setCell(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            // The same int-column pattern repeats for counter and position: r on the table path
            // and m on the row path.
            row.e().r(columnInfo.cellIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.m(columnInfo.cellIndex, value);
    }

    @Override
    public final int getCounter() {
        proxyState.d.h();
        return (int) proxyState.c.k(columnInfo.counterIndex);
    }

    @Override
    public final void setCounter(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            row.e().r(columnInfo.counterIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.m(columnInfo.counterIndex, value);
    }

    @Override
    public final int getButton() {
        proxyState.d.h();
        return (int) proxyState.c.k(columnInfo.buttonIndex);
    }

    @Override
    public final boolean getIsPhoneNumber() {
        proxyState.d.h();
        return proxyState.c.j(columnInfo.isPhoneNumberIndex);
    }

    @Override
    public final String getPhoneNumberForGate() {
        proxyState.d.h();
        return proxyState.c.x(columnInfo.phoneNumberForGateIndex);
    }

    @Override
    public final void setPhoneNumberForGate(String value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumberForGate' to null.");
            }
            row.e().s(columnInfo.phoneNumberForGateIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'phoneNumberForGate' to null.");
        }
        proxyState.c.d(columnInfo.phoneNumberForGateIndex, value);
    }

    @Override
    public final double getRadiusForPushNotification() {
        proxyState.d.h();
        return proxyState.c.v(columnInfo.radiusForPushNotificationIndex);
    }

    @Override
    public final void resetRadiusForPushNotification()  {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            // Takes no argument and always writes the constant 100.0, on whichever path the flags
            // select.
            row.e().q(columnInfo.radiusForPushNotificationIndex, row.E(), 100.0D);
            return;
        }
        proxyState.d.h();
        proxyState.c.C(columnInfo.radiusForPushNotificationIndex, 100.0D);
    }

    @Override
    public final int getManufacturer() {
        proxyState.d.h();
        return (int) proxyState.c.k(columnInfo.manufacturerIndex);
    }

    @Override
    public final int getType() {
        proxyState.d.h();
        return (int) proxyState.c.k(columnInfo.typeIndex);
    }

    @Override
    public final int getPosition() {
        proxyState.d.h();
        return (int) proxyState.c.k(columnInfo.positionIndex);
    }

    @Override
    public final void setPosition(int value) {
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            final io.realm.internal.Row row = proxyState.c;
            row.e().r(columnInfo.positionIndex, row.E(), value);
            return;
        }
        proxyState.d.h();
        proxyState.c.m(columnInfo.positionIndex, value);
    }

    @Override
    public final RealmList<KeyRecord> getRenters() {
        proxyState.d.h();
        // use the cached value if available
        if (rentersList != null) {
            // Same caching rule as getHashCode: the first call builds the wrapper with KeyRecord
            // as the element class, and later calls return that same instance.
            return rentersList;
        } else {
            OsList osList = proxyState.c.l(columnInfo.rentersIndex);
            rentersList = new RealmList<KeyRecord>(proxyState.d, osList, KeyRecord.class);
            return rentersList;
        }
    }

    @Override
    public final void setRenters(RealmList<KeyRecord> value) {
        int i;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            // The setter does nothing when "renters" appears in proxyState.f.
            if (proxyState.f.contains("renters")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (!value.p()) {
                Realm realm = (Realm) proxyState.d;
                RealmList<KeyRecord> original = value;
                value = new RealmList<KeyRecord>();
                for (KeyRecord item : original) {
                    if (item != null && !(item instanceof io.realm.internal.RealmObjectProxy)) {
                        item = realm.y(item);
                    }
                    value.add(item);
                }
            }
        }

        proxyState.d.h();
        OsList osList = proxyState.c.l(columnInfo.rentersIndex);
        // For lists of equal size, set items directly
        if (value.size() == osList.W()) {
            // Update Existing List
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                KeyRecord linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.T(i, ((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().c.E());
            }
        } else {
            osList.I();
            // Clear the list and add all items again
            int objects = value.size();
            for (i = 0; i < objects; i++) {
                KeyRecord linkedObject = value.get(i);
                proxyState.a(linkedObject);
                osList.k(((io.realm.internal.RealmObjectProxy) linkedObject).realmGet$proxyState().c.E());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // When RealmObject.Y(this) returns false the fixed text is returned and no getter runs.
        if (!RealmObject.Y(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Key = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hashCode:");
        // Lists print only their size, for example "RealmList<HashCode>[3]"; calling getHashCode
        // here also fills the hashCodeList cache.
        stringBuilder.append("RealmList<HashCode>[").append(getHashCode().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{keyId:");
        stringBuilder.append(getKeyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dateOfCreate:");
        stringBuilder.append(getDateOfCreate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitude:");
        stringBuilder.append(getLatitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitude:");
        stringBuilder.append(getLongitude());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{favourite:");
        stringBuilder.append(getFavourite());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(getAddress());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cell:");
        stringBuilder.append(getCell());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{counter:");
        stringBuilder.append(getCounter());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{button:");
        stringBuilder.append(getButton());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPhoneNumber:");
        stringBuilder.append(getIsPhoneNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumberForGate:");
        stringBuilder.append(getPhoneNumberForGate());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{radiusForPushNotification:");
        stringBuilder.append(getRadiusForPushNotification());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{manufacturer:");
        stringBuilder.append(getManufacturer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{position:");
        stringBuilder.append(getPosition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{renters:");
        // Renters print the same way, as "RealmList<Renter>[n]", and this call fills rentersList.
        stringBuilder.append("RealmList<Renter>[").append(getRenters().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Returns null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an object of any other runtime class, even a KeyData, is never
        // equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;
        RealmKeyProxy aKey = (RealmKeyProxy)o;

        BaseRealm realm = proxyState.d;
        BaseRealm otherRealm = aKey.proxyState.d;
        String path = realm.t.c;
        String otherPath = otherRealm.t.c;
        // Null-safe comparison of the strings held in t.c of each realm: two nulls match, one null
        // does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.r() != otherRealm.r()) return false;
        // Objects from realms at different version IDs compare unequal even when they point at the
        // same row.
        if (!realm.v.getVersionID().equals(otherRealm.v.getVersionID())) return false;

        String tableName = proxyState.c.e().j();
        String otherTableName = aKey.proxyState.c.e().j();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: with realm and table matching, equality comes down to the row values
        // returned by E().
        if (proxyState.c.E() != aKey.proxyState.c.E()) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only values that equals also compares (the realm string, table name and row), so
        // equal objects always produce equal hash codes.
        String realmName = proxyState.d.t.c;
        String tableName = proxyState.c.e().j();
        long rowIndex = proxyState.c.E();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long row value is folded into an int: for row 5 the term is 5, and for 4294967297 it
        // is 4294967297 ^ 1 = 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    /**
     * Column indexes for each Key property, one long per property in the schema declared above.
     */
    public static final class KeyColumnInfo extends io.realm.ColumnInfo {
        public long nameIndex;
        public long hashCodeIndex;
        public long keyIdIndex;
        public long dateOfCreateIndex;
        public long latitudeIndex;
        public long longitudeIndex;
        public long favouriteIndex;
        public long addressIndex;
        public long cellIndex;
        public long counterIndex;
        public long buttonIndex;
        public long isPhoneNumberIndex;
        public long phoneNumberForGateIndex;
        public long radiusForPushNotificationIndex;
        public long manufacturerIndex;
        public long typeIndex;
        public long positionIndex;
        public long rentersIndex;

        public KeyColumnInfo(OsSchemaInfo schemaInfo) {
            // 18 matches the number of index fields assigned below.
            super(18, true);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Key");
            // Each index is looked up by property name in the "Key" object schema; the name is
            // passed twice, in both the first and second argument positions.
            this.nameIndex = this.a("name", "name", objectSchemaInfo);
            this.hashCodeIndex = this.a("hashCode", "hashCode", objectSchemaInfo);
            this.keyIdIndex = this.a("keyId", "keyId", objectSchemaInfo);
            this.dateOfCreateIndex = this.a("dateOfCreate", "dateOfCreate", objectSchemaInfo);
            this.latitudeIndex = this.a("latitude", "latitude", objectSchemaInfo);
            this.longitudeIndex = this.a("longitude", "longitude", objectSchemaInfo);
            this.favouriteIndex = this.a("favourite", "favourite", objectSchemaInfo);
            this.addressIndex = this.a("address", "address", objectSchemaInfo);
            this.cellIndex = this.a("cell", "cell", objectSchemaInfo);
            this.counterIndex = this.a("counter", "counter", objectSchemaInfo);
            this.buttonIndex = this.a("button", "button", objectSchemaInfo);
            this.isPhoneNumberIndex = this.a("isPhoneNumber", "isPhoneNumber", objectSchemaInfo);
            this.phoneNumberForGateIndex = this.a("phoneNumberForGate", "phoneNumberForGate", objectSchemaInfo);
            this.radiusForPushNotificationIndex = this.a("radiusForPushNotification", "radiusForPushNotification", objectSchemaInfo);
            this.manufacturerIndex = this.a("manufacturer", "manufacturer", objectSchemaInfo);
            this.typeIndex = this.a("type", "type", objectSchemaInfo);
            this.positionIndex = this.a("position", "position", objectSchemaInfo);
            this.rentersIndex = this.a("renters", "renters", objectSchemaInfo);
        }

        @Override
        public final void b(io.realm.ColumnInfo src, io.realm.ColumnInfo dst) {
            final KeyColumnInfo src_ = (KeyColumnInfo) src;
            final KeyColumnInfo dst_ = (KeyColumnInfo) dst;
            dst_.nameIndex = src_.nameIndex;
            dst_.hashCodeIndex = src_.hashCodeIndex;
            dst_.keyIdIndex = src_.keyIdIndex;
            dst_.dateOfCreateIndex = src_.dateOfCreateIndex;
            dst_.latitudeIndex = src_.latitudeIndex;
            dst_.longitudeIndex = src_.longitudeIndex;
            dst_.favouriteIndex = src_.favouriteIndex;
            dst_.addressIndex = src_.addressIndex;
            dst_.cellIndex = src_.cellIndex;
            dst_.counterIndex = src_.counterIndex;
            dst_.buttonIndex = src_.buttonIndex;
            dst_.isPhoneNumberIndex = src_.isPhoneNumberIndex;
            dst_.phoneNumberForGateIndex = src_.phoneNumberForGateIndex;
            dst_.radiusForPushNotificationIndex = src_.radiusForPushNotificationIndex;
            dst_.manufacturerIndex = src_.manufacturerIndex;
            dst_.typeIndex = src_.typeIndex;
            dst_.positionIndex = src_.positionIndex;
            dst_.rentersIndex = src_.rentersIndex;
        }
    }
}
