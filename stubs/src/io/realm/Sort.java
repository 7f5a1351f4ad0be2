// Stand-in for io.realm.Sort (realm-android-library 10.11.1): sort order of RealmQuery.sort.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
