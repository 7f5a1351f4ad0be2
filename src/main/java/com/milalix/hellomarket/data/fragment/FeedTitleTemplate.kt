/*
 * Holds a feed title's text, parameter list and color, all nullable.
 */
package com.milalix.hellomarket.data.fragment

public data class FeedTitleTemplate(
  public val text: String?,
  public val params: List<String?>?,
  public val color: String?,
)
