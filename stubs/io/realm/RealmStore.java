package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls; the served library
// loads a native core built for Android only. This is its storage: one store per configuration
// name keeps the managed objects of each model class in memory (nothing is written to disk).
// Fields are read and written by reflection; @Ignore, static and transient fields are not stored.

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {
    private static final Map<String, RealmStore> stores = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> fieldCache = new ConcurrentHashMap<>();

    final RealmConfiguration configuration;
    final Set<Class<?>> schema = new HashSet<>();
    private final Map<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Registration> listeners = new CopyOnWriteArrayList<>();
    private Map<Class<?>, List<RealmObject>> undoTables;
    private IdentityHashMap<Object, Object[]> undoValues;
    private IdentityHashMap<List<Object>, List<Object>> undoLists;
    /** Changes on every insert, delete and commit, so results know when to look again. */
    volatile long version;
    private int openInstances;

    private RealmStore(RealmConfiguration configuration) {
        this.configuration = configuration;
        for (Object module : configuration.modules) {
            RealmModule annotation = module.getClass().getAnnotation(RealmModule.class);
            if (annotation != null) Collections.addAll(schema, annotation.classes());
        }
    }

    static synchronized RealmStore open(RealmConfiguration configuration) {
        // Stores are shared by file name alone, so a second configuration with the same name but
        // other settings gets the first store and its configuration; Realm throws
        // IllegalArgumentException when configurations for one file differ.
        RealmStore store = stores.get(configuration.getRealmFileName());
        if (store == null) {
            store = new RealmStore(configuration);
            stores.put(configuration.getRealmFileName(), store);
        }
        store.openInstances++;
        return store;
    }

    /** An in-memory realm loses its data once its last instance is closed. */
    static synchronized void release(RealmStore store) {
        // Stores that are not in-memory stay in the static map until the process ends, and their
        // data goes with it, whereas Realm keeps such data in the realm file.
        if (--store.openInstances == 0 && store.configuration.isInMemory()) {
            stores.remove(store.configuration.getRealmFileName());
        }
    }

    void checkSchema(Class<?> clazz) {
        // When no module names its classes, every class is accepted, even one that is not a model,
        // whereas Realm refuses any class outside its schema.
        if (!schema.isEmpty() && !schema.contains(clazz)) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    List<RealmObject> table(Class<?> clazz) {
        checkSchema(clazz);
        return tables.computeIfAbsent(clazz, c -> new CopyOnWriteArrayList<>());
    }

    Set<Class<?>> classes() {
        return new HashSet<>(tables.keySet());
    }

    void insert(RealmObject object, Realm realm) {
        emptyNullLists(object);
        table(object.getClass()).add(object);
        object.ownerRealm = realm;
        object.removed = false;
        version++;
    }

    /** As in Realm, the list fields of a managed object are never null: a null one is left empty. */
    static void emptyNullLists(RealmObject object) {
        for (Field f : fields(object.getClass()).values()) {
            if (f.getType() == RealmList.class && get(object, f) == null) set(object, f, new RealmList<>());
        }
    }

    void remove(RealmObject object) {
        List<RealmObject> rows = tables.get(object.getClass());
        if (rows != null) rows.remove(object);
        object.removed = true;
        version++;
    }

    RealmObject findByPrimaryKey(Class<?> clazz, Object key) {
        Field pk = primaryKey(clazz);
        if (pk == null) return null;
        for (RealmObject row : table(clazz)) {
            if (RealmQuery.same(read(row, pk.getName()), key)) return row;
        }
        return null;
    }

    // ---- transactions: one writer at a time; cancel puts back what the store held at begin ----

    boolean isWriting() {
        return writeLock.isHeldByCurrentThread();
    }

    void begin() {
        // The lock is reentrant, so a second begin on the writing thread succeeds and replaces the
        // undo snapshot, whereas Realm throws IllegalStateException for a nested write
        // transaction.
        writeLock.lock();
        undoTables = new HashMap<>();
        undoValues = new IdentityHashMap<>();
        undoLists = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            undoTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmObject row : e.getValue()) {
                Map<String, Field> fields = fields(row.getClass());
                Object[] values = new Object[fields.size()];
                int i = 0;
                for (Field f : fields.values()) {
                    values[i++] = get(row, f);
                    if (values[i - 1] instanceof List) {
                        List<Object> list = (List<Object>) values[i - 1];
                        undoLists.put(list, new ArrayList<>(list));
                    }
                }
                undoValues.put(row, values);
            }
        }
    }

    void commit() {
        undoTables = null;
        undoValues = null;
        undoLists = null;
        version++;
        writeLock.unlock();
        // Every registered listener is posted after each commit, whether or not its results or
        // object changed, whereas Realm calls a results or object listener only when that data
        // changed.
        notifyListeners();
    }

    void cancel() {
        for (List<RealmObject> rows : tables.values()) {
            for (RealmObject row : rows) row.removed = true;
        }
        tables.clear();
        for (Map.Entry<Class<?>, List<RealmObject>> e : undoTables.entrySet()) {
            tables.put(e.getKey(), new CopyOnWriteArrayList<>(e.getValue()));
            for (RealmObject row : e.getValue()) {
                row.removed = false;
                Object[] values = undoValues.get(row);
                int i = 0;
                for (Field f : fields(row.getClass()).values()) set(row, f, values[i++]);
            }
        }
        for (Map.Entry<List<Object>, List<Object>> e : undoLists.entrySet()) {
            e.getKey().clear();
            e.getKey().addAll(e.getValue());
        }
        undoTables = null;
        undoValues = null;
        undoLists = null;
        version++;
        writeLock.unlock();
    }

    // ---- change listeners: called on the looper of the thread that registered them ----

    static final class Registration {
        final Object owner;
        final RealmChangeListener<Object> listener;
        final Handler handler;

        Registration(Object owner, RealmChangeListener<Object> listener) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Realm change listeners need a thread with a Looper");
            }
            this.owner = owner;
            this.listener = listener;
            this.handler = new Handler(looper);
        }
    }

    void addListener(Object owner, RealmChangeListener<?> listener) {
        listeners.add(new Registration(owner, (RealmChangeListener<Object>) listener));
    }

    void removeListeners(Object owner, RealmChangeListener<?> listener) {
        for (Registration r : listeners) {
            if (r.owner == owner && (listener == null || r.listener == listener)) listeners.remove(r);
        }
    }

    void notifyListeners() {
        for (Registration r : listeners) post(r);
    }

    void notifyListeners(Object owner) {
        for (Registration r : listeners) {
            if (r.owner == owner) post(r);
        }
    }

    private void post(Registration r) {
        r.handler.post(() -> {
            if (!listeners.contains(r)) return;
            if (r.owner instanceof RealmObject && ((RealmObject) r.owner).pendingQuery != null) {
                Object found = ((RealmObject) r.owner).pendingQuery.findFirst();
                r.listener.onChange(found != null ? found : r.owner);
            } else {
                r.listener.onChange(r.owner);
            }
        });
    }

    // ---- reflection on the model classes' fields ----

    static Map<String, Field> fields(Class<?> clazz) {
        return fieldCache.computeIfAbsent(clazz, c -> {
            Map<String, Field> fields = new LinkedHashMap<>();
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                fields.put(f.getName(), f);
            }
            return fields;
        });
    }

    static Field field(Class<?> clazz, String name) {
        Field f = fields(clazz).get(name);
        if (f == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' for class " + clazz.getSimpleName());
        }
        return f;
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz).values()) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    static Object read(Object object, String name) {
        if (object instanceof DynamicRealmObject) return ((DynamicRealmObject) object).values.get(name);
        return get(object, field(object.getClass(), name));
    }

    static Object get(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Object object, Field f, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getSimpleName(), e);
        }
    }
}
