/*
 * A message body stored in Realm, holding message text, a title, a member id, an int item total, a
 * RealmList of items and a bundle discount. Every field has a realmGet$/realmSet$ pair from the
 * proxy interface. On an unmanaged instance these read and write the fields directly, while a
 * managed proxy can override them. No public getters are declared, so proxy-backed values are
 * reached through the realmGet$ methods.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class HellotalkBodyElement extends RealmObject
    implements com_milalix_hellomarket_core_net_model_HellotalkBodyElementRealmProxyInterface {
  /** 메시지 */
  public String message;
  /** 아이템 총 금액 */
  public int itemPrice;
  public String memberId;

  /** 묶음 항목 */
  public RealmList<HellotalkItemElement> items;

  /** 묶음 할인 */
  public HellotalkBundleItemDiscountElement discount;
  /** 타이틀 */
  public String title;

  public HellotalkBodyElement() {
    // Injects the Realm object context only when this instance is a proxy; plain objects skip it.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  @Override
  public HellotalkBundleItemDiscountElement realmGet$discount() {
    return discount;
  }

  @Override
  public int realmGet$itemPrice() {
    return itemPrice;
  }

  /**
   * The accessors use the raw RealmList type, so the HellotalkItemElement element type is not
   * enforced by their signatures.
   */
  @Override
  public RealmList realmGet$items() {
    return items;
  }

  @Override
  public String realmGet$memberId() {
    return memberId;
  }

  @Override
  public String realmGet$message() {
    return message;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$discount(HellotalkBundleItemDiscountElement discount) {
    this.discount = discount;
  }

  @Override
  public void realmSet$itemPrice(int itemPrice) {
    this.itemPrice = itemPrice;
  }

  /**
   * On a plain instance this stores the given list reference itself, so later changes to that list
   * show through this element.
   */
  @Override
  public void realmSet$items(RealmList items) {
    this.items = items;
  }

  @Override
  public void realmSet$memberId(String memberId) {
    this.memberId = memberId;
  }

  @Override
  public void realmSet$message(String message) {
    this.message = message;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }
}
