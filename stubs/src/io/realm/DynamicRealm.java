// Stand-in for io.realm.DynamicRealm (realm-android-library 10.11.1, whose native core cannot load on the JVM): the
// store reached by class names, as a RealmMigration gets it. The in-memory stand-in runs no migration, so nothing
// makes one; it reads and deletes the stored objects of the classes whose simple name is given.
package io.realm;

public class DynamicRealm {
    private final RealmStore store;
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    private Class<?> modelClass(String className) {
        for (Class<?> c : store.classes()) {
            if (c.getSimpleName().equals(className)) {
                return c;
            }
        }
        return null;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        Class<?> c = modelClass(className);
        if (c == null) {
            throw new IllegalArgumentException("Class does not exist in the Realm and cannot be queried: " + className);
        }
        return new RealmQuery<>(store, c, true);
    }

    public void delete(String className) {
        Class<?> c = modelClass(className);
        if (c != null) {
            store.deleteAll(c);
        }
    }
}
