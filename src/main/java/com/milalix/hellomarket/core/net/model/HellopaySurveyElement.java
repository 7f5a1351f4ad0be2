package com.milalix.hellomarket.core.net.model;

/**
 * questionIdx is kept as a string, not a number.
 */
public class HellopaySurveyElement {
  /** 질문 번호 */
  public String questionIdx;
  /** 내용 */
  public String text;
}
