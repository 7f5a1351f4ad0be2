/*
 * Holds one slide entry with an image URL, a link URL and a type string, persisted by Realm.
 * HellotalkExtraElement keeps these in its list field. Only realmGet$/realmSet$ accessors exist,
 * and a Realm proxy overrides them to use the stored row.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkSlideElement extends RealmObject
        implements com_milalix_hellomarket_core_net_model_HellotalkSlideElementRealmProxyInterface {

    public String imageUrl;
    public String linkUrl;
    public String type;

    /**
     * Injects the Realm context for proxies and leaves all three fields null.
     */
    public HellotalkSlideElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
