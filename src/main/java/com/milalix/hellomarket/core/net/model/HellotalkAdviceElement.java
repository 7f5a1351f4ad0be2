/*
 * A talk message stored in Realm and also Serializable, with member id, text, title, message and a
 * linked button. Each field has a realmGet$/realmSet$ pair required by the proxy interface. The
 * public getters and setters go through these accessors, so a managed proxy subclass overriding
 * them reads and writes the database instead of the plain fields.
 */
package com.milalix.hellomarket.core.net.model;

import io.realm.RealmObject;
import io.realm.com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * 실시간 Talk
 */
public class HellotalkAdviceElement extends RealmObject implements Serializable,
    com_milalix_hellomarket_core_net_model_HellotalkAdviceElementRealmProxyInterface {
  /** 메시지 ID */
  public String memberId;

  /** 내용 */
  public String text;

  /** 제목 */
  public String title;

  /** 내용 */
  public String message;

  /** 버튼 */
  public HellotalkButtonElement button;

  public HellotalkAdviceElement() {
    // A managed proxy subclass needs its object context injected at construction; on a plain
    // instance the check fails and nothing happens.
    if (this instanceof RealmObjectProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  /**
   * Delegates to realmGet$memberId instead of reading the field, so a proxy override takes effect
   * when present.
   */
  public String getMemberId() {
    return realmGet$memberId();
  }

  public void setMemberId(String memberId) {
    realmSet$memberId(memberId);
  }

  public String getText() {
    return realmGet$text();
  }

  public void setText(String text) {
    realmSet$text(text);
  }

  /**
   * On an unmanaged instance these accessors only read or write the field directly.
   */
  @Override
  public HellotalkButtonElement realmGet$button() {
    return button;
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
  public String realmGet$text() {
    return text;
  }

  @Override
  public String realmGet$title() {
    return title;
  }

  @Override
  public void realmSet$button(HellotalkButtonElement button) {
    this.button = button;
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
  public void realmSet$text(String text) {
    this.text = text;
  }

  @Override
  public void realmSet$title(String title) {
    this.title = title;
  }
}
