/*
 * Lists ChatItemUiModel rows in one of two row layouts, chosen by the string passed to the
 * constructor. getItemViewType turns that string into a layout id, onCreateViewHolder inflates
 * that id into a matching holder, and onBindViewHolder picks the holder type by the same string
 * test. As a ListAdapter it works out changes with ChatItemDiffCallback. Both holders fill the
 * title, the price and the image in the same way.
 */
package com.milalix.hellomarket.ui.chat.adapter

import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.chat.SelectedBundleItemViewType
import com.milalix.hellomarket.databinding.AdapterSelectedBundleAllItemBinding
import com.milalix.hellomarket.databinding.AdapterSelectedBundlePreviewItemBinding
import com.milalix.hellomarket.model.chat.ChatItemUiModel
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.viewBind
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

class SelectedBundleItemAdapter(
    private val bundleItemViewType: String
) : ListAdapter<ChatItemUiModel, RecyclerView.ViewHolder>(ChatItemDiffCallback()) {

    companion object {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout resource id itself is the view type, so viewBind can inflate directly from
        // it; any id other than the all-item layout gets the preview holder.
        return if (R.layout.adapter_selected_bundle_all_item == viewType) {
            SelectedBundleAllItemViewHolder(parent.viewBind(viewType))
        } else {
            SelectedBundlePreviewItemViewHolder(parent.viewBind(viewType))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold because getItemViewType makes the same test on the same fixed string,
        // so the holder created always matches the branch taken here.
        if (SelectedBundleItemViewType.SELECTED_BUNDLE_ALL_ITEM.viewType == bundleItemViewType) {
            (holder as SelectedBundleAllItemViewHolder).bind(getItem(position))
        } else {
            (holder as SelectedBundlePreviewItemViewHolder).bind(getItem(position))
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (SelectedBundleItemViewType.SELECTED_BUNDLE_ALL_ITEM.viewType == bundleItemViewType) {
            R.layout.adapter_selected_bundle_all_item
        } else {
            R.layout.adapter_selected_bundle_preview_item
        }
    }

    inner class SelectedBundleAllItemViewHolder(
        private val binding: AdapterSelectedBundleAllItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each field is read null-safely: a null item or price leaves the text null.
         */
        fun bind(item: ChatItemUiModel?) {
            binding.apply {
                textItemTitle.text = item?.title
                textItemPrice.text =
                    item?.price?.toFormattedPriceString(context = binding.root.context)
                // The default thumbnail is passed as the placeholder for the image load.
                ViewBindingAdapter.imageUrl(
                    imgItem,
                    imageUrl = item?.imageUrl,
                    placeholder = AppCompatResources.getDrawable(
                        imgItem.context,
                        R.drawable.img_default_thumbnail_279x279
                    )
                )
            }
            // Applies pending binding changes at once so the row shows the new item before it is
            // laid out.
            binding.executePendingBindings()
        }
    }

    /**
     * Same binding logic as the all-item holder, but with the preview row's binding class.
     */
    inner class SelectedBundlePreviewItemViewHolder(
        private val binding: AdapterSelectedBundlePreviewItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatItemUiModel?) {
            binding.apply {
                textItemTitle.text = item?.title
                textItemPrice.text =
                    item?.price?.toFormattedPriceString(context = binding.root.context)
                ViewBindingAdapter.imageUrl(
                    imgItem,
                    imageUrl = item?.imageUrl,
                    placeholder = AppCompatResources.getDrawable(
                        imgItem.context,
                        R.drawable.img_default_thumbnail_279x279
                    )
                )
            }
            binding.executePendingBindings()
        }
    }
}
