/*
 * Holds a header section of image URL, link URL, surtitle and title, persisted by Realm. There are
 * no plain getters or setters, only realmGet$/realmSet$ accessors. A Realm-generated proxy
 * overrides these to use the stored row, so callers should go through them.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkHeaderElement extends RealmObject
        implements com_milalix_hellomarket_core_net_model_HellotalkHeaderElementRealmProxyInterface {

    public String imageUrl;
    public String linkUrl;
    public String surtitle;
    public String title;

    /**
     * Injects the Realm context when built as a proxy; no defaults are set, so all four fields
     * start null.
     */
    public HellotalkHeaderElement() {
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
    public String realmGet$surtitle() {
        return surtitle;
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
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$surtitle(String surtitle) {
        this.surtitle = surtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
