/*
 * Shows one SearchResultUiModel: bind writes the formatted total and the sort's display name. The
 * click listener set in init builds a new popup on each tap. The popup's items carry the
 * R.id.menuSort ids, and popupMenuClickListener receives the chosen item; the holder itself does
 * not change the sort or rebind.
 */
package com.milalix.hellomarket.ui.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.search.Sort
import com.milalix.hellomarket.databinding.AdapterGenericSearchHeaderInfoBinding
import com.milalix.hellomarket.model.search.SearchResultUiModel
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat

/**
 * Header above the search results: the total count and the current sort. Tapping the sort opens a
 * menu of the four sorts, whose clicks go to popupMenuClickListener.
 */
class SearchResultHeaderViewHolder private constructor(
    private val binding: AdapterGenericSearchHeaderInfoBinding,
    private val popupMenuClickListener: PopupMenu.OnMenuItemClickListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.textSort.setOnClickListener { view ->
            PopupMenu(view.context, view).apply {
                // The order arguments 0 to 3 set the menu order. Each title is the display name of
                // the Sort entry that matches its id.
                menu.add(Menu.NONE, R.id.menuSortRecommend, 0, Sort.RECOMMEND.displayName)
                menu.add(Menu.NONE, R.id.menuSortCurrent, 1, Sort.CURRENT.displayName)
                menu.add(Menu.NONE, R.id.menuSortLowPrice, 2, Sort.LOW_PRICE.displayName)
                menu.add(Menu.NONE, R.id.menuSortHighPrice, 3, Sort.HIGH_PRICE.displayName)
                // Every popup this holder shows uses the one listener supplied to create.
                setOnMenuItemClickListener(popupMenuClickListener)
            }.show()
        }
    }

    fun bind(info: SearchResultUiModel) {
        binding.textTotalCount.text = info.totalCount.toThreeDigitsFormat()
        // An unknown sort type gives Sort.NONE, whose name is empty.
        binding.textSort.text = Sort.getSortByType(info.sort).displayName
        // Runs the binding now rather than at the next frame, so a recycled header shows the new
        // total and sort at once.
        binding.executePendingBindings()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            popupMenuClickListener: PopupMenu.OnMenuItemClickListener
        ): SearchResultHeaderViewHolder {
            val binding = AdapterGenericSearchHeaderInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The caller supplies the listener, so the code that owns the list handles a chosen
            // sort.
            return SearchResultHeaderViewHolder(binding, popupMenuClickListener)
        }
    }
}
