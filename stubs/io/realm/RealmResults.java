package io.realm;

// Stand-in for Realm Java (io.realm 10.x), written from this app's calls: live results of a
// query. They look again whenever the store has changed since they last looked; iterating goes
// over the rows as they were when the loop started, as Realm's snapshot iterators do.

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<?> clazz;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long seen = -1;

    RealmResults(Realm realm, Class<?> clazz, Supplier<List<E>> query) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
    }

    private List<E> rows() {
        realm.checkOpen();
        long version = realm.store.version;
        if (rows == null || seen != version) {
            rows = query.get();
            seen = version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isLoaded() {
        // Always true here, whereas Realm reports false for findAllAsync results until their
        // background query has finished.
        return true;
    }

    public Realm getRealm() {
        return realm;
    }

    public E first() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(0);
    }

    public E last() {
        if (isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return get(size() - 1);
    }

    /** A query over these results, live as they are. */
    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, this::rows);
    }

    public RealmResults<E> sort(String field) {
        return where().sort(field).findAll();
    }

    public RealmResults<E> sort(String field, Sort order) {
        return where().sort(field, order).findAll();
    }

    /** A Double for decimal fields, a Long for whole-number fields. */
    public Number sum(String field) {
        // A field that is not numeric gives a zero Long total here, whereas Realm throws
        // IllegalArgumentException for such a field.
        if (clazz != null) RealmStore.field(clazz, field);
        boolean decimal = false;
        double total = 0;
        long whole = 0;
        for (E row : rows()) {
            Object v = RealmStore.read(row, field);
            if (v instanceof Double || v instanceof Float) decimal = true;
            if (v instanceof Number) {
                total += ((Number) v).doubleValue();
                whole += ((Number) v).longValue();
            }
        }
        if (clazz != null) {
            Class<?> type = RealmStore.field(clazz, field).getType();
            decimal = type == double.class || type == float.class || type == Double.class || type == Float.class;
        }
        return decimal ? (Number) total : (Number) whole;
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        List<E> all = new ArrayList<>(rows());
        for (E row : all) realm.store.remove((RealmObject) row);
        return !all.isEmpty();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        // A null listener is stored without a check, whereas Realm throws IllegalArgumentException
        // for it.
        realm.store.addListener(this, listener);
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        realm.store.removeListeners(this, listener);
    }

    public void removeAllChangeListeners() {
        realm.store.removeListeners(this, null);
    }
}
