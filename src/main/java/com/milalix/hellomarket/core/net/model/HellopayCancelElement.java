package com.milalix.hellomarket.core.net.model;

import java.util.List;

/**
 * expireDate is kept as plain text, and nothing in this class parses it.
 */
public class HellopayCancelElement {
  /** 남은 시간 */
  public String expireDate;

  /** 상품 */
  public ItemElement item;

  /** 사유 목록 */
  public List<TypeElement> types;
}
