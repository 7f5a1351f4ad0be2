/*
 * Stores one host string in Realm. getHost and setHost forward to realmGet$/realmSet$, so a Realm
 * proxy can serve the stored value. The constructor sets no default, so the host stays null until
 * set.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkServerElement extends RealmObject
        implements com_milalix_hellomarket_core_net_model_HellotalkServerElementRealmProxyInterface {

    public HellotalkServerElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getHost() {
        return realmGet$host();
    }

    public void setHost(String host) {
        realmSet$host(host);
    }

    /**
     * Read and written only through the accessor pair above; it has no default value.
     */
    public String host;

    @Override
    public String realmGet$host() {
        return host;
    }

    @Override
    public void realmSet$host(String host) {
        this.host = host;
    }
}
