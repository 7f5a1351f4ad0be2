package com.milalix.hellomarket.ui.member.bulk.listener

/**
 * Prices arrive as unparsed Strings, so implementers must handle empty or non-numeric input.
 */
interface MemberItemEditPriceFilterListener {
    /**
     * 가격 설정 다이얼로그 - 조회하기 클릭 시
     * @param minPrice
     * @param maxPrice
     */
    fun onApplyPriceFilter(minPrice: String, maxPrice: String)
}
