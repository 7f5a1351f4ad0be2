/*
 * Adds one string field, data, to whatever BaseElement carries.
 */
package com.milalix.hellomarket.core.net.model;

public class FileElement extends BaseElement {
  /** 파일 값 */
  public String data;
}
