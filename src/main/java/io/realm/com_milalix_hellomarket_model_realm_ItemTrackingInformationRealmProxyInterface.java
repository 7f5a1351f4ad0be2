/*
 * Declares getter and setter pairs for five fields, four strings and one long.
 */
package io.realm;

public interface com_milalix_hellomarket_model_realm_ItemTrackingInformationRealmProxyInterface {
    public String realmGet$s();
    public void realmSet$s(String value);
    public String realmGet$a();
    public void realmSet$a(String value);
    public String realmGet$b();
    public void realmSet$b(String value);
    /**
     * The getter returns a primitive long, so unlike the string fields it never yields null.
     */
    public long realmGet$t();
    public void realmSet$t(long value);
    public String realmGet$i();
    public void realmSet$i(String value);
}
