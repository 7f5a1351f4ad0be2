/*
 * Converts a nullable coupon entity into a UI model with its list of items, optionally dropping
 * coupons already issued; hasUiModel tells a real mapping apart from the empty default returned
 * for a null entity.
 */
package com.milalix.hellomarket.model.coupon

import com.milalix.hellomarket.domain.coupon.entity.model.CouponEntity
import com.milalix.hellomarket.domain.coupon.entity.model.CouponItemEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse

data class CouponUiModel(
    val hasUiModel: Boolean = false,
    val items: List<CouponItemUiModel> = listOf(),
)

fun CouponEntity?.toUiModel(checkIsIssued: Boolean = true): CouponUiModel {
    val entity = this ?: return CouponUiModel()
    val list = if (checkIsIssued) {
        // With the default true, only items whose isIssued is false or null are kept; for example,
        // three items flagged true, false and null keep the last two.
        entity.list?.filter { it.isIssued.orFalse().not() }
    } else {
        entity.list
    }
    return CouponUiModel(
        hasUiModel = true,
        items = list?.map { it.toUiModel() } ?: listOf()
    )
}

private fun CouponItemEntity?.toUiModel(): CouponItemUiModel {
    return CouponItemUiModel(
        amount = this?.amount ?: "",
        description = this?.description ?: "",
        inventoryIdx = this?.inventoryIdx.orDefault(),
        isClosed = this?.isClosed.orFalse(),
        isIssued = this?.isIssued.orFalse(),
        title = this?.title ?: "",
    )
}
