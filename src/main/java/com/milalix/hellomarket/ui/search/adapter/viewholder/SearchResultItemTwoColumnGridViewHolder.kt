package com.milalix.hellomarket.ui.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterGenericSearchTwoColumnGridBinding
import com.milalix.hellomarket.model.search.SearchItemUiDataModel
import com.milalix.hellomarket.ui.item.view.adapter.ItemViewAdapterBinder
import com.milalix.hellomarket.ui.search.WishClickListener

/**
 * Search result item in the two-column grid. Listeners are set once per holder and read the item bound last, so a recycled holder
 * reports the row it shows now.
 */
class SearchResultItemTwoColumnGridViewHolder private constructor(
    private val binding: AdapterGenericSearchTwoColumnGridBinding,
    private val wishOnClickListener: WishClickListener,
    private val action: (SearchItemUiDataModel, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val itemViewAdapterBinder = ItemViewAdapterBinder()
    private var item: SearchItemUiDataModel? = null

    init {
        binding.layoutRoot.setOnClickListener {
            val item = item ?: return@setOnClickListener
            action(item, bindingAdapterPosition)
        }
        binding.imgWish.setOnClickListener {
            val item = item ?: return@setOnClickListener
            // The current state is sent; the view model asks for the opposite and reports back
            // through updateWish.
            wishOnClickListener.onWishClicked(item.itemIdx.toString(), item.isWish, bindingAdapterPosition)
        }
    }

    fun bind(item: SearchItemUiDataModel) {
        this.item = item
        with(binding) {
            itemViewAdapterBinder.setImage(imgItem, item.imageUrl, R.drawable.img_default_thumbnail_495x495)
            itemViewAdapterBinder.setWishIcon(imgWish, item.isWish, R.drawable.ico_heart_wish_on_96x96, R.drawable.ico_heart_wish_off_96x96)
            itemViewAdapterBinder.setBrandName(textBrandName, root.context, item.brandEnglishName, item.brandKoreanName)
            itemViewAdapterBinder.setSize(textSize, root.context, item.clothesSizeName, item.shoesSizeName, item.childCategory.id)
            itemViewAdapterBinder.setText(textItemTitle, item.title)
            itemViewAdapterBinder.setPrice(textItemPrice, item.price, true)
            // The zero-commission badge marks items sold without commission.
            layoutCommission.isVisible = item.isFreeCharge
            // Applied now so a recycled row never shows the previous item for a frame.
            executePendingBindings()
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            wishOnClickListener: WishClickListener,
            action: (SearchItemUiDataModel, Int) -> Unit
        ): SearchResultItemTwoColumnGridViewHolder {
            val binding = AdapterGenericSearchTwoColumnGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchResultItemTwoColumnGridViewHolder(binding, wishOnClickListener, action)
        }
    }
}
