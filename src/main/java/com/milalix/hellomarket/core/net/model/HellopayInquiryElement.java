package com.milalix.hellomarket.core.net.model;

/**
 * timeago is display text, not a timestamp, and isUnread is false until set.
 */
public class HellopayInquiryElement {
  /** 유형 */
  public SimpleElement type;

  /** 처리 */
  public SimpleElement memberType;

  /** 분류 */
  public SimpleElement category;

  /** 상태 */
  public SimpleElement status;

  /** 제목 */
  public String title;

  /** 거래 */
  public DealElement deal;

  /** 상품 */
  public ItemElement item;

  /** 마지막 시간 */
  public String timeago;

  /** 읽음 유무 */
  public boolean isUnread;

  /** 모바일 링크 */
  public String linkUrl;
}
