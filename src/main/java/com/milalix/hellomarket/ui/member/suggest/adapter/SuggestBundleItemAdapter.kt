/*
 * Pages suggest-bundle items into rows that show an image, a brand, a price, a size and a
 * checkbox, and enforce a cap on how many items are checked. A row click only works out the
 * requested state and calls action; the row changes when the owner calls updateChecked, which
 * writes isChecked into the loaded model and rebinds that position. The checked count is always
 * read from the adapter's current snapshot. A refused click goes to message instead.
 */
package com.milalix.hellomarket.ui.member.suggest.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterSuggestBundleItemBinding
import com.milalix.hellomarket.model.member.suggest.SuggestBundleItemUiModel
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.viewBind
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

/**
 * checkLimitSize is the most items that may be checked at once; action gets a mutable copy of the
 * loaded items, the clicked item, its position and the requested checked state.
 */
class SuggestBundleItemAdapter(
    val checkLimitSize: Int,
    val action: (snapshot: MutableList<SuggestBundleItemUiModel>, item: SuggestBundleItemUiModel, position: Int, checked: Boolean) -> Unit,
    val message: (String) -> Unit
) : PagingDataAdapter<SuggestBundleItemUiModel, SuggestBundleItemAdapter.SuggestBundleItemViewHolder>(SuggestBundleItemDiff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestBundleItemViewHolder {
        return SuggestBundleItemViewHolder(
            parent.viewBind(R.layout.adapter_suggest_bundle_item)
        )
    }

    /**
     * Each position gets its own view type, so RecyclerView only recycles a holder back into the
     * same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onBindViewHolder(holder: SuggestBundleItemViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    /**
     * Null placeholders in the snapshot are skipped; notifyItemChanged still rebinds the row so
     * the checkbox shows the new state.
     */
    fun updateChecked(position: Int, item: SuggestBundleItemUiModel) {
        snapshot()[position]?.isChecked = item.isChecked
        notifyItemChanged(position)
    }

    inner class SuggestBundleItemViewHolder(private val binding: AdapterSuggestBundleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SuggestBundleItemUiModel?): Unit = with(binding) {
            ViewBindingAdapter.imageUrl(
                imgItem,
                item?.imageUrl,
                AppCompatResources.getDrawable(imgItem.context, R.drawable.img_default_thumbnail_495x495)
            )

            textBrandName.text = item?.brandName.orEmpty().let { text ->
                val isBrandEmpty = text.isNotBlank()
                (if (isBrandEmpty) text else textBrandName.context.getString(R.string.english_no_brand)).apply {
                    textBrandName.setTextColor(
                        if (isBrandEmpty) ContextCompat.getColor(textBrandName.context, R.color.hds_coolgray_13)
                        else ContextCompat.getColor(textBrandName.context, R.color.hds_coolgray_05)
                    )
                }
            }
            textPrice.text = item?.priceText
            textSize.apply {
                // When sizeName is null, the visibility and text left from the row's previous bind
                // stay as they are.
                item?.sizeName?.let { text ->
                    isVisible = text.isNotBlank().orFalse()
                    this.text = text
                }
            }
            checkItem.isChecked = item?.isChecked == true

            executePendingBindings()

            // The click handler keeps the bindingAdapterPosition read at bind time, so it is set
            // again on every rebind.
            item?.let { data ->
                layoutRoot.onCheckedItem(
                    bindingAdapterPosition,
                    checkItem,
                    data
                )
            }
        }

        private fun View.onCheckedItem(
            position: Int,
            checkItem: CheckBox,
            item: SuggestBundleItemUiModel
        ) = setOnClickListener {
            val items = snapshot().items
            val checkedIsItems = items.count { it.isChecked }

            // The requested state is the opposite of what the checkbox shows now.
            val checked = !checkItem.isChecked

            // A click goes through if fewer than the limit are checked, or if the limit is reached
            // and this item is already checked, so it can be unchecked. With a limit of 3 and 3
            // checked, clicking an unchecked item shows the toast, and clicking a checked one
            // calls action with checked = false.
            if ((checkedIsItems == checkLimitSize && item.isChecked) || (checkedIsItems < checkLimitSize)) {
                action(items.toMutableList(), item, position, checked)
            } else {
                message(context.getString(R.string.toast_select_up_to_item_count, checkLimitSize))
            }
        }
    }
}
