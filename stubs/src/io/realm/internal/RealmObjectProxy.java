// Stand-in for io.realm.internal.RealmObjectProxy (realm-android-library 10.11.1). The in-memory stand-in makes no
// proxy subclasses, so no model object ever implements it; the model constructors only test for it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
