/*
 * Realm-stored pair of int amounts, price and deliveryFee. Each sits behind realmGet$/realmSet$
 * accessors that a managed proxy can override; on a plain object they touch the fields directly.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkBundleItemDiscountElement extends RealmObject
    implements com_milalix_hellomarket_core_net_model_HellotalkBundleItemDiscountElementRealmProxyInterface {
  public int price;
  public int deliveryFee;

  public HellotalkBundleItemDiscountElement() {
    // Only a Realm proxy gets its object context injected; plain instances skip this.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public int realmGet$deliveryFee() {
    return deliveryFee;
  }

  @Override
  public int realmGet$price() {
    return price;
  }

  @Override
  public void realmSet$deliveryFee(int deliveryFee) {
    this.deliveryFee = deliveryFee;
  }

  @Override
  public void realmSet$price(int price) {
    this.price = price;
  }
}
