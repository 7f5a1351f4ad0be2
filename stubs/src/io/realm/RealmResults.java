// Stand-in for io.realm.RealmResults (realm-android-library 10.11.1, whose native core cannot load on the JVM).
// The stored objects a query found, in query order. Unlike Realm's live results it is taken when the query runs; the
// objects in it are the stored ones, so changes to them are changes to the store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final List<E> objects;

    RealmResults(RealmStore store, List<E> objects) {
        this.store = store;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    private static RealmObject stored(Object o) {
        return o instanceof DynamicRealmObject ? ((DynamicRealmObject) o).object : (RealmObject) o;
    }

    public boolean deleteAllFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        List<RealmObject> gone = new ArrayList<>();
        for (E o : objects) {
            gone.add(stored(o));
        }
        store.delete(gone);
        objects.clear();
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (objects.isEmpty()) {
            return false;
        }
        store.delete(java.util.Collections.singletonList(stored(objects.get(objects.size() - 1))));
        objects.remove(objects.size() - 1);
        return true;
    }
}
