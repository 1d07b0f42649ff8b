package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: called on the
// registering thread's looper after a write is committed.
public interface RealmChangeListener<T> {
    void onChange(T t);
}
