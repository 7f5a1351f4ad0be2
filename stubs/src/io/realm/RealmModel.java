// Stand-in for io.realm.RealmModel (realm-android-library 10.11.1, whose native core cannot load on the JVM):
// marker interface of the classes the in-memory Realm stand-in stores.
package io.realm;

public interface RealmModel {
}
