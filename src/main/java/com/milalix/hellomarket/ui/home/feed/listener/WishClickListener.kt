package com.milalix.hellomarket.ui.home.feed.listener

/**
 * 찜하기 클릭 리스너
 */
interface WishClickListener {
    /**
     * 위시 클릭
     * @param itemIdx 상품 식별자
     * @param isWish 위시 여부
     */
    fun onWishClicked(itemIdx: String, isWish: Boolean)
}
