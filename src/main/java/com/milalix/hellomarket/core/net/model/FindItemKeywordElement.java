/*
 * Holds a search keyword entry with its categories, a price and min and max price bounds as longs,
 * on top of BaseElement.
 */
package com.milalix.hellomarket.core.net.model;

import java.util.List;

public class FindItemKeywordElement extends BaseElement {
  /** 고유 아이디 */
  public String idx;
  /** 단어 */
  public String keyword;
  /** 표시 시간 */
  public String timeago;

  /** 카테고리 */
  public List<CategoryElement> categories;

  /** 가격 */
  public PriceElement price;

  /** 최대값 */
  public long maxPrice;

  /** 최소값 */
  public long minPrice;

  @Override
  public String toString() {
    // The text shows idx, keyword, timeago and the categories list (labelled category); price,
    // maxPrice and minPrice are not included.
    return "FindItemKeywordElement{" +
        "idx='" + idx + '\'' +
        ", keyword='" + keyword + '\'' +
        ", timeago='" + timeago + '\'' +
        ", category=" + categories +
        '}';
  }
}
