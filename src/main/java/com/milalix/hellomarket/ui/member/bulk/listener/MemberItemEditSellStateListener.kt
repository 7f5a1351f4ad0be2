package com.milalix.hellomarket.ui.member.bulk.listener

import com.milalix.hellomarket.common.constant.enums.item.SellState

/**
 * The sellState is passed along with isSellStateChange; this interface does not interpret either
 * value.
 */
interface MemberItemEditSellStateListener {
    /**
     * 판매 상태 선택 클릭시
     * @param sellState
     * @param isSellStateChange
     */
    fun onSelected(sellState: SellState, isSellStateChange: Boolean)
}
