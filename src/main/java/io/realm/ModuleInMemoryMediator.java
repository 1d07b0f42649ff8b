/*
 * Routes schema, object-creation, copy, insert and JSON calls for three model classes (RmImage,
 * RmHistory and RmDiary) to the static methods of each class's matching RealmProxy type. Every
 * dispatch method tests the incoming class against the three in the same fixed order. Any other
 * class gets the exception built by getMissingProxyClassException, except in hasPrimaryKeyImpl,
 * which answers false. Methods that receive an object rather than a Class work out the model class
 * from its runtime type. copyOrUpdate and the insert methods take the superclass only when the
 * object is a RealmObjectProxy, while createDetachedCopy and updateEmbeddedObject always take it.
 * Apart from the unmodifiable MODEL_CLASSES set, the class keeps no state; newInstance fills and
 * then clears the context object from BaseRealm.objectContext.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;

@io.realm.annotations.RealmModule
class ModuleInMemoryMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Adding a model means adding it here and also adding a branch to every dispatch method below,
     * because each of them falls through to an exception (or to false) for a class it does not
     * name.
     */
    private static final java.util.Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 3 matches the three classes added below.
        java.util.Set<Class<? extends RealmModel>> modelClasses = new java.util.HashSet<Class<? extends RealmModel>>(3);
        modelClasses.add(com.bellemex.milavo.realm.data.RmImage.class);
        modelClasses.add(com.bellemex.milavo.realm.data.RmHistory.class);
        modelClasses.add(com.bellemex.milavo.realm.data.RmDiary.class);
        // Wrapping the set makes it read-only, so the one instance returned by getModelClasses
        // cannot be changed by any caller.
        MODEL_CLASSES = java.util.Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public java.util.Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, so a caller may change the returned map without
        // affecting later calls.
        java.util.Map<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo> infoMap = new java.util.HashMap<Class<? extends RealmModel>, io.realm.internal.OsObjectSchemaInfo>(3);
        infoMap.put(com.bellemex.milavo.realm.data.RmImage.class, com_bellemex_milavo_realm_data_RmImageRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.bellemex.milavo.realm.data.RmHistory.class, com_bellemex_milavo_realm_data_RmHistoryRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.bellemex.milavo.realm.data.RmDiary.class, com_bellemex_milavo_realm_data_RmDiaryRealmProxy.getExpectedObjectSchemaInfo());
        return infoMap;
    }

    @SuppressWarnings("cast")
    @Override
    public io.realm.internal.ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, io.realm.internal.OsSchemaInfo schemaInfo) {
        checkClass(clazz);

        // The comparison is by exact class equality, so a subclass of RmImage passed instead of
        // RmImage.class does not match here and ends at the missing-proxy exception.
        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            return com_bellemex_milavo_realm_data_RmImageRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        // These names must be the exact strings getClazzImpl matches: for example, RmDiary.class
        // gives "RmDiary", and getClazzImpl("RmDiary") gives RmDiary.class back.
        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            return "RmImage";
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return "RmHistory";
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return "RmDiary";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        checkClassName(className);

        // String.equals is case-sensitive, so "rmdiary" or "RmDiary " falls through to the
        // missing-proxy exception.
        if (className.equals("RmImage")) {
            return com.bellemex.milavo.realm.data.RmImage.class;
        } else if (className.equals("RmHistory")) {
            return com.bellemex.milavo.realm.data.RmHistory.class;
        } else if (className.equals("RmDiary")) {
            return com.bellemex.milavo.realm.data.RmDiary.class;
        } else {
            throw getMissingProxyClassException(className);
        }
    }

    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Unlike the other methods, this one uses isAssignableFrom, so a subclass of RmImage also
        // answers true; an unknown class answers false instead of throwing.
        if (com.bellemex.milavo.realm.data.RmImage.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.bellemex.milavo.realm.data.RmHistory.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.bellemex.milavo.realm.data.RmDiary.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            return false;
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, io.realm.internal.Row row, io.realm.internal.ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The same context object is filled and cleared within this one call.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is filled before any proxy is constructed. The cast of baseRealm happens
            // inside the try block, so a failed cast still reaches the clear in finally.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // checkClass runs after the context is set, so if it throws, the finally block still
            // empties the context.
            checkClass(clazz);

            if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // model class.
                return clazz.cast(new com_bellemex_milavo_realm_data_RmImageRealmProxy());
            } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmHistoryRealmProxy());
            } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
                return clazz.cast(new com_bellemex_milavo_realm_data_RmDiaryRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Because the clear is in finally, the context is empty after every call, whether a
            // proxy was returned or an exception was thrown.
            objectContext.clear();
        }
    }

    @Override
    public java.util.Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, java.util.Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // For example, a managed RmHistory proxy resolves to its superclass RmHistory and takes
        // the second branch. That branch fetches RmHistory's column info from the realm's schema
        // and casts it to RmHistoryColumnInfo.
        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmImageRealmProxy.RmImageColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmImage.class), (com.bellemex.milavo.realm.data.RmImage) obj, update, cache, flags));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmHistoryRealmProxy.RmHistoryColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmHistory.class), (com.bellemex.milavo.realm.data.RmHistory) obj, update, cache, flags));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmDiaryRealmProxy.copyOrUpdate(realm, (com_bellemex_milavo_realm_data_RmDiaryRealmProxy.RmDiaryColumnInfo) realm.getSchema().getColumnInfo(com.bellemex.milavo.realm.data.RmDiary.class), (com.bellemex.milavo.realm.data.RmDiary) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public long insert(Realm realm, RealmModel object, java.util.Map<RealmModel, Long> cache) {
        // This uses the same rule as copyOrUpdate: proxy instances are resolved to their
        // superclass, and plain objects use their own class.
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            // The result is whatever long the proxy's insert returns; the caller's cache map is
            // passed through unchanged.
            return com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, (com.bellemex.milavo.realm.data.RmImage) object, cache);
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, (com.bellemex.milavo.realm.data.RmHistory) object, cache);
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, (com.bellemex.milavo.realm.data.RmDiary) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insert(Realm realm, java.util.Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // One map, sized to the collection, serves both the first-element insert and the bulk
        // insert of the rest.
        java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: nothing is inserted, no exception is thrown, and
        // the map is discarded.
        if (iterator.hasNext()) {
            //  We access the first object to find out the runtime class of it.
            // This will be the same for all other objects in the collection.
            object = iterator.next();
            // The first element's class alone picks the proxy used for the whole collection.
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
                com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, (com.bellemex.milavo.realm.data.RmImage) object, cache);
            } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
                com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, (com.bellemex.milavo.realm.data.RmHistory) object, cache);
            } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
                com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, (com.bellemex.milavo.realm.data.RmDiary) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the single insert. Otherwise the same iterator,
            // already past the first element, is handed on, so that element is not inserted twice.
            if (iterator.hasNext()) {
                if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
                    // This re-tests the same clazz, so the bulk call always goes to the same proxy
                    // as the first element.
                    com_bellemex_milavo_realm_data_RmImageRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
                    com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
                    com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, java.util.Map<RealmModel, Long> cache) {
                @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());


        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            // The caller's cache map is passed straight to the proxy's insertOrUpdate, and its
            // long result is returned.
            return com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, (com.bellemex.milavo.realm.data.RmImage) obj, cache);
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, (com.bellemex.milavo.realm.data.RmHistory) obj, cache);
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, (com.bellemex.milavo.realm.data.RmDiary) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public void insertOrUpdate(Realm realm, java.util.Collection<? extends RealmModel> objects) {
                    // Mirrors insert(Realm, Collection) step for step, but calls insertOrUpdate on
                    // each proxy; an empty collection again does nothing.
                    Iterator<? extends RealmModel> iterator = objects.iterator();
            RealmModel object = null;
            java.util.Map<RealmModel, Long> cache = new java.util.HashMap<RealmModel, Long>(objects.size());
            if (iterator.hasNext()) {
            //  We access the first object to find out the runtime class of it.
            // This will be the same for all other objects in the collection.
            object = iterator.next();
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) (object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
                com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, (com.bellemex.milavo.realm.data.RmImage) object, cache);
            } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
                com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, (com.bellemex.milavo.realm.data.RmHistory) object, cache);
            } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
                com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, (com.bellemex.milavo.realm.data.RmDiary) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
                    com_bellemex_milavo_realm_data_RmImageRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
                    com_bellemex_milavo_realm_data_RmHistoryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
                    com_bellemex_milavo_realm_data_RmDiaryRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, org.json.JSONObject json, boolean update)
        throws org.json.JSONException {
        // The update flag and the JSON object are passed to the proxy unchanged; a JSONException
        // raised while reading it propagates to the caller.
        checkClass(clazz);

        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, android.util.JsonReader reader)
        throws java.io.IOException {
        // The reader is handed to the proxy as is; an IOException from it propagates to the
        // caller.
        checkClass(clazz);

        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return clazz.cast(com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, java.util.Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The superclass is taken unconditionally, so a proxy instance is expected. A plain
        // RmImage object has a superclass other than RmImage and does not reach the RmImage
        // branch.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            // The copy starts at depth 0 and is limited by maxDepth; the caller's cache map is
            // passed through to the proxy.
            return (E) clazz.cast(com_bellemex_milavo_realm_data_RmImageRealmProxy.createDetachedCopy((com.bellemex.milavo.realm.data.RmImage) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return (E) clazz.cast(com_bellemex_milavo_realm_data_RmHistoryRealmProxy.createDetachedCopy((com.bellemex.milavo.realm.data.RmHistory) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return (E) clazz.cast(com_bellemex_milavo_realm_data_RmDiaryRealmProxy.createDetachedCopy((com.bellemex.milavo.realm.data.RmDiary) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // All three known classes answer false. An unknown class throws here, unlike in
        // hasPrimaryKeyImpl.
        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            return false;
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            return false;
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            return false;
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, java.util.Map<RealmModel, RealmObjectProxy> cache, java.util.Set<ImportFlag> flags) {
        // The class is resolved from managedObject, not from unmanagedObject.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedObject.getClass().getSuperclass();

        // Since none of the three classes is embedded, every path through this method throws.
        // Known classes get the not-embedded exception with their fully qualified name.
        if (clazz.equals(com.bellemex.milavo.realm.data.RmImage.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmImage");
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmHistory.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmHistory");
        } else if (clazz.equals(com.bellemex.milavo.realm.data.RmDiary.class)) {
            throw getNotEmbeddedClassException("com.bellemex.milavo.realm.data.RmDiary");
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        // This method returns a constant true.
        return true;
    }
}
