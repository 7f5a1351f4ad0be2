/*
 * Realm-stored trio of int amounts: discount, deliveryFee and total, each behind a
 * realmGet$/realmSet$ pair. Nothing here computes total from the other two, so it holds whatever
 * value is set.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkBundleItemPriceElement extends RealmObject
    implements com_milalix_hellomarket_core_net_model_HellotalkBundleItemPriceElementRealmProxyInterface {
  public int discount;
  public int deliveryFee;
  /**
   * As an int, total tops out at 2,147,483,647.
   */
  public int total;

  public HellotalkBundleItemPriceElement() {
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
  public int realmGet$discount() {
    return discount;
  }

  @Override
  public int realmGet$total() {
    return total;
  }

  @Override
  public void realmSet$deliveryFee(int deliveryFee) {
    this.deliveryFee = deliveryFee;
  }

  @Override
  public void realmSet$discount(int discount) {
    this.discount = discount;
  }

  @Override
  public void realmSet$total(int total) {
    this.total = total;
  }
}
