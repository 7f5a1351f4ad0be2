package com.milalix.hellomarket.core.net.model;

import java.util.List;

/**
 * Time comes in three forms here: creationDate and timeago as text, and timestamp as a long that
 * starts at 0.
 */
public class HellopayInquiryMessageElement {
  /** 유형 */
  public SimpleElement type;

  /** 처리 */
  public SimpleElement memberType;

  /** 분류 */
  public SimpleElement category;

  /** 표시 대상 */
  public MemberListElement member;

  /** 배송 정보 */
  public DeliveryElement delivery;

  /** 환불 정보 */
  public BankElement bank;

  /** 배송지 정보 */
  public AddressBookElement address;

  /** 항목 */
  public List<HellotalkButtonElement> buttons;

  /** 내용 */
  public String message;

  /** 이미지 */
  public List<String> images;

  /** 생성일 */
  public String creationDate;

  /** 표시 시간 */
  public String timeago;

  /** 타임스탬프 */
  public long timestamp;
}
