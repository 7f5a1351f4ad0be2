/*
 * Shows search-style items in one of three layouts chosen for the whole adapter at once. The
 * current ViewType picks a layout id in getItemViewType, onCreateViewHolder maps that id to the
 * matching holder class, and onBindViewHolder casts by the same ViewType, so the two must agree.
 * initItems replaces the private item list, addItems appends to it and updateWish patches one
 * entry, while every holder receives the same wish listener and item action.
 */
package com.milalix.hellomarket.ui.store.tab.item.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.search.ViewType
import com.milalix.hellomarket.model.search.SearchItemUiDataModel
import com.milalix.hellomarket.ui.search.WishClickListener
import com.milalix.hellomarket.ui.search.adapter.viewholder.SearchResultItemLinearViewHolder
import com.milalix.hellomarket.ui.search.adapter.viewholder.SearchResultItemThreeColumnGridViewHolder
import com.milalix.hellomarket.ui.search.adapter.viewholder.SearchResultItemTwoColumnGridViewHolder

class StoreItemAdapter(
    private val wishListener: WishClickListener,
    private val action: (SearchItemUiDataModel, _position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<SearchItemUiDataModel>()
    /**
     * Starts as the two-column grid and applies to every row, so all rows share one layout at a
     * time.
     */
    private var viewType = ViewType.GRID2

    /**
     * The layout resource id doubles as the view type, so onCreateViewHolder can switch on it;
     * position is ignored.
     */
    override fun getItemViewType(position: Int): Int {
        return if (ViewType.GRID2 == viewType) {
            R.layout.adapter_generic_search_two_column_grid
        } else if (ViewType.GRID3 == viewType) {
            R.layout.adapter_generic_search_three_column_grid
        } else {
            R.layout.adapter_generic_search_linear
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_generic_search_two_column_grid -> {
                SearchResultItemTwoColumnGridViewHolder.create(
                    parent = parent,
                    wishOnClickListener = wishListener,
                    action = action
                )
            }
            R.layout.adapter_generic_search_three_column_grid -> {
                SearchResultItemThreeColumnGridViewHolder.create(
                    parent = parent,
                    wishOnClickListener = wishListener,
                    action = action
                )
            }
            R.layout.adapter_generic_search_linear -> {
                SearchResultItemLinearViewHolder.create(
                    parent = parent,
                    wishOnClickListener = wishListener,
                    action = action
                )
            }
            else -> throw UnsupportedOperationException("Unknown view")
        }
    }

    /**
     * Casts by the current viewType rather than by the holder's class, so a holder built under an
     * earlier mode would fail the cast.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (ViewType.GRID2 == viewType) {
            (holder as SearchResultItemTwoColumnGridViewHolder).bind(item)
        } else if (ViewType.GRID3 == viewType) {
            (holder as SearchResultItemThreeColumnGridViewHolder).bind(item)
        } else {
            (holder as SearchResultItemLinearViewHolder).bind(item)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Only records the mode without notifying, so callers follow it with a full refresh such as
     * initItems to rebuild holders in the new layout.
     */
    fun setViewType(viewType: ViewType) {
        this.viewType = viewType
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initItems(items: List<SearchItemUiDataModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The old size is read before appending so the inserted range starts at the first new row: 20
     * existing rows plus 10 new ones gives an insert of 10 rows at position 20.
     */
    fun addItems(items: List<SearchItemUiDataModel>) {
        val beforeSize = this.items.size
        this.items.addAll(items)
        notifyItemRangeInserted(beforeSize, items.size)
    }

    /**
     * Out-of-range positions are ignored; otherwise the model's isWish is set in place and only
     * that row rebinds.
     */
    fun updateWish(position: Int, isWish: Boolean) {
        if (position < 0 || position >= items.size) return
        items[position].isWish = isWish
        notifyItemChanged(position)
    }

    /**
     * The id is the position itself, so an item's id shifts whenever rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
    }
}
