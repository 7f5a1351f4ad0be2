/*
 * Displays a seller's further items as images inside a recommended seller row, fed by
 * RecommendSellerAdapter through its submitList helper. Each bind loads the item image with a
 * default thumbnail as the fallback and flushes the data binding. It then sets a click listener
 * that opens ItemViewActivity with the item id and the recommended seller FROM marker. Items are
 * matched by itemIdx when lists are diffed, and unchanged entries are left as they are.
 */
package com.milalix.hellomarket.ui.recommend.seller.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.FragmentType
import com.milalix.hellomarket.databinding.AdapterRecommendSellerItemBinding
import com.milalix.hellomarket.model.recommend.seller.RecommendSellerShopItemUiModel
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

class RecommendSellerShopItemAdapter
    : ListAdapter<RecommendSellerShopItemUiModel, RecommendSellerShopItemAdapter.PopularSellerItemViewHolder>(
        DiffCallback()
    ) {
        // Each holder gets its own binding, inflated without attaching it to parent.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularSellerItemViewHolder {
            val binding: AdapterRecommendSellerItemBinding = AdapterRecommendSellerItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return PopularSellerItemViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PopularSellerItemViewHolder, position: Int) {
            getItem(position)?.let { holder.bind(it) }
        }

        // Ids equal positions rather than anything taken from the item.
        override fun getItemId(position: Int): Long = position.toLong()

        // Each position has its own view type, so holders are never shared between different
        // positions of this list.
        override fun getItemViewType(position: Int): Int = position

        inner class PopularSellerItemViewHolder(
            private val binding: AdapterRecommendSellerItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: RecommendSellerShopItemUiModel) {
                binding.apply {
                    // The default thumbnail is resolved with the image view's context and passed
                    // as the fallback along with the possibly null imageUrl.
                    ViewBindingAdapter.imageUrlResolution(
                        imgItem,
                        item.imageUrl,
                        AppCompatResources.getDrawable(
                            imgItem.context,
                            R.drawable.img_default_thumbnail_495x495
                        )
                    )

                    executePendingBindings()
                    // The listener is set on every bind, replacing the previous one, so taps open
                    // the item now shown.
                    setNavigateItemView(item)
                }
            }

            private fun AdapterRecommendSellerItemBinding.setNavigateItemView(item: RecommendSellerShopItemUiModel) {
                imgItem.setOnClickListener {
                    // The id is read at tap time from the item captured when this holder was last
                    // bound.
                    val itemIdx: String = item.itemIdx

                    // An item with an empty id ignores the tap.
                    if (itemIdx.isEmpty()) return@setOnClickListener

                    IntentBuilder.getBuilder(
                        imgItem.context,
                        ItemViewActivity::class.java
                    )
                        .withParams("ITEM_IDX", itemIdx)
                        .withParams("FROM", FragmentType.RECOMMEND_SELLER_FRAGMENT.type)
                        .startActivity()
                }
            }
        }

        class DiffCallback() : DiffUtil.ItemCallback<RecommendSellerShopItemUiModel>() {
            override fun areItemsTheSame(
                oldItem: RecommendSellerShopItemUiModel,
                newItem: RecommendSellerShopItemUiModel
            ): Boolean {
                // Two entries are the same item when itemIdx matches.
                return oldItem.itemIdx == newItem.itemIdx
            }

            override fun areContentsTheSame(
                oldItem: RecommendSellerShopItemUiModel,
                newItem: RecommendSellerShopItemUiModel
            ): Boolean {
                // Equal contents by the model's equals mean the entry is not rebound.
                return oldItem == newItem
            }
        }
    }
