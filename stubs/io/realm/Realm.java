/*
 * Model objects are kept as the very instances that RealmStore holds. Writes go through begin,
 * commit and cancel on the shared store. Copies into and out of the Realm are made field by field
 * by reflection, and JSON rows are matched to stored ones by their primary key.
 */
package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls; the served library
// loads a native core built for Android only. Data lives in memory (RealmStore) for the life of
// the process. Instances are cached per thread and configuration and counted like Realm's.

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static final ThreadLocal<Map<String, Realm>> instances = ThreadLocal.withInitial(HashMap::new);
    private static Context applicationContext;

    final RealmConfiguration configuration;
    final RealmStore store;
    private int references;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    /**
     * A null context is ignored here, and nothing later checks that init ran, whereas Realm's init
     * throws on a null context and getInstance throws if init was never called.
     */
    public static synchronized void init(Context context) {
        if (applicationContext == null && context != null) {
            applicationContext = context.getApplicationContext();
        }
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> open = instances.get();
        Realm realm = open.get(configuration.getRealmFileName());
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(configuration.getRealmFileName(), realm);
        }
        realm.references++;
        return realm;
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public void close() {
        if (closed) return;
        if (--references > 0) return;
        if (store.isWriting()) store.cancel();
        closed = true;
        instances.get().remove(configuration.getRealmFileName());
        RealmStore.release(store);
    }

    public boolean isClosed() {
        return closed;
    }

    static boolean isOpenOnThisThread(RealmConfiguration configuration) {
        return instances.get().containsKey(configuration.getRealmFileName());
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkOpen();
        if (!store.isWriting()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        store.checkSchema(clazz);
        return new RealmQuery<>(this, clazz, () -> new ArrayList<>((List<E>) (List<?>) store.table(clazz)));
    }

    // ---- transactions ----

    public void beginTransaction() {
        checkOpen();
        if (store.isWriting()) throw new IllegalStateException("The Realm is already in a write transaction");
        store.begin();
    }

    public void commitTransaction() {
        checkInTransaction();
        store.commit();
    }

    public void cancelTransaction() {
        checkInTransaction();
        store.cancel();
    }

    public boolean isInTransaction() {
        return !closed && store.isWriting();
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
        if (isInTransaction()) commitTransaction();
    }

    /**
     * Runs later on this thread's looper (right away on a thread without one), in its own
     * instance as Realm's background write does; the callbacks follow on the same looper.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess, Transaction.OnError onError) {
        checkOpen();
        Runnable write = () -> {
            Realm background = Realm.getInstance(configuration);
            Throwable failure = null;
            try {
                background.executeTransaction(transaction);
            } catch (Throwable t) {
                failure = t;
            } finally {
                background.close();
            }
            if (failure == null && onSuccess != null) onSuccess.onSuccess();
            if (failure != null && onError != null) onError.onError(failure);
        };
        Looper looper = Looper.myLooper();
        if (looper == null) write.run();
        else new Handler(looper).post(write);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    // ---- writing objects ----

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    public <E> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add((E) copy((RealmModel) object, false));
        return managed;
    }

    public <E> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) managed.add((E) copy((RealmModel) object, true));
        return managed;
    }

    /**
     * A new managed copy, or for a primary key already stored, that stored object with the new
     * values (update) or an error (no update). Linked objects and lists are copied the same way.
     */
    private <E extends RealmModel> E copy(E object, boolean update) {
        checkInTransaction();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        RealmObject source = (RealmObject) object;
        if (source.ownerRealm != null && source.ownerRealm.store == store && !source.removed) return object;
        Class<E> clazz = (Class<E>) object.getClass();
        java.lang.reflect.Field pk = RealmStore.primaryKey(clazz);
        if (update && pk == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.getSimpleName());
        }
        RealmObject target = pk == null ? null : store.findByPrimaryKey(clazz, RealmStore.get(object, pk));
        if (target != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + RealmStore.get(object, pk));
        }
        boolean created = target == null;
        if (created) target = (RealmObject) RealmStore.newInstance(clazz);
        for (Field f : RealmStore.fields(clazz).values()) {
            RealmStore.set(target, f, copyValue(RealmStore.get(object, f), update));
        }
        if (created) store.insert(target, this);
        else RealmStore.emptyNullLists(target);
        return (E) target;
    }

    private Object copyValue(Object value, boolean update) {
        if (value instanceof RealmModel) return copy((RealmModel) value, update && RealmStore.primaryKey(value.getClass()) != null);
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) list.add(copyValue(item, update));
            return list;
        }
        if (value instanceof Date) return new Date(((Date) value).getTime());
        return value;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkInTransaction();
        if (RealmStore.primaryKey(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = RealmStore.newInstance(clazz);
        store.insert((RealmObject) object, this);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field pk = RealmStore.primaryKey(clazz);
        if (pk == null) throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
        if (store.findByPrimaryKey(clazz, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
        }
        E object = RealmStore.newInstance(clazz);
        RealmStore.set(object, pk, primaryKeyValue);
        store.insert((RealmObject) object, this);
        return object;
    }

    /** Unmanaged copies, detached from later changes in the Realm. */
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        if (!((RealmObject) object).isValid()) throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        E copy = (E) RealmStore.newInstance(object.getClass());
        for (Field f : RealmStore.fields(object.getClass()).values()) {
            RealmStore.set(copy, f, detach(RealmStore.get(object, f)));
        }
        return copy;
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copyFromRealm(object));
        return copies;
    }

    private Object detach(Object value) {
        if (value instanceof RealmModel) return copyFromRealm((RealmModel) value);
        if (value instanceof List) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (List<?>) value) list.add(detach(item));
            return list;
        }
        return value;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        for (RealmObject row : new ArrayList<>(store.table(clazz))) store.remove(row);
    }

    public void deleteAll() {
        checkInTransaction();
        for (Class<?> clazz : store.classes()) delete((Class<? extends RealmModel>) clazz);
    }

    // ---- JSON: keys are the model's field names; an update changes only the keys given ----

    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkInTransaction();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) fromJson(clazz, array.getJSONObject(i));
        } catch (JSONException e) {
            throw new io.realm.exceptions.RealmException("Could not create Json object from string", e);
        }
    }

    private <E> E fromJson(Class<E> clazz, JSONObject json) throws JSONException {
        Field pk = RealmStore.primaryKey(clazz);
        if (pk == null) throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key");
        // A JSON object without the primary-key key gets a null key here, which is then matched or
        // created like any other key, whereas Realm throws because the primary key field is
        // missing.
        Object key = json.has(pk.getName()) ? jsonValue(pk.getType(), null, json.get(pk.getName())) : null;
        RealmObject target = store.findByPrimaryKey(clazz, key);
        boolean created = target == null;
        if (created) target = (RealmObject) RealmStore.newInstance(clazz);
        for (Field f : RealmStore.fields(clazz).values()) {
            if (json.has(f.getName())) RealmStore.set(target, f, jsonValue(f.getType(), f, json.get(f.getName())));
        }
        if (created) store.insert(target, this);
        return (E) target;
    }

    private Object jsonValue(Class<?> type, Field field, Object value) throws JSONException {
        // A JSON null for a primitive field is turned into the number zero here, whereas Realm
        // throws IllegalArgumentException for setting a non-nullable field to null.
        if (value == JSONObject.NULL) return type.isPrimitive() ? jsonValue(type, field, 0) : null;
        if (type == String.class) return value.toString();
        if (type == int.class || type == Integer.class) return ((Number) value).intValue();
        if (type == long.class || type == Long.class) return ((Number) value).longValue();
        if (type == double.class || type == Double.class) return ((Number) value).doubleValue();
        if (type == float.class || type == Float.class) return ((Number) value).floatValue();
        if (type == boolean.class || type == Boolean.class) return value;
        if (type == Date.class) return new Date(((Number) value).longValue());
        if (RealmModel.class.isAssignableFrom(type)) return fromJson(type, (JSONObject) value);
        if (List.class.isAssignableFrom(type) && field != null) {
            Class<?> item = (Class<?>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
            JSONArray array = (JSONArray) value;
            RealmList<Object> list = new RealmList<>();
            for (int i = 0; i < array.length(); i++) list.add(jsonValue(item, null, array.get(i)));
            return list;
        }
        return value;
    }
}
