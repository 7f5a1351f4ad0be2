package com.milalix.hellomarket.core.net.model;

/**
 * item and deal both use OrderItemElement, so they share one shape.
 */
public class HellopayInquiryViewElement {
  /** 고유 번호 */
  public String supportIdx;

  /** 타입 */
  public SimpleElement type;

  /** 카테고리 */
  public SimpleElement category;

  /** 상태 */
  public SimpleElement status;

  /** 처리 주체 */
  public SimpleElement memberType;

  /** 권한 */
  public AuthorityElement authority;

  /** 상품 */
  public OrderItemElement item;

  /** 거래 */
  public OrderItemElement deal;

  /** 제목 */
  public String title;
}
