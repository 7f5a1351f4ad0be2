package com.milalix.hellomarket.core.net.model;

/**
 * Both counts are ints that stay at 0 until they are set.
 */
public class HellopayCountElement {
  /** 구매 진행 */
  public int buyReadyCount;

  /** 판매 진행 */
  public int sellReadyCount;
}
