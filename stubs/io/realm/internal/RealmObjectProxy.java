package io.realm.internal;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: the model classes ask
// whether they are a generated proxy. The stand-in makes no proxies (a managed object is the
// model instance itself), so nothing implements this.
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
