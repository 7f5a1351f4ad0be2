/*
 * Holds a small section with a title and an image URL, persisted by Realm and read only through
 * realmGet$/realmSet$ accessors that a proxy subclass overrides. HellotalkExtraElement keeps one
 * in its preface slot.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkPrefaceElement extends RealmObject
        implements com_milalix_hellomarket_core_net_model_HellotalkPrefaceElementRealmProxyInterface {

    public String title;
    public String imageUrl;

    /**
     * Injects the Realm context for proxies; both fields start null.
     */
    public HellotalkPrefaceElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
