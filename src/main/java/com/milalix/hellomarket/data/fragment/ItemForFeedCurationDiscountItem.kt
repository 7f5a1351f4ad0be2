/*
 * Holds an item's index, price, sell state, image, brand and wish flag; only itemIdx and the sell
 * state's code and name are non-null.
 */
package com.milalix.hellomarket.data.fragment

public data class ItemForFeedCurationDiscountItem(
  public val itemIdx: Long,
  public val price: Long?,
  public val sellState: SellState?,
  public val imageUrl: String?,
  public val brand: Brand?,
  public val isWish: Boolean?,
) {
  public data class SellState(
    public val code: String,
    public val name: String,
  )

  public data class Brand(
    public val brandIdx: Int?,
    public val korean: String?,
    public val english: String?,
  )
}
