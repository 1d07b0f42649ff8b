package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: attributes of a field
// added through RealmObjectSchema.
public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
