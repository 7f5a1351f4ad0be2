/*
 * Holds an item record that Realm persists and Java serialization can carry: title, price, image
 * and link URLs, two integer fields and a list of buttons. Each public getter and setter forwards
 * to its realmGet$/realmSet$ accessor, which in this class only reads or writes the field. A Realm
 * proxy subclass overrides those accessors to reach the stored row. HellotalkExtraElement's
 * constructor creates one of these for its item slot, but not for product.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class HellotalkItemElement extends RealmObject implements Serializable,
        com_milalix_hellomarket_core_net_model_HellotalkItemElementRealmProxyInterface {
    /**
     * The constructor does not create this button list, unlike HellotalkExtraElement's buttons, so
     * it is null on a new instance until set or loaded.
     */
    public RealmList<HellotalkButtonElement> getButton() {
        return realmGet$button();
    }

    public void setButton(RealmList<HellotalkButtonElement> button) {
        realmSet$button(button);
    }

    /**
     * itemIdx is an int while price and title are strings; if nothing assigns it, it keeps the
     * Java default of 0.
     */
    public int getItemIdx() {
        return realmGet$itemIdx();
    }

    public void setItemIdx(int itemIdx) {
        realmSet$itemIdx(itemIdx);
    }

    public String getLinkUrl() {
        return realmGet$linkUrl();
    }

    public void setLinkUrl(String linkUrl) {
        realmSet$linkUrl(linkUrl);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getPrice() {
        return realmGet$price();
    }

    public void setPrice(String price) {
        realmSet$price(price);
    }

    public String getImageUrl() {
        return realmGet$imageUrl();
    }

    public void setImageUrl(String imageUrl) {
        realmSet$imageUrl(imageUrl);
    }

    /**
     * count is a plain int, so a value that was never set reads as 0 rather than null.
     */
    public int getCount() {
        return realmGet$count();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public RealmList<HellotalkButtonElement> button;
    public int count;
    public String imageUrl;
    public int itemIdx;
    public String linkUrl;
    public String price;
    public String title;

    /**
     * Only injects the Realm context for proxies and sets no defaults, so button and every string
     * start null.
     */
    public HellotalkItemElement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$button() {
        return button;
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public String realmGet$imageUrl() {
        return imageUrl;
    }

    @Override
    public int realmGet$itemIdx() {
        return itemIdx;
    }

    @Override
    public String realmGet$linkUrl() {
        return linkUrl;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$button(RealmList button) {
        this.button = button;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void realmSet$itemIdx(int itemIdx) {
        this.itemIdx = itemIdx;
    }

    @Override
    public void realmSet$linkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
