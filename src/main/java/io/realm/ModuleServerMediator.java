/*
 * Routes the per-model operations that Realm asks of this module to the static helpers of the
 * matching proxy class, for twelve model classes: schema description, column info, class-name
 * lookup, proxy construction, copy, insert, insert-or-update, JSON import and detached copies.
 * Each method works out the model class and walks a fixed if/else chain of exact class comparisons
 * that ends in an exception for any class without a branch. For objects passed in, the model class
 * is read from the object itself, taking the superclass when the object is a RealmObjectProxy. The
 * only state is the read-only MODEL_CLASSES set and, inside newInstance, the object context from
 * BaseRealm, which is filled before a proxy is constructed and cleared afterwards on every exit.
 * Batch inserts pick the proxy from the first element and hand the rest over through the same
 * iterator and cache map.
 */
package io.realm;

import android.util.JsonReader;

import com.bellemex.milavo.realm.data.RmCarInfo;
import com.bellemex.milavo.realm.data.RmCard;
import com.bellemex.milavo.realm.data.RmCardUser;
import com.bellemex.milavo.realm.data.RmCareItem;
import com.bellemex.milavo.realm.data.RmGasStation;
import com.bellemex.milavo.realm.data.RmHanaCardUser;
import com.bellemex.milavo.realm.data.RmHtml;
import com.bellemex.milavo.realm.data.RmImage;
import com.bellemex.milavo.realm.data.RmSettings;
import com.bellemex.milavo.realm.data.RmStandard;
import com.bellemex.milavo.realm.data.RmTodo;
import com.bellemex.milavo.realm.data.RmVehicleDetail;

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
 * Extends RealmProxyMediator and overrides its hooks; each model class in MODEL_CLASSES needs a
 * branch in every dispatch chain below, otherwise calls for that class end in
 * getMissingProxyClassException.
 */
@RealmModule
class ModuleServerMediator extends RealmProxyMediator {

    /**
     * Fixed set of the twelve model classes this mediator serves; it is filled once in the static
     * block and published read-only, so getModelClasses can return the same instance to every
     * caller without copying.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Initial capacity 12 matches the twelve add calls below; HashSet keeps no insertion
        // order, so nothing may rely on the order in which these classes are iterated.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(12);
        modelClasses.add(RmVehicleDetail.class);
        modelClasses.add(RmTodo.class);
        modelClasses.add(RmStandard.class);
        modelClasses.add(RmSettings.class);
        modelClasses.add(RmImage.class);
        modelClasses.add(RmHtml.class);
        modelClasses.add(RmHanaCardUser.class);
        modelClasses.add(RmGasStation.class);
        modelClasses.add(RmCareItem.class);
        modelClasses.add(RmCardUser.class);
        modelClasses.add(RmCard.class);
        modelClasses.add(RmCarInfo.class);
        // Only the unmodifiable view is stored; the local modelClasses set goes out of scope here,
        // so no code keeps a writable reference to the contents.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on each call, keyed by model class, with each value taken from that
     * proxy's static getExpectedObjectSchemaInfo; the keys are the same twelve classes as
     * MODEL_CLASSES, so a class added to one list has to be added to the other too.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(12);
        infoMap.put(RmVehicleDetail.class, com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmTodo.class, com_bellemex_milavo_realm_data_RmTodoRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmStandard.class, com_bellemex_milavo_realm_data_RmStandardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmSettings.class, com_bellemex_milavo_realm_data_RmSettingsRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmImage.class, com_bellemex_milavo_realm_data_RmImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmHtml.class, com_bellemex_milavo_realm_data_RmHtmlRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmHanaCardUser.class, com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmGasStation.class, com_bellemex_milavo_realm_data_RmGasStationRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmCareItem.class, com_bellemex_milavo_realm_data_RmCareItemRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmCardUser.class, com_bellemex_milavo_realm_data_RmCardUserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmCard.class, com_bellemex_milavo_realm_data_RmCardRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(RmCarInfo.class, com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The class is validated by the base mediator's checkClass before any branch runs; the
        // chain below then compares with equals, so only the exact model class matches and a
        // subclass or proxy class falls through to the throw.
        checkClass(clazz);

        // Each branch hands schemaInfo to the proxy's static createColumnInfo, which returns that
        // proxy's own ColumnInfo subtype; copyOrUpdate downcasts column info read from
        // realm.getSchema() to these same per-proxy subtypes.
        if (clazz.equals(RmVehicleDetail.class)) {
            return com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmTodo.class)) {
            return com_bellemex_milavo_realm_data_RmTodoRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmStandard.class)) {
            return com_bellemex_milavo_realm_data_RmStandardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmSettings.class)) {
            return com_bellemex_milavo_realm_data_RmSettingsRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmImage.class)) {
            return com_bellemex_milavo_realm_data_RmImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmHtml.class)) {
            return com_bellemex_milavo_realm_data_RmHtmlRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmGasStation.class)) {
            return com_bellemex_milavo_realm_data_RmGasStationRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmCareItem.class)) {
            return com_bellemex_milavo_realm_data_RmCareItemRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmCardUser.class)) {
            return com_bellemex_milavo_realm_data_RmCardUserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmCard.class)) {
            return com_bellemex_milavo_realm_data_RmCardRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(RmCarInfo.class)) {
            return com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class that gets past checkClass but matches none of the twelve
            // branches; the exception is built by the base mediator and thrown here, so the method
            // never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its bare class name, without the package; getClazzImpl does the
     * reverse lookup, so both chains must stay in step. Example: RmCarInfo.class gives
     * "RmCarInfo", and getClazzImpl("RmCarInfo") gives RmCarInfo.class back.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(RmVehicleDetail.class)) {
            return "RmVehicleDetail";
        } else if (clazz.equals(RmTodo.class)) {
            return "RmTodo";
        } else if (clazz.equals(RmStandard.class)) {
            return "RmStandard";
        } else if (clazz.equals(RmSettings.class)) {
            return "RmSettings";
        } else if (clazz.equals(RmImage.class)) {
            return "RmImage";
        } else if (clazz.equals(RmHtml.class)) {
            return "RmHtml";
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return "RmHanaCardUser";
        } else if (clazz.equals(RmGasStation.class)) {
            return "RmGasStation";
        } else if (clazz.equals(RmCareItem.class)) {
            return "RmCareItem";
        } else if (clazz.equals(RmCardUser.class)) {
            return "RmCardUser";
        } else if (clazz.equals(RmCard.class)) {
            return "RmCard";
        } else if (clazz.equals(RmCarInfo.class)) {
            return "RmCarInfo";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName from the base mediator runs first, so the chain below only sees names
        // that passed it.
        checkClassName(className);

        // Matching uses String.equals, so it is exact and case-sensitive: "RmTodo" maps to
        // RmTodo.class, while "rmtodo" or a package-qualified name matches no branch and ends in
        // the exception.
        if (className.equals("RmVehicleDetail")) {
            return RmVehicleDetail.class;
        } else if (className.equals("RmTodo")) {
            return RmTodo.class;
        } else if (className.equals("RmStandard")) {
            return RmStandard.class;
        } else if (className.equals("RmSettings")) {
            return RmSettings.class;
        } else if (className.equals("RmImage")) {
            return RmImage.class;
        } else if (className.equals("RmHtml")) {
            return RmHtml.class;
        } else if (className.equals("RmHanaCardUser")) {
            return RmHanaCardUser.class;
        } else if (className.equals("RmGasStation")) {
            return RmGasStation.class;
        } else if (className.equals("RmCareItem")) {
            return RmCareItem.class;
        } else if (className.equals("RmCardUser")) {
            return RmCardUser.class;
        } else if (className.equals("RmCard")) {
            return RmCard.class;
        } else if (className.equals("RmCarInfo")) {
            return RmCarInfo.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Unlike the other chains this one uses isAssignableFrom, so both a model class and any
     * subclass of it, such as its proxy class, answer true. Every one of the twelve model classes
     * reports a primary key, and any other class gets false rather than an exception, because
     * checkClass is not called here.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        return RmVehicleDetail.class.isAssignableFrom(clazz) ||
                RmTodo.class.isAssignableFrom(clazz) ||
                RmStandard.class.isAssignableFrom(clazz) ||
                RmSettings.class.isAssignableFrom(clazz) ||
                RmImage.class.isAssignableFrom(clazz) ||
                RmHtml.class.isAssignableFrom(clazz) ||
                RmHanaCardUser.class.isAssignableFrom(clazz) ||
                RmGasStation.class.isAssignableFrom(clazz) ||
                RmCareItem.class.isAssignableFrom(clazz) ||
                RmCardUser.class.isAssignableFrom(clazz) ||
                RmCard.class.isAssignableFrom(clazz) ||
                RmCarInfo.class.isAssignableFrom(clazz);
    }

    /**
     * The proxy constructors below take no arguments, so the realm, row, column info,
     * default-value flag and excluded fields are made available to the new object only through the
     * object context filled first.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context is fetched once, so the very instance that is filled in the try block is the
        // one cleared in the finally block.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before checkClass, so even a rejected class leaves it filled
            // until the finally block runs; baseRealm arrives as Object and is cast to BaseRealm,
            // which throws ClassCastException for any other type, still inside the try.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            checkClass(clazz);

            // clazz.cast checks at run time that the new proxy is an instance of the requested
            // model class before returning it as E; for example, newInstance(RmTodo.class, ...)
            // yields the RmTodo proxy typed as RmTodo.
            if (clazz.equals(RmVehicleDetail.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy());
            } else if (clazz.equals(RmTodo.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmTodoRealmProxy());
            } else if (clazz.equals(RmStandard.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmStandardRealmProxy());
            } else if (clazz.equals(RmSettings.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmSettingsRealmProxy());
            } else if (clazz.equals(RmImage.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmImageRealmProxy());
            } else if (clazz.equals(RmHtml.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmHtmlRealmProxy());
            } else if (clazz.equals(RmHanaCardUser.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy());
            } else if (clazz.equals(RmGasStation.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmGasStationRealmProxy());
            } else if (clazz.equals(RmCareItem.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmCareItemRealmProxy());
            } else if (clazz.equals(RmCardUser.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmCardUserRealmProxy());
            } else if (clazz.equals(RmCard.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmCardRealmProxy());
            } else if (clazz.equals(RmCarInfo.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmCarInfoRealmProxy());
            } else {
                // An unmatched class throws inside the try, so the finally block below still runs
                // before the exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, normal return or exception, so the row and column info from this
            // call do not linger in the context for the next proxy constructed through it.
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // Returns the read-only set built in the static block; a caller that tries to add or
        // remove gets UnsupportedOperationException from the unmodifiable wrapper.
        return MODEL_CLASSES;
    }

    /**
     * Dispatches to the proxy's static copyOrUpdate with update, cache and flags passed unchanged;
     * unlike createColumnInfo, the model class is derived from the object rather than passed in,
     * and checkClass is not called.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // Example of the class resolution above: a managed RmTodo is a RealmObjectProxy whose
        // superclass is RmTodo.class, while an unmanaged new RmTodo() is not a proxy and its
        // getClass is RmTodo.class directly, so both reach the same branch.
        if (clazz.equals(RmVehicleDetail.class)) {
            // Column info is looked up in realm's schema on every call and downcast to the proxy's
            // own ColumnInfo subtype; if the schema held another ColumnInfo type for this class,
            // the cast would throw ClassCastException.
            return clazz.cast(com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.RmVehicleDetailColumnInfo) realm.getSchema().getColumnInfo(RmVehicleDetail.class), (RmVehicleDetail) obj, update, cache, flags));
        } else if (clazz.equals(RmTodo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmTodoRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmTodoRealmProxy.RmTodoColumnInfo) realm.getSchema().getColumnInfo(RmTodo.class), (RmTodo) obj, update, cache, flags));
        } else if (clazz.equals(RmStandard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmStandardRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmStandardRealmProxy.RmStandardColumnInfo) realm.getSchema().getColumnInfo(RmStandard.class), (RmStandard) obj, update, cache, flags));
        } else if (clazz.equals(RmSettings.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmSettingsRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmSettingsRealmProxy.RmSettingsColumnInfo) realm.getSchema().getColumnInfo(RmSettings.class), (RmSettings) obj, update, cache, flags));
        } else if (clazz.equals(RmImage.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(RmImage.class), (RmImage) obj, update, cache, flags));
        } else if (clazz.equals(RmHtml.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHtmlRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmHtmlRealmProxy.RmHtmlColumnInfo) realm.getSchema().getColumnInfo(RmHtml.class), (RmHtml) obj, update, cache, flags));
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.RmHanaCardUserColumnInfo) realm.getSchema().getColumnInfo(RmHanaCardUser.class), (RmHanaCardUser) obj, update, cache, flags));
        } else if (clazz.equals(RmGasStation.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmGasStationRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmGasStationRealmProxy.RmGasStationColumnInfo) realm.getSchema().getColumnInfo(RmGasStation.class), (RmGasStation) obj, update, cache, flags));
        } else if (clazz.equals(RmCareItem.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCareItemRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmCareItemRealmProxy.RmCareItemColumnInfo) realm.getSchema().getColumnInfo(RmCareItem.class), (RmCareItem) obj, update, cache, flags));
        } else if (clazz.equals(RmCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardUserRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmCardUserRealmProxy.RmCardUserColumnInfo) realm.getSchema().getColumnInfo(RmCardUser.class), (RmCardUser) obj, update, cache, flags));
        } else if (clazz.equals(RmCard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmCardRealmProxy.RmCardColumnInfo) realm.getSchema().getColumnInfo(RmCard.class), (RmCard) obj, update, cache, flags));
        } else if (clazz.equals(RmCarInfo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.RmCarInfoColumnInfo) realm.getSchema().getColumnInfo(RmCarInfo.class), (RmCarInfo) obj, update, cache, flags));
        } else {
            // A class outside the twelve, including a deeper subclass whose superclass is not
            // itself a model class, matches no branch and reaches only this exception.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object and returns the long produced by the proxy's insert; cache belongs to the
     * caller and is passed through unchanged, so one map can be shared by several inserts.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        if (clazz.equals(RmVehicleDetail.class)) {
            return com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.insert(realm, (RmVehicleDetail) object, cache);
        } else if (clazz.equals(RmTodo.class)) {
            return com_bellemex_milavo_realm_data_RmTodoRealmProxy.insert(realm, (RmTodo) object, cache);
        } else if (clazz.equals(RmStandard.class)) {
            return com_bellemex_milavo_realm_data_RmStandardRealmProxy.insert(realm, (RmStandard) object, cache);
        } else if (clazz.equals(RmSettings.class)) {
            return com_bellemex_milavo_realm_data_RmSettingsRealmProxy.insert(realm, (RmSettings) object, cache);
        } else if (clazz.equals(RmImage.class)) {
            return com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, (RmImage) object, cache);
        } else if (clazz.equals(RmHtml.class)) {
            return com_bellemex_milavo_realm_data_RmHtmlRealmProxy.insert(realm, (RmHtml) object, cache);
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.insert(realm, (RmHanaCardUser) object, cache);
        } else if (clazz.equals(RmGasStation.class)) {
            return com_bellemex_milavo_realm_data_RmGasStationRealmProxy.insert(realm, (RmGasStation) object, cache);
        } else if (clazz.equals(RmCareItem.class)) {
            return com_bellemex_milavo_realm_data_RmCareItemRealmProxy.insert(realm, (RmCareItem) object, cache);
        } else if (clazz.equals(RmCardUser.class)) {
            return com_bellemex_milavo_realm_data_RmCardUserRealmProxy.insert(realm, (RmCardUser) object, cache);
        } else if (clazz.equals(RmCard.class)) {
            return com_bellemex_milavo_realm_data_RmCardRealmProxy.insert(realm, (RmCard) object, cache);
        } else if (clazz.equals(RmCarInfo.class)) {
            return com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.insert(realm, (RmCarInfo) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection with one cache map: the first element goes to the single-object
     * insert, and the remaining elements are handed to the proxy's iterator-based insert, which
     * continues from where this method stopped.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to objects.size() and created before the emptiness check, so one map is shared
        // between the first insert and the iterator insert; for an empty collection it is created
        // and simply dropped.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Empty collection: hasNext is false, nothing is inserted and the method returns without
        // error.
        if (iterator.hasNext()) {
            // The first object is inserted on its own, the rest are passed on with the iterator
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // The first element's class selects the proxy for the whole batch and the later
            // elements are not classified here; with [RmTodo a, RmTodo b, RmTodo c], a goes
            // through the RmTodo single-object insert and b and c through the RmTodo proxy's
            // insert(realm, iterator, cache).
            if (clazz.equals(RmVehicleDetail.class)) {
                com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.insert(realm, (RmVehicleDetail) object, cache);
            } else if (clazz.equals(RmTodo.class)) {
                com_bellemex_milavo_realm_data_RmTodoRealmProxy.insert(realm, (RmTodo) object, cache);
            } else if (clazz.equals(RmStandard.class)) {
                com_bellemex_milavo_realm_data_RmStandardRealmProxy.insert(realm, (RmStandard) object, cache);
            } else if (clazz.equals(RmSettings.class)) {
                com_bellemex_milavo_realm_data_RmSettingsRealmProxy.insert(realm, (RmSettings) object, cache);
            } else if (clazz.equals(RmImage.class)) {
                com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, (RmImage) object, cache);
            } else if (clazz.equals(RmHtml.class)) {
                com_bellemex_milavo_realm_data_RmHtmlRealmProxy.insert(realm, (RmHtml) object, cache);
            } else if (clazz.equals(RmHanaCardUser.class)) {
                com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.insert(realm, (RmHanaCardUser) object, cache);
            } else if (clazz.equals(RmGasStation.class)) {
                com_bellemex_milavo_realm_data_RmGasStationRealmProxy.insert(realm, (RmGasStation) object, cache);
            } else if (clazz.equals(RmCareItem.class)) {
                com_bellemex_milavo_realm_data_RmCareItemRealmProxy.insert(realm, (RmCareItem) object, cache);
            } else if (clazz.equals(RmCardUser.class)) {
                com_bellemex_milavo_realm_data_RmCardUserRealmProxy.insert(realm, (RmCardUser) object, cache);
            } else if (clazz.equals(RmCard.class)) {
                com_bellemex_milavo_realm_data_RmCardRealmProxy.insert(realm, (RmCard) object, cache);
            } else if (clazz.equals(RmCarInfo.class)) {
                com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.insert(realm, (RmCarInfo) object, cache);
            } else {
                // Thrown before the iterator is advanced again, so an unknown first element stops
                // the batch with no element inserted.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection; the iterator has already moved past the first
            // element, so the proxy's iterator insert starts at the second.
            if (iterator.hasNext()) {
                if (clazz.equals(RmVehicleDetail.class)) {
                    com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmTodo.class)) {
                    com_bellemex_milavo_realm_data_RmTodoRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmStandard.class)) {
                    com_bellemex_milavo_realm_data_RmStandardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmSettings.class)) {
                    com_bellemex_milavo_realm_data_RmSettingsRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmImage.class)) {
                    com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmHtml.class)) {
                    com_bellemex_milavo_realm_data_RmHtmlRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmHanaCardUser.class)) {
                    com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmGasStation.class)) {
                    com_bellemex_milavo_realm_data_RmGasStationRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmCareItem.class)) {
                    com_bellemex_milavo_realm_data_RmCareItemRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmCardUser.class)) {
                    com_bellemex_milavo_realm_data_RmCardUserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmCard.class)) {
                    com_bellemex_milavo_realm_data_RmCardRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RmCarInfo.class)) {
                    com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same shape as the single-object insert but calls each proxy's insertOrUpdate; the object's
     * class is resolved the same way and the caller's cache map is passed through unchanged.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        if (clazz.equals(RmVehicleDetail.class)) {
            return com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.insertOrUpdate(realm, (RmVehicleDetail) obj, cache);
        } else if (clazz.equals(RmTodo.class)) {
            return com_bellemex_milavo_realm_data_RmTodoRealmProxy.insertOrUpdate(realm, (RmTodo) obj, cache);
        } else if (clazz.equals(RmStandard.class)) {
            return com_bellemex_milavo_realm_data_RmStandardRealmProxy.insertOrUpdate(realm, (RmStandard) obj, cache);
        } else if (clazz.equals(RmSettings.class)) {
            return com_bellemex_milavo_realm_data_RmSettingsRealmProxy.insertOrUpdate(realm, (RmSettings) obj, cache);
        } else if (clazz.equals(RmImage.class)) {
            return com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, (RmImage) obj, cache);
        } else if (clazz.equals(RmHtml.class)) {
            return com_bellemex_milavo_realm_data_RmHtmlRealmProxy.insertOrUpdate(realm, (RmHtml) obj, cache);
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.insertOrUpdate(realm, (RmHanaCardUser) obj, cache);
        } else if (clazz.equals(RmGasStation.class)) {
            return com_bellemex_milavo_realm_data_RmGasStationRealmProxy.insertOrUpdate(realm, (RmGasStation) obj, cache);
        } else if (clazz.equals(RmCareItem.class)) {
            return com_bellemex_milavo_realm_data_RmCareItemRealmProxy.insertOrUpdate(realm, (RmCareItem) obj, cache);
        } else if (clazz.equals(RmCardUser.class)) {
            return com_bellemex_milavo_realm_data_RmCardUserRealmProxy.insertOrUpdate(realm, (RmCardUser) obj, cache);
        } else if (clazz.equals(RmCard.class)) {
            return com_bellemex_milavo_realm_data_RmCardRealmProxy.insertOrUpdate(realm, (RmCard) obj, cache);
        } else if (clazz.equals(RmCarInfo.class)) {
            return com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.insertOrUpdate(realm, (RmCarInfo) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch variant with the same first-element dispatch as the batch insert: the first element's
     * class picks the proxy, then the same iterator and the same cache map go to that proxy's
     * iterator-based insertOrUpdate.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map for the whole batch, sized to the collection; it outlives the first call, so the
        // iterator call works on the same map the first call was given.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection does nothing and raises no error.
        if (iterator.hasNext()) {
            // The first object is handled on its own, the rest are passed on with the iterator
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

            // Example: for [RmCard x] only this single-object branch runs; for [RmCard x, RmCard
            // y], x is handled here and y goes through the RmCard proxy's iterator-based
            // insertOrUpdate below.
            if (clazz.equals(RmVehicleDetail.class)) {
                com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.insertOrUpdate(realm, (RmVehicleDetail) object, cache);
            } else if (clazz.equals(RmTodo.class)) {
                com_bellemex_milavo_realm_data_RmTodoRealmProxy.insertOrUpdate(realm, (RmTodo) object, cache);
            } else if (clazz.equals(RmStandard.class)) {
                com_bellemex_milavo_realm_data_RmStandardRealmProxy.insertOrUpdate(realm, (RmStandard) object, cache);
            } else if (clazz.equals(RmSettings.class)) {
                com_bellemex_milavo_realm_data_RmSettingsRealmProxy.insertOrUpdate(realm, (RmSettings) object, cache);
            } else if (clazz.equals(RmImage.class)) {
                com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, (RmImage) object, cache);
            } else if (clazz.equals(RmHtml.class)) {
                com_bellemex_milavo_realm_data_RmHtmlRealmProxy.insertOrUpdate(realm, (RmHtml) object, cache);
            } else if (clazz.equals(RmHanaCardUser.class)) {
                com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.insertOrUpdate(realm, (RmHanaCardUser) object, cache);
            } else if (clazz.equals(RmGasStation.class)) {
                com_bellemex_milavo_realm_data_RmGasStationRealmProxy.insertOrUpdate(realm, (RmGasStation) object, cache);
            } else if (clazz.equals(RmCareItem.class)) {
                com_bellemex_milavo_realm_data_RmCareItemRealmProxy.insertOrUpdate(realm, (RmCareItem) object, cache);
            } else if (clazz.equals(RmCardUser.class)) {
                com_bellemex_milavo_realm_data_RmCardUserRealmProxy.insertOrUpdate(realm, (RmCardUser) object, cache);
            } else if (clazz.equals(RmCard.class)) {
                com_bellemex_milavo_realm_data_RmCardRealmProxy.insertOrUpdate(realm, (RmCard) object, cache);
            } else if (clazz.equals(RmCarInfo.class)) {
                com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.insertOrUpdate(realm, (RmCarInfo) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when elements remain after the first; the class chosen from the first
            // element is reused, not recomputed for the rest.
            if (iterator.hasNext()) {
                if (clazz.equals(RmVehicleDetail.class)) {
                    com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmTodo.class)) {
                    com_bellemex_milavo_realm_data_RmTodoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmStandard.class)) {
                    com_bellemex_milavo_realm_data_RmStandardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmSettings.class)) {
                    com_bellemex_milavo_realm_data_RmSettingsRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmImage.class)) {
                    com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmHtml.class)) {
                    com_bellemex_milavo_realm_data_RmHtmlRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmHanaCardUser.class)) {
                    com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmGasStation.class)) {
                    com_bellemex_milavo_realm_data_RmGasStationRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmCareItem.class)) {
                    com_bellemex_milavo_realm_data_RmCareItemRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmCardUser.class)) {
                    com_bellemex_milavo_realm_data_RmCardUserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmCard.class)) {
                    com_bellemex_milavo_realm_data_RmCardRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(RmCarInfo.class)) {
                    com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of the requested class from a JSONObject; the class comes from
     * the caller rather than from the data, checkClass validates it, and update is passed straight
     * to the proxy. A JSONException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        if (clazz.equals(RmVehicleDetail.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmTodo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmTodoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmStandard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmStandardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmSettings.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmSettingsRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmImage.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmHtml.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHtmlRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmGasStation.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmGasStationRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmCareItem.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCareItemRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardUserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmCard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RmCarInfo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader positioned by the caller; there is no
     * update flag on this path, and an IOException from reading propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(RmVehicleDetail.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmTodo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmTodoRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmStandard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmStandardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmSettings.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmSettingsRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmImage.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmHtml.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHtmlRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmGasStation.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmGasStationRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmCareItem.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCareItemRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardUserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmCard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RmCarInfo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes a detached copy of a managed object down to maxDepth levels, passing cache through to
     * the proxy untouched.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The model class is the superclass of the generated proxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(RmVehicleDetail.class)) {
            // The copy starts at depth 0 with maxDepth as the limit, so depth is counted from the
            // object passed in.
            return clazz.cast(com_bellemex_milavo_realm_data_RmVehicleDetailRealmProxy.createDetachedCopy((RmVehicleDetail) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmTodo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmTodoRealmProxy.createDetachedCopy((RmTodo) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmStandard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmStandardRealmProxy.createDetachedCopy((RmStandard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmSettings.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmSettingsRealmProxy.createDetachedCopy((RmSettings) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmImage.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy((RmImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmHtml.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHtmlRealmProxy.createDetachedCopy((RmHtml) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHanaCardUserRealmProxy.createDetachedCopy((RmHanaCardUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmGasStation.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmGasStationRealmProxy.createDetachedCopy((RmGasStation) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmCareItem.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCareItemRealmProxy.createDetachedCopy((RmCareItem) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmCardUser.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardUserRealmProxy.createDetachedCopy((RmCardUser) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmCard.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCardRealmProxy.createDetachedCopy((RmCard) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RmCarInfo.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmCarInfoRealmProxy.createDetachedCopy((RmCarInfo) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every model class answers false, so none of the twelve is embedded; a class outside the set
     * throws instead of returning false, so an unknown class is reported rather than treated as
     * not embedded.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(RmVehicleDetail.class)) {
            return false;
        } else if (clazz.equals(RmTodo.class)) {
            return false;
        } else if (clazz.equals(RmStandard.class)) {
            return false;
        } else if (clazz.equals(RmSettings.class)) {
            return false;
        } else if (clazz.equals(RmImage.class)) {
            return false;
        } else if (clazz.equals(RmHtml.class)) {
            return false;
        } else if (clazz.equals(RmHanaCardUser.class)) {
            return false;
        } else if (clazz.equals(RmGasStation.class)) {
            return false;
        } else if (clazz.equals(RmCareItem.class)) {
            return false;
        } else if (clazz.equals(RmCardUser.class)) {
            return false;
        } else if (clazz.equals(RmCard.class)) {
            return false;
        } else if (clazz.equals(RmCarInfo.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every branch throws, since no model class here is embedded; this method ends in an exception
     * on all paths and never returns normally.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The model class is the superclass of the managed proxy
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedTarget.getClass().getSuperclass();

        if (clazz.equals(RmVehicleDetail.class)) {
            // The not-embedded message is given the package-qualified class name, unlike the bare
            // names returned by getSimpleClassNameImpl.
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmVehicleDetail");
        } else if (clazz.equals(RmTodo.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmTodo");
        } else if (clazz.equals(RmStandard.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmStandard");
        } else if (clazz.equals(RmSettings.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmSettings");
        } else if (clazz.equals(RmImage.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmImage");
        } else if (clazz.equals(RmHtml.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmHtml");
        } else if (clazz.equals(RmHanaCardUser.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmHanaCardUser");
        } else if (clazz.equals(RmGasStation.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmGasStation");
        } else if (clazz.equals(RmCareItem.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmCareItem");
        } else if (clazz.equals(RmCardUser.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmCardUser");
        } else if (clazz.equals(RmCard.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmCard");
        } else if (clazz.equals(RmCarInfo.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmCarInfo");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports a constant true to the base mediator on every call; no state in this class changes
     * the answer.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
