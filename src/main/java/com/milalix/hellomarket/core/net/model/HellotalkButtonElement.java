/*
 * A button stored in Realm and also Serializable, with member id, label and link URL. The public
 * getters and toString read through realmGet$ accessors rather than the fields. A managed proxy
 * can therefore serve stored values while a plain instance returns its own fields. No public
 * setters are declared; values go in through the realmSet$ methods.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 실시간 버튼
 */
public class HellotalkButtonElement extends RealmObject implements Serializable,
    com_milalix_hellomarket_core_net_model_HellotalkButtonElementRealmProxyInterface {
  /** 메시지 ID */
  public String memberId;

  /** 라벨 */
  public String label;

  /** 링크 */
  public String linkUrl;

  public HellotalkButtonElement() {
    // Injects the object context only for a proxy subclass.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public String getMemberId() {
    return realmGet$memberId();
  }

  public String getLabel() {
    return realmGet$label();
  }

  public String getLinkUrl() {
    return realmGet$linkUrl();
  }

  @Override
  public String toString() {
    // Reads through realmGet$ so a managed object shows stored values; a null field prints as null
    // inside the quotes.
    return "HellotalkButtonElement{" +
        "memberId='" + realmGet$memberId() + '\'' +
        ", label='" + realmGet$label() + '\'' +
        ", linkUrl='" + realmGet$linkUrl() + '\'' +
        '}';
  }

  @Override
  public String realmGet$label() {
    return label;
  }

  @Override
  public String realmGet$linkUrl() {
    return linkUrl;
  }

  @Override
  public String realmGet$memberId() {
    return memberId;
  }

  @Override
  public void realmSet$label(String label) {
    this.label = label;
  }

  @Override
  public void realmSet$linkUrl(String linkUrl) {
    this.linkUrl = linkUrl;
  }

  @Override
  public void realmSet$memberId(String memberId) {
    this.memberId = memberId;
  }
}
