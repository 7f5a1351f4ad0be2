package com.milalix.hellomarket.data.fragment

/**
 *
 * @param itemIdx 상품 id
 * @param price 가격
 * @param sellState 판매 상태
 * @param imageUrl 상품 사진 url
 * @param brand 브랜드 정보
 */
data class ItemForFeedCurationItem(
  val itemIdx: kotlin.Long,
  val price: kotlin.Long?,
  val sellState: SellState?,
  val imageUrl: kotlin.String?,
  val brand: Brand?,
  val isWish: kotlin.Boolean?,
) {
  /**
   * Unlike Brand, both fields are non-null, so a sell state always has a code and a name.
   */
  data class SellState(
    val code: kotlin.String,
    val name: kotlin.String,
  )

  data class Brand(
    val brandIdx: kotlin.Int?,
    val korean: kotlin.String?,
    val english: kotlin.String?,
  )
}
