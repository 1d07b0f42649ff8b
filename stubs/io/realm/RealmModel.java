package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: the marker of model
// classes.
public interface RealmModel {
}
