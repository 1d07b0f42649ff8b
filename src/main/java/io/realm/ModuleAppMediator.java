/*
 * Connects eight Realm model classes to their io.realm proxy classes, so that Realm's shared code
 * can reach any of them through one object. Each dispatching method first works out which model
 * class it faces, either from the caller's Class argument or from an object's runtime class. It
 * then walks the same eight-way equality chain and calls the static method of that class's proxy.
 * The only shared state is the fixed MODEL_CLASSES set, and everything else is built per call.
 * Where a class outside the eight reaches one of these chains, the exception from
 * getMissingProxyClassException is thrown, while hasPrimaryKeyImpl has no chain and answers false
 * instead.
 */
package io.realm;

import android.util.JsonReader;

import com.bellemex.milavo.realm.data.RmDiary;
import com.bellemex.milavo.realm.data.RmMacar;
import com.bellemex.milavo.realm.data.RmNotify;
import com.bellemex.milavo.realm.data.RmPlace;
import com.bellemex.milavo.realm.data.RmReportHistory;
import com.bellemex.milavo.realm.data.RmSearchKeyword;
import com.bellemex.milavo.realm.data.RmType;
import com.bellemex.milavo.realm.data.RmUser;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A RealmProxyMediator subclass marked as a Realm module; it holds no instance fields, so one
 * instance can serve every call.
 */
@RealmModule
class ModuleAppMediator extends RealmProxyMediator {

    /**
     * The fixed set of the eight model classes this mediator knows, shared by every caller of
     * getModelClasses.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 8 with HashSet's default load factor of 0.75 gives a resize threshold of 6, so
        // the seventh add grows the table once; iteration order follows hashing, not the order of
        // the adds below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(8);
        modelClasses.add(RmUser.class);
        modelClasses.add(RmType.class);
        modelClasses.add(RmSearchKeyword.class);
        modelClasses.add(RmReportHistory.class);
        modelClasses.add(RmPlace.class);
        modelClasses.add(RmNotify.class);
        modelClasses.add(RmMacar.class);
        modelClasses.add(RmDiary.class);
        // Because of the unmodifiable wrapper, add or remove on the set returned by
        // getModelClasses throws UnsupportedOperationException, so the set stays at these eight
        // entries.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each model class with the schema description its
     * proxy reports as expected; a caller can change the returned map without affecting later
     * calls.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like MODEL_CLASSES, and its keys are the same eight classes, so both collections
        // cover one set of models.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> map = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(8);
        map.put(RmUser.class, io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RmType.class, io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RmSearchKeyword.class, io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RmReportHistory.class, io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RmPlace.class, io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RmNotify.class, io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RmMacar.class, io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.getExpectedObjectSchemaInfo());
        map.put(RmDiary.class, io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.getExpectedObjectSchemaInfo());
        return map;
    }

    /**
     * Hands the OsSchemaInfo to the matching proxy's createColumnInfo and returns the ColumnInfo
     * that call builds; the chain compares with equals, so a proxy class or any other subclass
     * passed here does not match and falls through to the exception.
     */
    @SuppressWarnings("cast")
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The base class validates the argument first; only a class that passes that check reaches
        // the equality tests below.
        checkClass(clazz);

        if (clazz.equals(RmUser.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmType.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmReportHistory.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmPlace.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmNotify.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmMacar.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmDiary.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached by a class that passed checkClass but is none of the eight; the superclass
            // helper builds the exception and it is thrown here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the bare name used for each model, e.g. RmPlace.class gives "RmPlace"; getClazzImpl
     * below is its inverse, so the two chains must list the same names.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RmUser.class)) {
            return "RmUser";
        } else if (clazz.equals(RmType.class)) {
            return "RmType";
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return "RmSearchKeyword";
        } else if (clazz.equals(RmReportHistory.class)) {
            return "RmReportHistory";
        } else if (clazz.equals(RmPlace.class)) {
            return "RmPlace";
        } else if (clazz.equals(RmNotify.class)) {
            return "RmNotify";
        } else if (clazz.equals(RmMacar.class)) {
            return "RmMacar";
        } else if (clazz.equals(RmDiary.class)) {
            return "RmDiary";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Looks up a class from its name using String.equals, so matching is exact and case sensitive:
     * "RmPlace" gives RmPlace.class, while "rmplace" or " RmPlace" ends in the exception at the
     * end.
     */
    @SuppressWarnings("cast")
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The superclass validates the name before any equals call below.
        checkClassName(className);

        if (className.equals("RmUser")) {
            return RmUser.class;
        } else if (className.equals("RmType")) {
            return RmType.class;
        } else if (className.equals("RmSearchKeyword")) {
            return RmSearchKeyword.class;
        } else if (className.equals("RmReportHistory")) {
            return RmReportHistory.class;
        } else if (className.equals("RmPlace")) {
            return RmPlace.class;
        } else if (className.equals("RmNotify")) {
            return RmNotify.class;
        } else if (className.equals("RmMacar")) {
            return RmMacar.class;
        } else if (className.equals("RmDiary")) {
            return RmDiary.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers true for all eight model classes, so each is reported as having a primary key.
     * isAssignableFrom also accepts subclasses, so a proxy class counts as its model. A class
     * outside the eight gets false rather than an exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return RmUser.class.isAssignableFrom(clazz)
            || RmType.class.isAssignableFrom(clazz)
            || RmSearchKeyword.class.isAssignableFrom(clazz)
            || RmReportHistory.class.isAssignableFrom(clazz)
            || RmPlace.class.isAssignableFrom(clazz)
            || RmNotify.class.isAssignableFrom(clazz)
            || RmMacar.class.isAssignableFrom(clazz)
            || RmDiary.class.isAssignableFrom(clazz);
    }

    /**
     * Builds an empty proxy object of the requested model class for a given realm and row. The
     * realm, row, column info, default-value flag and excluded fields are not constructor
     * arguments. Instead they are stored in the context from BaseRealm.objectContext just before
     * construction and cleared afterwards.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once, so the same context object is both set and cleared.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before checkClass and before any constructor runs, so the values are already in
            // place while the proxy is constructed.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check sits inside the try, so a rejected class still passes through the finally
            // block and the context is cleared.
            checkClass(clazz);

            if (clazz.equals(RmUser.class)) {
                // The cast relies on the proxy class extending RmUser; every other branch follows
                // the same pattern with its own model.
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy());
            } else if (clazz.equals(RmType.class)) {
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy());
            } else if (clazz.equals(RmSearchKeyword.class)) {
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy());
            } else if (clazz.equals(RmReportHistory.class)) {
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy());
            } else if (clazz.equals(RmPlace.class)) {
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy());
            } else if (clazz.equals(RmNotify.class)) {
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy());
            } else if (clazz.equals(RmMacar.class)) {
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy());
            } else if (clazz.equals(RmDiary.class)) {
                return clazz.cast(new io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every path, return or throw, so no realm, row or column info is left in the
            // context for a later construction.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared unmodifiable set itself, not a copy, so repeated calls give the same
     * instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Dispatches to the matching proxy's copyOrUpdate, passing update, cache and flags through
     * unchanged. The column info comes from realm.getSchema() and is cast to the proxy's own
     * ColumnInfo subtype before the call.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Matching uses equals, so an unmanaged object whose class further extends one of the
        // eight models resolves to that subclass, matches no branch and reaches the exception.
        if (clazz.equals(RmUser.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.RmUserColumnInfo) realm.getSchema().getColumnInfo(RmUser.class), (RmUser) obj, update, cache, flags));
        } else if (clazz.equals(RmType.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.RmTypeColumnInfo) realm.getSchema().getColumnInfo(RmType.class), (RmType) obj, update, cache, flags));
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.RmSearchKeywordColumnInfo) realm.getSchema().getColumnInfo(RmSearchKeyword.class), (RmSearchKeyword) obj, update, cache, flags));
        } else if (clazz.equals(RmReportHistory.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.RmReportHistoryColumnInfo) realm.getSchema().getColumnInfo(RmReportHistory.class), (RmReportHistory) obj, update, cache, flags));
        } else if (clazz.equals(RmPlace.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.RmPlaceColumnInfo) realm.getSchema().getColumnInfo(RmPlace.class), (RmPlace) obj, update, cache, flags));
        } else if (clazz.equals(RmNotify.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.RmNotifyColumnInfo) realm.getSchema().getColumnInfo(RmNotify.class), (RmNotify) obj, update, cache, flags));
        } else if (clazz.equals(RmMacar.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.RmMacarColumnInfo) realm.getSchema().getColumnInfo(RmMacar.class), (RmMacar) obj, update, cache, flags));
        } else if (clazz.equals(RmDiary.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.copyOrUpdate(realm, (io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.RmDiaryColumnInfo) realm.getSchema().getColumnInfo(RmDiary.class), (RmDiary) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the matching proxy's insert and returns the long that call
     * returns; the caller's cache map is passed through unchanged.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // Class resolution is the same as in copyOrUpdate: a proxy object resolves to its
        // superclass, and a plain object to its own class.
        if (clazz.equals(RmUser.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.insert(realm, (RmUser) object, cache);
        } else if (clazz.equals(RmType.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.insert(realm, (RmType) object, cache);
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.insert(realm, (RmSearchKeyword) object, cache);
        } else if (clazz.equals(RmReportHistory.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.insert(realm, (RmReportHistory) object, cache);
        } else if (clazz.equals(RmPlace.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.insert(realm, (RmPlace) object, cache);
        } else if (clazz.equals(RmNotify.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.insert(realm, (RmNotify) object, cache);
        } else if (clazz.equals(RmMacar.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.insert(realm, (RmMacar) object, cache);
        } else if (clazz.equals(RmDiary.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, (RmDiary) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection and works out the class only once. An empty collection does
     * nothing, with no proxy call and no exception, although the cache is still allocated.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the collection's element count; one map is shared by the first-element call and
        // the bulk call, so both see the same entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // The first element is taken out of the iterator here and inserted on its own; its class
        // then chooses the proxy for every remaining element.
        if (iterator.hasNext()) {
            //  First iteration is special to get the class type.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            if (clazz.equals(RmUser.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.insert(realm, (RmUser) object, cache);
            } else if (clazz.equals(RmType.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.insert(realm, (RmType) object, cache);
            } else if (clazz.equals(RmSearchKeyword.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.insert(realm, (RmSearchKeyword) object, cache);
            } else if (clazz.equals(RmReportHistory.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.insert(realm, (RmReportHistory) object, cache);
            } else if (clazz.equals(RmPlace.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.insert(realm, (RmPlace) object, cache);
            } else if (clazz.equals(RmNotify.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.insert(realm, (RmNotify) object, cache);
            } else if (clazz.equals(RmMacar.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.insert(realm, (RmMacar) object, cache);
            } else if (clazz.equals(RmDiary.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, (RmDiary) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The remaining elements are handed over as the same iterator, now positioned after
            // the first one. For a collection of three RmPlace objects, the first goes through the
            // single-object insert and the other two through the RmPlace proxy's iterator insert;
            // a one-element collection skips this block.
            if (iterator.hasNext()) {
                // This chain repeats the one above with the same clazz, so it selects the same
                // proxy; an element of another class later in the collection is still handed to
                // this proxy.
                if (clazz.equals(RmUser.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmType.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmSearchKeyword.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmReportHistory.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmPlace.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmNotify.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmMacar.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmDiary.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * The single-object counterpart of insert, calling the proxy's insertOrUpdate instead. Class
     * resolution and the pass-through of cache are the same, and it returns the proxy's long
     * result.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(RmUser.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.insertOrUpdate(realm, (RmUser) obj, cache);
        } else if (clazz.equals(RmType.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.insertOrUpdate(realm, (RmType) obj, cache);
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.insertOrUpdate(realm, (RmSearchKeyword) obj, cache);
        } else if (clazz.equals(RmReportHistory.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.insertOrUpdate(realm, (RmReportHistory) obj, cache);
        } else if (clazz.equals(RmPlace.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.insertOrUpdate(realm, (RmPlace) obj, cache);
        } else if (clazz.equals(RmNotify.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.insertOrUpdate(realm, (RmNotify) obj, cache);
        } else if (clazz.equals(RmMacar.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.insertOrUpdate(realm, (RmMacar) obj, cache);
        } else if (clazz.equals(RmDiary.class)) {
            return io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, (RmDiary) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert. An empty collection does nothing; otherwise the first element
     * is handled alone and chooses the proxy, and the remaining elements go through that proxy's
     * iterator form of insertOrUpdate with the same cache.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Once this element is consumed, the iterator handed on below starts at the second
        // element, so the first object is not passed to the bulk call again.
        if (iterator.hasNext()) {
            //  First iteration is special to get the class type.
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            if (clazz.equals(RmUser.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.insertOrUpdate(realm, (RmUser) object, cache);
            } else if (clazz.equals(RmType.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.insertOrUpdate(realm, (RmType) object, cache);
            } else if (clazz.equals(RmSearchKeyword.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.insertOrUpdate(realm, (RmSearchKeyword) object, cache);
            } else if (clazz.equals(RmReportHistory.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.insertOrUpdate(realm, (RmReportHistory) object, cache);
            } else if (clazz.equals(RmPlace.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.insertOrUpdate(realm, (RmPlace) object, cache);
            } else if (clazz.equals(RmNotify.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.insertOrUpdate(realm, (RmNotify) object, cache);
            } else if (clazz.equals(RmMacar.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.insertOrUpdate(realm, (RmMacar) object, cache);
            } else if (clazz.equals(RmDiary.class)) {
                io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, (RmDiary) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A two-element collection of RmDiary objects makes exactly one single-object call and
            // one iterator call, both to the RmDiary proxy, sharing the map sized 2.
            if (iterator.hasNext()) {
                if (clazz.equals(RmUser.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmType.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmSearchKeyword.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmReportHistory.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmPlace.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmNotify.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmMacar.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmDiary.class)) {
                    io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Creates or updates one object of the requested class from an org.json JSONObject through
     * that proxy's createOrUpdateUsingJsonObject; the JSONException declared here is what that
     * call can raise, passed on unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Unlike copyOrUpdate and insert, the class comes from the caller's argument rather than
        // from an object, so checkClass validates it first.
        checkClass(clazz);

        if (clazz.equals(RmUser.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmType.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmReportHistory.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmPlace.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmNotify.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmMacar.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmDiary.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * The streaming variant reads one object from an Android JsonReader through the proxy's
     * createUsingJsonStream; an IOException from that call passes straight through to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(RmUser.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmType.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmReportHistory.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmPlace.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmNotify.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmMacar.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmDiary.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a copy through the proxy's createDetachedCopy, passing maxDepth and the caller's cache
     * along. The class is always taken from the superclass, so realmObject is expected to be a
     * proxy instance. A plain instance resolves to whatever its own superclass is and matches a
     * branch only if that superclass is one of the eight.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RmUser.class)) {
            // Every branch passes the literal 0 as the starting depth, next to the caller's
            // maxDepth.
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmUserRealmProxy.createDetachedCopy((RmUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmType.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmTypeRealmProxy.createDetachedCopy((RmType) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmSearchKeywordRealmProxy.createDetachedCopy((RmSearchKeyword) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmReportHistory.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmReportHistoryRealmProxy.createDetachedCopy((RmReportHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmPlace.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmPlaceRealmProxy.createDetachedCopy((RmPlace) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmNotify.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmNotifyRealmProxy.createDetachedCopy((RmNotify) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmMacar.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmMacarRealmProxy.createDetachedCopy((RmMacar) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmDiary.class)) {
            return clazz.cast(io.realm.com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createDetachedCopy((RmDiary) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Each of the eight classes answers false, so none is treated as embedded. Unlike
     * hasPrimaryKeyImpl, the comparison uses equals, so an unknown class, including a proxy class,
     * throws instead of returning false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(RmUser.class)) {
            return false;
        } else if (clazz.equals(RmType.class)) {
            return false;
        } else if (clazz.equals(RmSearchKeyword.class)) {
            return false;
        } else if (clazz.equals(RmReportHistory.class)) {
            return false;
        } else if (clazz.equals(RmPlace.class)) {
            return false;
        } else if (clazz.equals(RmNotify.class)) {
            return false;
        } else if (clazz.equals(RmMacar.class)) {
            return false;
        } else if (clazz.equals(RmDiary.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Has no path that returns normally: each of the eight classes throws the not-embedded
     * exception with that class's qualified name, and any other class throws the missing-proxy
     * exception. This matches isEmbedded answering false for all eight.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // The class is taken from managedObject's superclass, so managedObject is expected to be a
        // proxy instance, as in createDetachedCopy.
        if (clazz.equals(RmUser.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmUser");
        } else if (clazz.equals(RmType.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmType");
        } else if (clazz.equals(RmSearchKeyword.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmSearchKeyword");
        } else if (clazz.equals(RmReportHistory.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmReportHistory");
        } else if (clazz.equals(RmPlace.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmPlace");
        } else if (clazz.equals(RmNotify.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmNotify");
        } else if (clazz.equals(RmMacar.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmMacar");
        } else if (clazz.equals(RmDiary.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmDiary");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always reports true; the method takes no input and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
