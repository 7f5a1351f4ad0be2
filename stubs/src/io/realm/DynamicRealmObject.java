// Stand-in for io.realm.DynamicRealmObject (realm-android-library 10.11.1, whose native core cannot load on the JVM):
// a stored object reached by class name, as a DynamicRealm query returns it.
package io.realm;

public class DynamicRealmObject {
    final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }
}
