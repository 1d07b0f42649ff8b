package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: one untyped row of a
// DynamicRealm, its values by field name.

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {
    final Map<String, Object> values = new HashMap<>();
    private final RealmObjectSchema schema;

    DynamicRealmObject(RealmObjectSchema schema) {
        this.schema = schema;
    }

    private Object value(String field) {
        schema.require(field);
        return values.get(field);
    }

    public String getString(String field) {
        return (String) value(field);
    }

    public int getInt(String field) {
        Object v = value(field);
        return v == null ? 0 : ((Number) v).intValue();
    }

    public long getLong(String field) {
        Object v = value(field);
        return v == null ? 0 : ((Number) v).longValue();
    }

    public void setString(String field, String value) {
        schema.require(field);
        values.put(field, value);
    }

    public void setLong(String field, long value) {
        schema.require(field);
        values.put(field, value);
    }
}
