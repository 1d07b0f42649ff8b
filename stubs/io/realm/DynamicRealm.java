package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: the untyped view a
// RealmMigration works on, over rows kept per class name in its RealmSchema. The stand-in keeps
// its data in memory only, so it never has an older stored schema to hand to a migration.

import java.util.ArrayList;
import java.util.List;

public class DynamicRealm {
    private final Realm realm;
    private final RealmSchema schema = new RealmSchema();

    DynamicRealm(Realm realm) {
        this.realm = realm;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        RealmObjectSchema objects = schema.require(className);
        return new RealmQuery<>(realm, null, () -> new ArrayList<>(objects.rows));
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        RealmObjectSchema objects = schema.require(className);
        if (objects.primaryKey == null) throw new IllegalArgumentException(className + " has no primary key");
        for (DynamicRealmObject row : objects.rows) {
            if (RealmQuery.same(row.values.get(objects.primaryKey), primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
        }
        DynamicRealmObject object = new DynamicRealmObject(objects);
        object.values.put(objects.primaryKey, primaryKeyValue);
        objects.rows.add(object);
        return object;
    }
}
