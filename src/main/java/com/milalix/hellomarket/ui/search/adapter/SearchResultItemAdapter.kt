/*
 * Backs the search results list with one mutable list holding three kinds of row: result items,
 * shopping ad items and a header. Each row's view type is a layout resource id, so
 * onCreateViewHolder maps the id straight back to a holder, and result rows choose their layout
 * from the current display mode. Callers fill the list with initItems, extend it with addItems and
 * addHeader, and splice ads in with insertItems; removeNaverItems and isAddedNaverItems undo and
 * detect that splicing.
 */
package com.milalix.hellomarket.ui.search.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.search.ViewType
import com.milalix.hellomarket.model.search.SearchItemUiDataModel
import com.milalix.hellomarket.model.search.SearchResultTypeUiModel
import com.milalix.hellomarket.ui.search.WishClickListener
import com.milalix.hellomarket.ui.search.adapter.viewholder.NaverShoppingItemViewHolder
import com.milalix.hellomarket.ui.search.adapter.viewholder.SearchResultHeaderViewHolder
import com.milalix.hellomarket.ui.search.adapter.viewholder.SearchResultItemLinearViewHolder
import com.milalix.hellomarket.ui.search.adapter.viewholder.SearchResultItemThreeColumnGridViewHolder
import com.milalix.hellomarket.ui.search.adapter.viewholder.SearchResultItemTwoColumnGridViewHolder
import com.milalix.hellomarket.utils.extension.orDefault

class SearchResultItemAdapter(
    private val wishListener: WishClickListener,
    private val popupMenuClickListener: PopupMenu.OnMenuItemClickListener,
    val action: (item: SearchItemUiDataModel, position: Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by both getItemViewType and onBindViewHolder, so a row's holder must be created and
     * bound under the same mode or the cast in onBindViewHolder fails.
     */
    private var viewType: ViewType = ViewType.GRID2
    private val items: MutableList<SearchResultTypeUiModel> = mutableListOf()

    companion object {
        const val PREFETCH = 10
        const val LIMIT = 60
        // Indices in the final list where the first, second and later ads go; at most six ads can
        // be placed.
        private val NAVER_ITEM_INSERT_POSITIONS = listOf<Int>(9, 10, 19, 20, 29, 30)
    }

    override fun getItemViewType(position: Int): Int {
        return when (val model = items[position]) {
            is SearchResultTypeUiModel.SearchResultItem -> when (viewType) {
                ViewType.GRID2 -> R.layout.adapter_generic_search_two_column_grid
                ViewType.GRID3 -> R.layout.adapter_generic_search_three_column_grid
                else -> R.layout.adapter_generic_search_linear
            }
            is SearchResultTypeUiModel.NaverAdItem -> R.layout.adapter_generic_search_naver_shopping_two_column_grid
            is SearchResultTypeUiModel.HeaderItem -> R.layout.adapter_generic_search_header_info
        }
    }

    /**
     * Any id that getItemViewType cannot return throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_generic_search_two_column_grid -> {
                SearchResultItemTwoColumnGridViewHolder.create(parent, wishListener, action)
            }
            R.layout.adapter_generic_search_three_column_grid -> {
                SearchResultItemThreeColumnGridViewHolder.create(parent, wishListener, action)
            }
            R.layout.adapter_generic_search_linear -> {
                SearchResultItemLinearViewHolder.create(parent, wishListener, action)
            }
            R.layout.adapter_generic_search_naver_shopping_two_column_grid -> {
                NaverShoppingItemViewHolder.create(parent)
            }

            R.layout.adapter_generic_search_header_info -> {
                SearchResultHeaderViewHolder.create(parent, popupMenuClickListener)
            }
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (val model = items[position]) {
            is SearchResultTypeUiModel.SearchResultItem -> {
                // The cast is chosen by the current mode, not by the holder's own type.
                when (viewType) {
                    ViewType.GRID2 -> (holder as SearchResultItemTwoColumnGridViewHolder).bind(model.newSearchItem)
                    ViewType.GRID3 -> (holder as SearchResultItemThreeColumnGridViewHolder).bind(model.newSearchItem)
                    else -> (holder as SearchResultItemLinearViewHolder).bind(model.newSearchItem)
                }
            }
            is SearchResultTypeUiModel.NaverAdItem -> {
                (holder as NaverShoppingItemViewHolder).bind(model.naverShoppingAdItem)
            }
            is SearchResultTypeUiModel.HeaderItem -> {
                (holder as SearchResultHeaderViewHolder).bind(model.info)
            }
        }
    }

    /**
     * Only stores the mode and notifies nothing; rows already shown keep their layout until the
     * caller rebinds the list, for example through initItems.
     */
    fun setViewType(viewType: ViewType) {
        this.viewType = viewType
    }

    /**
     * Positions at or past the end are ignored, as are header and ad rows; for a result row the
     * flag is written into the stored model before the row is redrawn.
     */
    fun updateWish(position: Int, isWish: Boolean) {
        if (position >= itemCount) return
        when (val model = items[position]) {
            is SearchResultTypeUiModel.SearchResultItem -> {
                model.newSearchItem.also {
                    it.isWish = isWish
                }
                notifyItemChanged(position)
            }
            else -> Unit
        }
    }

    /**
     * Returns the adapter's own list, so edits made through it skip every notify call.
     */
    fun getItems() = items

    fun initItems(items: List<SearchResultTypeUiModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }


    /**
     * Every existing row moves down by one, including any ads already placed at the target
     * indices.
     */
    fun addHeader(item: SearchResultTypeUiModel) {
        this.items.add(0, item)
        notifyItemInserted(0)
    }

    fun addItems(items: List<SearchResultTypeUiModel>) {
        val insertedPosition = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(insertedPosition, items.size)
    }

    /**
     * Works only in two-column mode. Ads are placed in order, and each insert shifts later rows,
     * so the indices hold in the final list. Placement stops at the first index that is not below
     * the current size; the remaining ads are dropped. Example: with 15 rows and four ads, ads
     * land at 9 and 10 (size 17), then 19 is past the end and the method returns.
     */
    fun insertItems(naverAdItems: List<SearchResultTypeUiModel>) {
        if (ViewType.GRID2 != viewType) return
        naverAdItems.forEachIndexed { index, any ->
            val position = NAVER_ITEM_INSERT_POSITIONS.getOrNull(index) ?: return
            if (position >= items.size) return
            items.add(position, any)
            notifyItemInserted(position)
        }
    }

    /**
     * Ads are removed wherever they sit, but the removal is reported as one range of that many
     * rows, starting at the smaller of the new size and the lowest target index, 9.
     */
    fun removeNaverItems() {
        val sizeBeforeRemoval = items.size
        items.removeAll {
            it is SearchResultTypeUiModel.NaverAdItem
        }
        notifyItemRangeRemoved(
            items.size.coerceAtMost(NAVER_ITEM_INSERT_POSITIONS.minOrNull().orDefault(0)),
            sizeBeforeRemoval - items.size
        )
    }

    fun isAddedNaverItems(): Boolean {
        val maxPosition = NAVER_ITEM_INSERT_POSITIONS.max()
        // Only indices 0 to 30, capped at the list size, are checked; this covers every target
        // index, so an ad further down is not found.
        val addedItems = items.subList(0, (maxPosition + 1).coerceAtMost(items.size))
        return addedItems.any {
            it is SearchResultTypeUiModel.NaverAdItem
        }
    }
}
