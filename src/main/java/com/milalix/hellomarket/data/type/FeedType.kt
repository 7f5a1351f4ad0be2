package com.milalix.hellomarket.data.type

import com.apollographql.apollo3.api.EnumType

enum class FeedType(val rawValue: String) {
  FOLLOWING("FOLLOWING"),
  RECOMMEND("RECOMMEND"),
  RECOMMEND_MEMBER("RECOMMEND_MEMBER"),
  WISH_RELATED("WISH_RELATED"),
  VISIT_RELATED("VISIT_RELATED"),
  SEARCH_KEYWORD("SEARCH_KEYWORD"),
  FEATURED("FEATURED"),
  DISCOUNT("DISCOUNT"),
  SHORTCUT("SHORTCUT"),
  /**
   * Fallback for raw values not listed here, so unexpected server values still parse.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists only the known values; UNKNOWN__ is left out.
     */
    val type: EnumType = EnumType("FeedType", listOf("FOLLOWING","RECOMMEND","RECOMMEND_MEMBER","WISH_RELATED","VISIT_RELATED","SEARCH_KEYWORD","FEATURED","DISCOUNT","SHORTCUT"))

    /**
     * Returns the enum associated to the provided rawValue or [FeedType]unknown if unknown
     */
    fun safeValueOf(rawValue: String) = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns an array containing the constants of this enum type, excluding [FeedType]unknown
     */
    fun knownValues() = arrayOf(FOLLOWING,
      RECOMMEND,
      RECOMMEND_MEMBER,
      WISH_RELATED,
      VISIT_RELATED,
      SEARCH_KEYWORD,
      FEATURED,
      DISCOUNT,
      SHORTCUT)
  }
}
