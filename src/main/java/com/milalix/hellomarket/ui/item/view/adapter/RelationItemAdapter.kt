/*
 * Shows related listings and shopping-ad entries in one RecyclerView list, choosing a row layout
 * by the subtype of each ItemRelationNaverShopping. getItemViewType maps each subtype to a layout
 * resource id, onCreateViewHolder inflates the binding for that id, and onBindViewHolder casts the
 * holder back and fills it, so these three must stay in agreement. ListAdapter diffs each
 * submitted list through RelationItemDiffCallback, and the click handlers read currentList at tap
 * time instead of keeping a bound item. Image, text and price rendering is handed to
 * itemViewAdapterBinder, and wish taps go to wishClickListener.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.name.ActivityType
import com.milalix.hellomarket.databinding.AdapterGenericSearchNaverShoppingTwoColumnGridBinding
import com.milalix.hellomarket.databinding.AdapterGenericSearchTwoColumnGridBinding
import com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel
import com.milalix.hellomarket.model.item.view.ItemRelationNaverShopping
import com.milalix.hellomarket.model.item.view.RelationItemUiModel
import com.milalix.hellomarket.ui.item.view.ItemViewActivity
import com.milalix.hellomarket.ui.item.view.listener.WishClickListener
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.viewBind

class RelationItemAdapter(
    private val itemViewAdapterBinder: ItemViewAdapterBinder,
    private val wishClickListener: WishClickListener
) : ListAdapter<ItemRelationNaverShopping, RecyclerView.ViewHolder>(RelationItemDiffCallback()) {

    /**
     * The layout resource ids serve as the view type ids, so each view type maps one-to-one to the
     * layout that onCreateViewHolder inflates for it.
     */
    companion object {
        private val VIEW_TYPE_RELATION by lazy {
            R.layout.adapter_generic_search_two_column_grid
        }

        private val VIEW_TYPE_NAVER_SHOPPING by lazy {
            R.layout.adapter_generic_search_naver_shopping_two_column_grid
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_RELATION -> {
                RelationItemViewHolder(
                    parent.viewBind(R.layout.adapter_generic_search_two_column_grid)
                )
            }
            VIEW_TYPE_NAVER_SHOPPING -> {
                NaverShoppingItemViewHolder(
                    parent.viewBind(R.layout.adapter_generic_search_naver_shopping_two_column_grid)
                )
            }
            else -> {
                // getItemViewType only returns the two ids above, so this branch is a fallback
                // that builds the relation row.
                RelationItemViewHolder(
                    parent.viewBind(R.layout.adapter_generic_search_two_column_grid)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A position outside currentList gets the relation type instead of throwing an index
        // error.
        return if (position in currentList.indices) {
            when (currentList[position]) {
                is ItemRelationNaverShopping.Relation -> VIEW_TYPE_RELATION
                is ItemRelationNaverShopping.NaverShopping -> VIEW_TYPE_NAVER_SHOPPING
                else -> VIEW_TYPE_RELATION
            }
        } else {
            VIEW_TYPE_RELATION
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position in currentList.indices) {
            // Each cast holds because getItemViewType gave this position the view type whose
            // holder class matches the item subtype. Positions outside the list are left unbound.
            when (val item = currentList[position]) {
                is ItemRelationNaverShopping.Relation -> (holder as RelationItemViewHolder).bind(item.relation)
                is ItemRelationNaverShopping.NaverShopping -> (holder as NaverShoppingItemViewHolder).bind(item.naver)
            }
        }
    }

    inner class RelationItemViewHolder(
        private val binding: AdapterGenericSearchTwoColumnGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder rather than on every bind. Because holders are
         * recycled, each handler looks up its item by bindingAdapterPosition when tapped.
         */
        init {
            setUpListener()
        }

        fun bind(item: RelationItemUiModel) {
            with(binding) {
                itemViewAdapterBinder.setImage(imgItem, item.imageUrl, R.drawable.img_default_thumbnail_495x495)
                itemViewAdapterBinder.setWishIcon(imgWish, item.isWish, R.drawable.ico_heart_wish_on_96x96, R.drawable.ico_heart_wish_off_96x96)
                itemViewAdapterBinder.setBrandName(textBrandName, root.context, item.brandEnglishName, item.brandKoreanName)
                itemViewAdapterBinder.setSize(textSize, root.context, item.clothesSizeName, item.shoesSizeName, item.childCategory.id)
                itemViewAdapterBinder.setText(textItemTitle, item.title)
                itemViewAdapterBinder.setPrice(textItemPrice, item.price, true)
                // Flushes pending data-binding updates right away, so a recycled row does not show
                // the previous item's values until a later frame.
                executePendingBindings()
            }
        }

        private fun setUpListener() {
            with(binding) {
                setItemClick(layoutRoot)
                setWishClick(imgWish)
            }
        }

        private fun setItemClick(view: View) {
            view.setOnClickListener {
                // While the holder has no adapter position, bindingAdapterPosition is
                // RecyclerView.NO_POSITION (-1). getOrNull then yields null, the type check fails
                // and the tap is ignored.
                val model = currentList.getOrNull(bindingAdapterPosition)

                if (model !is ItemRelationNaverShopping.Relation) {
                    return@setOnClickListener
                }

                val relation = model.relation

                // Opens the item view screen for the tapped listing, passing its itemIdx as a
                // string and ItemViewActivity as the origin.
                IntentBuilder.getBuilder(it.context, ItemViewActivity::class.java)
                    .withParams("ITEM_IDX", relation.itemIdx.toString())
                    .withParams("LIST_TYPE", "seller_item")
                    .withParams("FROM", ActivityType.ITEM_VIEW_ACTIVITY.type)
                    .startActivity()
            }
        }

        private  fun setWishClick(view: View) {
            view.setOnClickListener {
                val model = currentList.getOrNull(bindingAdapterPosition)

                if (model !is ItemRelationNaverShopping.Relation) {
                    return@setOnClickListener
                }

                val relation = model.relation

                // Passes the wish state the list currently holds, not a toggled value. Any change
                // of state is left to the listener.
                wishClickListener.onWishClicked(
                    relation.itemIdx.toString(),
                    relation.isWish
                )
            }
        }
    }

    inner class NaverShoppingItemViewHolder(
        private val binding: AdapterGenericSearchNaverShoppingTwoColumnGridBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NaverShoppingItemUiModel) {
            // The shopping row is drawn by the layout's binding expressions on naverItem. This
            // holder sets no click listeners of its own.
            binding.naverItem = item
        }
    }
}
