/*
 * Formats a color option for display by returning its name unchanged.
 */
package com.milalix.hellomarket.ui.item.view

import com.milalix.hellomarket.model.item.view.ItemUiModel

internal object ColorNameFormatter
    : ((ItemUiModel.ColorUiModel) -> CharSequence) {
    override fun invoke(color: ItemUiModel.ColorUiModel): CharSequence = color.name
}
