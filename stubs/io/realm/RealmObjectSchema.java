package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: one class of a
// DynamicRealm, its fields and its rows; field changes apply to the rows as well.

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    public interface Function {
        void apply(DynamicRealmObject object);
    }

    final String className;
    final Map<String, Object> fields = new LinkedHashMap<>();
    final List<DynamicRealmObject> rows = new ArrayList<>();
    String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    void require(String field) {
        if (!fields.containsKey(field)) {
            throw new IllegalArgumentException("Invalid field name: '" + field + "' for class " + className);
        }
    }

    private RealmObjectSchema add(String field, Object type) {
        if (fields.containsKey(field)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + field);
        fields.put(field, type);
        return this;
    }

    /**
     * Attributes other than PRIMARY_KEY, such as INDEXED or REQUIRED, are dropped here, whereas
     * Realm adds a search index or makes the field non-nullable.
     */
    public RealmObjectSchema addField(String field, Class<?> type, FieldAttribute... attributes) {
        add(field, type);
        if (Arrays.asList(attributes).contains(FieldAttribute.PRIMARY_KEY)) primaryKey = field;
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String field, RealmObjectSchema objectSchema) {
        return add(field, objectSchema);
    }

    public RealmObjectSchema addRealmListField(String field, RealmObjectSchema objectSchema) {
        return add(field, objectSchema);
    }

    /** A list of values such as String. */
    public RealmObjectSchema addRealmListField(String field, Class<?> primitiveType) {
        return add(field, primitiveType);
    }

    /**
     * No required flag is kept. With true, only null String values are filled, with an empty
     * string, whereas Realm turns the nulls of any nullable type into its default value.
     */
    public RealmObjectSchema setRequired(String field, boolean required) {
        require(field);
        if (required) {
            for (DynamicRealmObject row : rows) {
                if (row.values.get(field) == null && fields.get(field) == String.class) row.values.put(field, "");
            }
        }
        return this;
    }

    public RealmObjectSchema removeField(String field) {
        require(field);
        fields.remove(field);
        if (field.equals(primaryKey)) primaryKey = null;
        for (DynamicRealmObject row : rows) row.values.remove(field);
        return this;
    }

    public RealmObjectSchema renameField(String currentName, String newName) {
        require(currentName);
        Object type = fields.remove(currentName);
        add(newName, type);
        if (currentName.equals(primaryKey)) primaryKey = newName;
        for (DynamicRealmObject row : rows) {
            if (row.values.containsKey(currentName)) row.values.put(newName, row.values.remove(currentName));
        }
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject row : new ArrayList<>(rows)) function.apply(row);
        return this;
    }
}
