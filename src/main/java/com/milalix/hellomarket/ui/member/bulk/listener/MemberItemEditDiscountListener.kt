/*
 * Single-method callback that passes an ItemEditDiscountType and an Int value together, so the
 * implementer gets both in one call.
 */
package com.milalix.hellomarket.ui.member.bulk.listener

import com.milalix.hellomarket.common.constant.enums.member.ItemEditDiscountType

interface MemberItemEditDiscountListener {
    /**
     * 할인 적용
     * @param discountType
     * @param discountValue
     */
    fun selectedDiscount(discountType: ItemEditDiscountType, discountValue: Int)
}
