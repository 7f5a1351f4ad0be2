/*
 * Opens the search result screen filtered to one item's brand. The brand is sent under
 * "SELECTED_BRAND" as a map with a single entry keyed by its brand index.
 */
package com.milalix.hellomarket.ui.item.view

import androidx.appcompat.widget.AppCompatTextView
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel
import com.milalix.hellomarket.ui.search.result.NewSearchResultActivity
import com.milalix.hellomarket.utils.IntentBuilder

internal class BrandSearchClickListener(
    private val summaryView: AppCompatTextView,
    private val activity: ItemViewActivity
) : ((ItemUiModel) -> Unit) {
    override fun invoke(item: ItemUiModel) {
        val name = item.brand.name
        val brandIdx = item.brand.brandIdx

        // A disabled summary view or an empty brand name ends the click without starting any
        // screen.
        if (!summaryView.isEnabled || name.isEmpty()) {
            return
        }

        // linkedMapOf keeps insertion order, so the receiving screen sees this one brand as its
        // first entry.
        val hashMapBrand = linkedMapOf(brandIdx to ItemBrandDataUiModel(brandIdx, name))

        IntentBuilder.getBuilder(
            activity,
            NewSearchResultActivity::class.java
        ).withParams("SELECTED_BRAND", ItemBrandUiModel(hashMapBrand)).startActivity()
    }
}
