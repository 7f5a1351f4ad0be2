/*
 * Plain holder for a title, a message and an image URL string.
 */
package com.milalix.hellomarket.core.net.model;

public class HellopayTextBoxElement {
  /** 제목 */
  public String title;

  /** 메시지 */
  public String message;

  /** 이미지 */
  public String imageUrl;
}
