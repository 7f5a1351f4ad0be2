/*
 * Displays a list of image URLs, one image per row, and loads each through ItemViewAdapterBinder
 * with a default thumbnail as the placeholder. Lists are submitted through ListAdapter, which
 * diffs them with ItemImageViewDiffCallback. Rows have no click handling and use only the URL
 * given to bind.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterItemImageViewAdapterBinding
import com.milalix.hellomarket.utils.extension.viewBind

class ItemImageViewAdapter(
    private val itemViewAdapterBinder: ItemViewAdapterBinder
) : ListAdapter<String, ItemImageViewAdapter.ItemImageViewViewHolder>(ItemImageViewDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemImageViewViewHolder {
        return ItemImageViewViewHolder(
            parent.viewBind(
                R.layout.adapter_item_image_view_adapter
            )
        )
    }

    /**
     * A position outside currentList is skipped, so the recycled row keeps showing its previous
     * image.
     */
    override fun onBindViewHolder(holder: ItemImageViewViewHolder, position: Int) {
        currentList.getOrNull(index = position)?.let { imageUrl ->
            holder.bind(item = imageUrl)
        }
    }

    inner class ItemImageViewViewHolder(
        private val binding: AdapterItemImageViewAdapterBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            with(binding) {
                with(itemViewAdapterBinder) {
                    setImage(
                        view = imgItem,
                        imageUrl = item,
                        placeholderResId = R.drawable.img_default_thumbnail_279x279
                    )
                }

                // Data binding normally applies pending changes on the next frame, but
                // executePendingBindings applies them now, so the row is complete when it is
                // measured and drawn.
                executePendingBindings()
            }
        }
    }
}
