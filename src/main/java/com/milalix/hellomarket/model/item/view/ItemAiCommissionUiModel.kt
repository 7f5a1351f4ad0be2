package com.milalix.hellomarket.model.item.view

/**
 * hasUiModel reflects whether a source entity existed, not the tooltip state.
 */
data class ItemAiCommissionUiModel(
    val hasUiModel: Boolean = false,
    // 무료 결제 툴팁 표시 여부
    var shouldShowFreePaymentTooltip: Boolean = false,
)
