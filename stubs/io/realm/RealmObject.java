package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: the base of the model
// classes. A managed object is the instance the store holds, so its setters change the stored
// values directly, as a managed Realm object's do.
public abstract class RealmObject implements RealmModel {
    transient Realm ownerRealm;
    transient boolean removed;
    /** Set on the object that findFirstAsync hands out until a matching object is found. */
    transient RealmQuery<?> pendingQuery;

    public boolean isManaged() {
        return ownerRealm != null;
    }

    /**
     * Unmanaged objects are always valid; managed ones until deleted or while the calling thread
     * has their Realm open (the one stored object serves every thread's instance, as Realm's
     * per-thread copies of the row do, not only the instance that wrote it).
     */
    public boolean isValid() {
        if (pendingQuery != null) return false;
        return ownerRealm == null || !removed && Realm.isOpenOnThisThread(ownerRealm.configuration);
    }

    public boolean isLoaded() {
        return true;
    }

    public Realm getRealm() {
        return ownerRealm;
    }

    public void deleteFromRealm() {
        if (ownerRealm == null) throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        if (removed) throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        ownerRealm.checkInTransaction();
        ownerRealm.store.remove(this);
    }

    public <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        Realm realm = ownerRealm != null ? ownerRealm : pendingQuery != null ? pendingQuery.realm : null;
        if (realm == null) throw new IllegalArgumentException("Only managed objects can have change listeners.");
        realm.store.addListener(this, listener);
    }

    public <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        Realm realm = ownerRealm != null ? ownerRealm : pendingQuery != null ? pendingQuery.realm : null;
        if (realm != null) realm.store.removeListeners(this, listener);
    }

    public void removeAllChangeListeners() {
        Realm realm = ownerRealm != null ? ownerRealm : pendingQuery != null ? pendingQuery.realm : null;
        if (realm != null) realm.store.removeListeners(this, null);
    }
}
