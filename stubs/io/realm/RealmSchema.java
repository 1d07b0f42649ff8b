package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: the classes of a
// DynamicRealm by name.

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> classes = new HashMap<>();

    public RealmObjectSchema get(String className) {
        return classes.get(className);
    }

    public RealmObjectSchema create(String className) {
        // Any name is accepted, even an empty one, which Realm refuses.
        if (classes.containsKey(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes.put(className, schema);
        return schema;
    }

    public void remove(String className) {
        if (classes.remove(className) == null) throw new IllegalArgumentException("Class does not exist: " + className);
    }

    RealmObjectSchema require(String className) {
        RealmObjectSchema schema = classes.get(className);
        if (schema == null) throw new IllegalArgumentException("Class does not exist: " + className);
        return schema;
    }
}
