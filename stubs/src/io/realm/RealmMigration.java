// Stand-in for io.realm.RealmMigration (realm-android-library 10.11.1, whose native core cannot load on the JVM).
// The in-memory stand-in never has an older schema to upgrade, so it never calls migrate.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
