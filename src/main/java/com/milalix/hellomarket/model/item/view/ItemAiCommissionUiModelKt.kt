/*
 * Converts a nullable AI commission entity to a UI model, where null means no model and no
 * tooltip.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.utils.extension.orDefault

fun AiCommissionEntity?.toUiModel(): ItemAiCommissionUiModel {
    this ?: return ItemAiCommissionUiModel(hasUiModel = false, shouldShowFreePaymentTooltip = false)
    // A present entity always sets hasUiModel true, and the tooltip depends only on itemRate.
    return ItemAiCommissionUiModel(
        hasUiModel = true,
        shouldShowFreePaymentTooltip = this.data?.itemRate.orDefault() > 0, // itemRate가 0 초과인 경우에만 툴팁 표시
    )
}
