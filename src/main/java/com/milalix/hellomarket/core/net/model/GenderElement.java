package com.milalix.hellomarket.core.net.model;

/** 성별 */
public class GenderElement {
  /** 코드 */
  public String code;
  /** 텍스트 */
  public String name;
}
