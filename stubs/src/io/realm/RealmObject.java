// Stand-in for io.realm.RealmObject (realm-android-library 10.11.1, whose native core cannot load on the JVM).
// Base class of the stored models. An object is managed when the in-memory store holds it; it turns invalid once
// deleted from the store.
package io.realm;

public abstract class RealmObject implements RealmModel {
    // Store that holds this object, null while unmanaged. transient, so Gson and Serializable skip it.
    transient RealmStore store;
    transient boolean deleted;

    public final boolean isValid() {
        return !deleted;
    }

    public final void deleteFromRealm() {
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        store.delete(java.util.Collections.singletonList(this));
    }
}
