/*
 * Shows child categories as a row of selectable labels, styling the selected one and passing each
 * tapped item to action. Selection is held by a SwitchSelectionManager keyed by adapter position
 * rather than by item. A tap or focusOnPosition hands it the new position, and both positions in
 * the returned pair are redrawn, so bind reads the selection state again for each. items is a
 * plain property with no change notification, so whoever replaces it must also refresh the
 * adapter.
 */
package com.milalix.hellomarket.ui.search.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterSearchResultChildCategoriesItemBinding
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.ui.base.SwitchSelectionManager
import com.milalix.hellomarket.utils.extension.viewBind

class ChildCategoryAdapter(
    val action: (SearchCategoryUiDataModel) -> Unit,
) : RecyclerView.Adapter<ChildCategoryAdapter.SearchResultChildCategoryViewHolder>() {
    var items: List<SearchCategoryUiDataModel> = emptyList()
    private val switchManager = SwitchSelectionManager()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchResultChildCategoryViewHolder = SearchResultChildCategoryViewHolder(
        parent.viewBind(R.layout.adapter_search_result_child_categories_item)
    )

    override fun onBindViewHolder(holder: SearchResultChildCategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Both positions in the returned pair are redrawn. If they are equal, the same row is simply
     * notified twice.
     */
    private fun handleSwitchSelection(position: Int) {
        switchManager.updateAndFetchPositions(position).also {
            notifyItemChanged(it.first)
            notifyItemChanged(it.second)
        }
    }

    /**
     * Selects a row from code with the same redraw as a tap, but action is not called.
     */
    fun focusOnPosition(position: Int) {
        handleSwitchSelection(position)
    }

    inner class SearchResultChildCategoryViewHolder(
        private val binding: AdapterSearchResultChildCategoriesItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchCategoryUiDataModel) = with(binding) {
            // Selection is looked up by the holder's position, not by the item, so it belongs to
            // the row slot and not to the data.
            val isSelected = switchManager.isSelected(absoluteAdapterPosition)
            val colorResId = if (isSelected) R.color.hds_old_mint_700 else R.color.hds_coolgray_07
            val textStyleResId =
                if (isSelected) R.style.Hds_ButtonLabel_XS_Bold else R.style.Hds_ButtonLabel_XS_Medium
            val selectedTextColor = ContextCompat.getColor(root.context, colorResId)
            textCategoryName.text = item.name
            layoutRoot.isSelected = isSelected
            textCategoryName.setTextColor(selectedTextColor)
            TextViewCompat.setTextAppearance(textCategoryName, textStyleResId)
            // Flushes pending data-binding work now, so the row shows the new state in this frame.
            executePendingBindings()

            // The position is read again at click time because the row may have moved since bind.
            // Selection is updated before action runs.
            layoutRoot.setOnClickListener {
                handleSwitchSelection(absoluteAdapterPosition)
                action(item)
            }
        }
    }
}
