/*
 * Shows a paged list of brands, marks the ones held in a shared selection and highlights the
 * search keyword inside each brand's two names. Tapping a row toggles that brand in
 * selectedItem.brands, keyed by brandIdx, and passes the same selection object to action.
 * notifyRemovedItem swaps in a selection from outside and rebinds every row, so the check marks
 * follow it. The keyword must be set before rows are bound, because setting it redraws nothing.
 */
package com.milalix.hellomarket.ui.search.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.utils.extension.findWhiteSpaceCount
import com.milalix.hellomarket.databinding.AdapterItemSearchBrandBinding
import com.milalix.hellomarket.design.utils.getSpannableString
import com.milalix.hellomarket.model.item.ItemBrandDataUiModel
import com.milalix.hellomarket.model.item.ItemBrandUiModel
import com.milalix.hellomarket.utils.ui.trimAll
import java.util.Locale

class SelectBrandAdapter(
    val action: (selectedItem: ItemBrandUiModel) -> Unit,
) :
    PagingDataAdapter<ItemBrandDataUiModel, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same brand when brandIdx matches; a content change is judged by
         * equals.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ItemBrandDataUiModel>() {
            override fun areItemsTheSame(
                oldItem: ItemBrandDataUiModel,
                newItem: ItemBrandDataUiModel
            ): Boolean {
                return oldItem.brandIdx == newItem.brandIdx
            }

            override fun areContentsTheSame(
                oldItem: ItemBrandDataUiModel,
                newItem: ItemBrandDataUiModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Selection state shared by all rows: bind reads it for the check mark, and clicks change its
     * map in place.
     */
    var selectedItem: ItemBrandUiModel = ItemBrandUiModel()
        private set

    var keyword: String = ""

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Null items, such as paging placeholders that have not loaded yet, are left unbound.
        if (item != null && holder is ItemBrandViewHolder) {
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterItemSearchBrandBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_item_search_brand,
            parent,
            false
        )
        return ItemBrandViewHolder(binding)
    }

    /**
     * Refreshes everything because the check mark on any visible row may have changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun notifyRemovedItem(selectedItem: ItemBrandUiModel) {
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    inner class ItemBrandViewHolder(private val binding: AdapterItemSearchBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemBrandDataUiModel?, position: Int) {
            binding.item = item
            if (selectedItem.brands.containsKey(item?.brandIdx)) {
                binding.imgSelectedBrand.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so the row layout is the same
                // whether the brand is selected or not.
                binding.imgSelectedBrand.visibility = View.INVISIBLE
            }
            binding.layoutContent.setOnClickListener {
                notifySelectedItem(action, item)
            }
            makeHighlightKeyword(binding, position)
        }
    }

    private fun makeHighlightKeyword(binding: AdapterItemSearchBrandBinding, position: Int) {
        val item = binding.item
        val koreanBrand = makeHighlightColorSpan(binding.textTitle.context, item?.korean)
        val englishBrand = makeHighlightColorSpan(binding.textSubTitle.context, item?.english)
        binding.textTitle.text = koreanBrand
        binding.textSubTitle.text = englishBrand
        // Sets the flag on the snapshot entry at this position once both texts are set.
        snapshot()[position]?.isHighlighting = true
    }

    /**
     * Both the brand and the keyword are lowercased with the root locale and passed through
     * trimAll before matching, so differences in case and spacing still find the keyword. When
     * there is no match, the range is 0 to 0 and nothing is coloured.
     */
    private fun makeHighlightColorSpan(context: Context, brand: String?): SpannableString {
        val trimBrand = brand?.lowercase(Locale.ROOT).trimAll()
        val formatKeyword = keyword.lowercase(Locale.ROOT).trimAll()
        val indexRange = trimBrand.indexOf(formatKeyword).let {
            if (it == -1) {
                Pair(0, 0)
            } else {
                // map positions in the whitespace-stripped text back to the original brand text
                val startIndex = it + brand.findWhiteSpaceCount(0, it)

                Pair(
                    startIndex,
                    startIndex + formatKeyword.length + brand.findWhiteSpaceCount(
                        startIndex,
                        startIndex + formatKeyword.length
                    )
                )
            }
        }
        return getSpannableString(
            brand, context, indexRange.first, indexRange.second,
            R.color.hds_blue_600
        )
    }

    /**
     * A null item or brandIdx skips the toggle, but action still fires with the unchanged
     * selection.
     */
    private fun notifySelectedItem(action: (selectedItem: ItemBrandUiModel) -> Unit, item: ItemBrandDataUiModel?) {
        item?.brandIdx?.let {
            if (selectedItem.brands.containsKey(it)) {
                selectedItem.brands.remove(it)
            } else {
                selectedItem.brands[it] = item
            }
        }
        action.invoke(selectedItem)
    }
}
