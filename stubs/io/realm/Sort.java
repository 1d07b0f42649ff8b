package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: sort order.
public enum Sort {
    ASCENDING,
    DESCENDING
}
