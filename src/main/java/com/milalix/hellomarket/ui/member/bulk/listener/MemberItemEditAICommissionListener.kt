/*
 * Single-method callback that hands the implementer the chosen ItemEditType; it holds no state.
 */
package com.milalix.hellomarket.ui.member.bulk.listener

import com.milalix.hellomarket.common.constant.enums.member.ItemEditType

interface MemberItemEditAICommissionListener {
    /**
     * AI 수수료 적용
     * @param itemEditType
     */
    fun onSelected(itemEditType: ItemEditType)
}
