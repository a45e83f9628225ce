/*
 * Stand-in for io.realm.Realm (Realm Java; its native library is built for devices, not for this JVM).
 * Keeps the objects of each configuration (file path) in memory for the life of the process, one list per model
 * class. Writes happen in a write transaction (one writer at a time); a commit publishes the new lists, and each
 * open Realm on a looper thread moves to them when its looper delivers the change, then calls its listeners, as
 * Realm does. Objects given to copyToRealm are copied (field by field); the stored copies are the managed objects.
 */
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;
import io.realm.log.RealmLog;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

public class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The objects of one Realm file: committed lists are never changed again, a transaction copies them. */
    static final class Store {
        final ReentrantLock writeLock = new ReentrantLock();
        final List<Realm> open = new CopyOnWriteArrayList<>();
        volatile Map<Class<?>, List<RealmModel>> committed = new HashMap<>();
    }

    private static final Map<String, Store> STORES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Store store;
    private final Handler handler;
    private final List<RealmChangeListener<Realm>> listeners = new CopyOnWriteArrayList<>();
    final List<RealmResults<?>> watchedResults = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<RealmModel>> seen;
    private Map<Class<?>, List<RealmModel>> delivered;
    private Map<Class<?>, List<RealmModel>> working;
    private Set<Class<?>> copied;
    private boolean closed;

    private Realm(RealmConfiguration configuration, Store store) {
        this.configuration = configuration;
        this.store = store;
        Looper looper = Looper.myLooper();
        this.handler = looper != null ? new Handler(looper) : null;
        this.seen = store.committed;
        this.delivered = seen;
        store.open.add(this);
    }

    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static synchronized Context applicationContext() {
        return applicationContext;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        return getInstance(configuration);
    }

    /**
     * Each call here builds a new instance and ignores the schema version and migration. The
     * library hands a thread its cached, reference-counted instance, and it throws
     * RealmMigrationNeededException when the stored schema changed without a migration.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Store store;
        synchronized (STORES) {
            store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new Store();
                STORES.put(configuration.getPath(), store);
            }
        }
        return new Realm(configuration, store);
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) return;
        if (working != null) cancelTransaction();
        closed = true;
        store.open.remove(this);
    }

    public boolean isInTransaction() {
        return working != null;
    }

    public void beginTransaction() {
        checkIfValid();
        if (working != null) throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getPath());
        store.writeLock.lock();
        working = new HashMap<>(store.committed);
        copied = new HashSet<>();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.committed = working;
        seen = working;
        working = null;
        copied = null;
        store.writeLock.unlock();
        for (Realm realm : store.open) {
            if (realm.handler != null) realm.handler.post(realm::advance);
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        working = null;
        copied = null;
        store.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * This lists only the classes that a transaction has touched, unlike the library, whose schema
     * holds every model class of the configuration.
     */
    public RealmSchema getSchema() {
        return new RealmSchema(view().keySet());
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkObject(object);
        List<RealmModel> list = writable(object.getClass());
        if (containsSame(list, object)) return object;
        Field key = primaryKey(object.getClass());
        if (key != null && find(list, key, read(key, object)) != null) {
            throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + read(key, object));
        }
        // The copy is shallow and the stored object is a plain instance, so linked objects and
        // lists are shared rather than stored, and setting its fields outside a transaction goes
        // unchecked. The library copies the whole object graph and throws on writes outside a
        // transaction.
        E stored = newInstance(object);
        copyFields(object, stored);
        list.add(stored);
        return stored;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkObject(object);
        Field key = primaryKey(object.getClass());
        if (key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        List<RealmModel> list = writable(object.getClass());
        if (containsSame(list, object)) return object;
        RealmModel existing = find(list, key, read(key, object));
        if (existing == null) return copyToRealm(object);
        copyFields(object, existing);
        @SuppressWarnings("unchecked") E updated = (E) existing;
        return updated;
    }

    /**
     * This accepts unmanaged objects and copies one level deep, unlike the library, which throws
     * IllegalArgumentException for objects it does not manage and copies linked objects too.
     */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        E copy = newInstance(object);
        copyFields(object, copy);
        return copy;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyFromRealm(object));
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        writable(clazz).clear();
    }

    public void deleteAll() {
        for (Class<?> clazz : new ArrayList<>(view().keySet())) writable(clazz).clear();
    }

    public void addChangeListener(RealmChangeListener<Realm> listener) {
        checkIfValid();
        if (handler == null) throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
        listeners.add(listener);
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        listeners.remove(listener);
    }

    public void removeAllChangeListeners() {
        if (closed) {
            RealmLog.warn("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.", configuration.getPath());
        }
        listeners.clear();
    }

    // ---- used by RealmQuery / RealmResults ----

    Map<Class<?>, List<RealmModel>> view() {
        checkIfValid();
        if (working != null) return working;
        // A Realm on a thread without a looper sees each commit at once here, unlike the library,
        // where it keeps its version until it is refreshed or begins a transaction.
        return handler != null ? seen : store.committed;
    }

    List<RealmModel> objects(Class<?> clazz) {
        List<RealmModel> list = view().get(clazz);
        return list != null ? list : new ArrayList<>();
    }

    boolean deleteObjects(Class<?> clazz, List<?> objects) {
        List<RealmModel> list = writable(clazz);
        boolean removed = false;
        for (Object o : objects) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) == o) {
                    list.remove(i);
                    removed = true;
                    break;
                }
            }
        }
        return removed;
    }

    boolean hasLooper() {
        return handler != null;
    }

    private void advance() {
        if (closed || working != null) return;
        seen = store.committed;
        if (delivered == seen) return;
        delivered = seen;
        for (RealmChangeListener<Realm> listener : listeners) listener.onChange(this);
        for (RealmResults<?> results : watchedResults) results.notifyIfChanged();
    }

    /**
     * Only the closed state is checked here, while the library also throws IllegalStateException
     * when an instance is used from a thread other than the one that opened it.
     */
    private void checkIfValid() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    private void checkInTransaction() {
        if (working == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }

    private List<RealmModel> writable(Class<?> clazz) {
        checkIfValid();
        if (working == null) throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        if (copied.add(clazz)) {
            List<RealmModel> old = working.get(clazz);
            working.put(clazz, old != null ? new ArrayList<>(old) : new ArrayList<>());
        }
        return working.get(clazz);
    }

    private static void checkObject(Object object) {
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
    }

    private static boolean containsSame(List<RealmModel> list, Object object) {
        for (RealmModel m : list) if (m == object) return true;
        return false;
    }

    private static RealmModel find(List<RealmModel> list, Field key, Object value) {
        for (RealmModel m : list) if (Objects.equals(read(key, m), value)) return m;
        return null;
    }

    // ---- reflection over the model classes ----

    static String className(Class<?> clazz) {
        RealmClass annotation = clazz.getAnnotation(RealmClass.class);
        if (annotation != null && !annotation.name().isEmpty()) return annotation.name();
        if (annotation != null && !annotation.value().isEmpty()) return annotation.value();
        return clazz.getSimpleName();
    }

    /** The stored fields: every instance field below RealmObject that is neither static, transient nor @Ignore. */
    static List<Field> fieldsOf(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fieldsOf(clazz)) if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        return null;
    }

    private static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void copyFields(Object from, Object to) {
        try {
            for (Field f : fieldsOf(from.getClass())) f.set(to, f.get(from));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E newInstance(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            return (E) constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Class " + object.getClass().getName() + " must declare a public constructor with no arguments", e);
        }
    }
}
