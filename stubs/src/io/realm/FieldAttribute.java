// Stand-in for io.realm.FieldAttribute (realm-android-library 10.11.1): attributes of a field added to a schema.
package io.realm;

public enum FieldAttribute {
    INDEXED,
    PRIMARY_KEY,
    REQUIRED
}
