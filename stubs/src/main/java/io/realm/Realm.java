/*
 * Stand-in for Realm Java's io.realm.Realm (Realm's native core does not load on this JVM): an in-memory
 * object store that keeps the objects of each configuration (one store per Realm file path) and answers
 * queries from them. As in Realm, copyToRealm stores a managed copy of the given object (and of the
 * unmanaged objects it links to) and returns it; the given object stays unmanaged. Managed objects are
 * kept by reference, so edits of a managed object inside a transaction change the stored state. One
 * instance per file path; write transactions are per thread and serialized.
 */
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class Realm {
    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Realm> instances = new HashMap<>();

    private RealmConfiguration configuration;
    private final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmModel>> tablesAtBegin;
    private Map<RealmModel, Object[]> valuesAtBegin;
    /** Counts changes to the stored objects, so RealmResults know when to read again. */
    int version;

    /** Code run inside a write transaction by executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        setDefaultConfiguration(new RealmConfiguration.Builder().build());
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        synchronized (instances) {
            Realm realm = instances.get(configuration.path);
            if (realm == null) {
                realm = new Realm(configuration);
                instances.put(configuration.path, realm);
            } else if (realm.configuration.schemaVersion != configuration.schemaVersion) {
                if (!configuration.deleteRealmIfMigrationNeeded) {
                    throw new IllegalStateException("Migration is required due to a schema version change from "
                            + realm.configuration.schemaVersion + " to " + configuration.schemaVersion);
                }
                synchronized (realm) {
                    realm.tables.clear();
                    realm.version++;
                }
            }
            realm.configuration = configuration;
            return realm;
        }
    }

    /**
     * Ends one getDefaultInstance of the caller. The in-memory store holds no native handles, so
     * nothing is released: it stays for the process, as Realm's file stays on disk.
     */
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.path);
        }
        writeLock.lock();
        synchronized (this) {
            tablesAtBegin = copyTables();
            valuesAtBegin = new IdentityHashMap<>();
            for (List<RealmModel> table : tables.values()) {
                for (RealmModel object : table) {
                    valuesAtBegin.put(object, fieldValues(object));
                }
            }
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        synchronized (this) {
            tablesAtBegin = null;
            valuesAtBegin = null;
        }
        writeLock.unlock();
    }

    /** Undoes every change made since beginTransaction: stored objects, their fields and their lists. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (this) {
            tables.clear();
            tables.putAll(tablesAtBegin);
            for (Map.Entry<RealmModel, Object[]> entry : valuesAtBegin.entrySet()) {
                restoreFieldValues(entry.getKey(), entry.getValue());
            }
            tablesAtBegin = null;
            valuesAtBegin = null;
            version++;
        }
        writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (!configuration.allowWritesOnUiThread && Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled."
                    + " It can be enabled by setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (writeLock.isHeldByCurrentThread()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public <E extends RealmModel> E copyToRealm(E object, ImportFlag... flags) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        checkInTransaction();
        return copyIn(object);
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (this) {
            tables.clear();
            version++;
        }
    }

    // ---- used by RealmObject, RealmList, RealmQuery and RealmResults ----

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void checkAllowQueries() {
        if (!configuration.allowQueriesOnUiThread && Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Queries on the UI thread have been disabled."
                    + " They can be enabled by setting 'RealmConfiguration.Builder.allowQueriesOnUiThread(true)'.");
        }
    }

    /** The stored objects of one model class, in insertion order (a copy). */
    synchronized <E extends RealmModel> List<E> rows(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        List<RealmModel> table = tables.get(clazz);
        if (table != null) {
            for (RealmModel object : table) {
                rows.add(clazz.cast(object));
            }
        }
        return rows;
    }

    synchronized boolean contains(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        if (table != null) {
            for (RealmModel stored : table) {
                if (stored == object) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A managed copy of an unmanaged object, as Realm makes one; a managed object of this Realm as it is. */
    @SuppressWarnings("unchecked")
    synchronized <E> E copyIn(E object) {
        return (E) copy(object, new IdentityHashMap<>());
    }

    /** Copies the object and every unmanaged object it links to (fields and RealmLists) into the store. */
    private Object copy(Object object, Map<Object, Object> copies) {
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm == this) {
            return object;
        }
        Object done = copies.get(object);
        if (done != null) {
            return done;
        }
        RealmObject stored;
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            stored = (RealmObject) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        copies.put(object, stored);
        stored.realm = this;
        List<RealmModel> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(stored);
        version++;
        for (Field field : fields(object.getClass())) {
            Object value = get(field, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copy(item, copies));
                }
                list.realm = this;
                value = list;
            } else {
                value = copy(value, copies);
            }
            try {
                field.set(stored, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return stored;
    }

    /** Removes the object from the store and from every stored list that links to it. */
    synchronized void remove(RealmModel object) {
        List<RealmModel> table = tables.get(object.getClass());
        for (int i = 0; table != null && i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                version++;
                break;
            }
        }
        for (List<RealmModel> rows : tables.values()) {
            for (RealmModel row : rows) {
                for (Field field : fields(row.getClass())) {
                    Object value = get(field, row);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).unlink(object);
                    }
                }
            }
        }
    }

    private Map<Class<?>, List<RealmModel>> copyTables() {
        Map<Class<?>, List<RealmModel>> copy = new LinkedHashMap<>();
        for (Map.Entry<Class<?>, List<RealmModel>> entry : tables.entrySet()) {
            copy.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
        return copy;
    }

    /** Each field's value; for a RealmList also a copy of its items (stored at index + 1). */
    private static Object[] fieldValues(Object object) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size() * 2];
        for (int i = 0; i < fields.size(); i++) {
            values[2 * i] = get(fields.get(i), object);
            if (values[2 * i] instanceof RealmList) {
                values[2 * i + 1] = new ArrayList<>((RealmList<?>) values[2 * i]);
            }
        }
        return values;
    }

    @SuppressWarnings("unchecked")
    private static void restoreFieldValues(Object object, Object[] values) {
        List<Field> fields = fields(object.getClass());
        for (int i = 0; i < fields.size(); i++) {
            try {
                fields.get(i).set(object, values[2 * i]);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (values[2 * i] instanceof RealmList) {
                ((RealmList<Object>) values[2 * i]).restore((List<Object>) values[2 * i + 1]);
            }
        }
    }

    /** The persisted fields of a model class: its own and its superclasses' up to RealmObject. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
