/*
 * Single-method callback that delivers an ItemEditType and a SellState in one call, letting the
 * implementer branch on both together.
 */
package com.milalix.hellomarket.ui.member.bulk.listener

import com.milalix.hellomarket.common.constant.enums.item.SellState
import com.milalix.hellomarket.common.constant.enums.member.ItemEditType

interface MemberItemEditListener {
    /**
     * 에디팅 창 클릭시
     * @param itemEditType
     * @param sellState
     */
    fun onSelected(itemEditType: ItemEditType, sellState: SellState)
}
