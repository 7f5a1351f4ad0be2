/*
 * Shows parent categories as selectable tabs, each with a divider that changes colour, and passes
 * the tapped item to action. As in the child list, a SwitchSelectionManager holds the selected
 * adapter position. A tap or focusOnPosition updates it and redraws the two positions it returns,
 * so only those rows are bound again. getCurrentSelectedCategory maps the stored position back to
 * an item in items. That mapping stays correct only while items keeps the same order as when the
 * selection was made.
 */
package com.milalix.hellomarket.ui.search.adapter

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterSearchResultParentCategoriesItemBinding
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.ui.base.SwitchSelectionManager
import com.milalix.hellomarket.utils.extension.viewBind

class ParentCategoryAdapter(
    val action: (SearchCategoryUiDataModel) -> Unit,
) : RecyclerView.Adapter<ParentCategoryAdapter.SearchResultParentCategoryViewHolder>() {
    var items: List<SearchCategoryUiDataModel> = emptyList()
    private val switchManager = SwitchSelectionManager()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchResultParentCategoryViewHolder = SearchResultParentCategoryViewHolder(
        parent.viewBind(R.layout.adapter_search_result_parent_categories_item)
    )

    override fun onBindViewHolder(holder: SearchResultParentCategoryViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * first and second are redrawn one after the other. Each call rebinds that row, which reads
     * isSelected again.
     */
    private fun handleSwitchSelection(position: Int) {
        switchManager.updateAndFetchPositions(position).also {
            notifyItemChanged(it.first)
            notifyItemChanged(it.second)
        }
    }

    fun focusOnPosition(position: Int) {
        handleSwitchSelection(position)
    }

    inner class SearchResultParentCategoryViewHolder(
        private val binding: AdapterSearchResultParentCategoriesItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchCategoryUiDataModel) = with(binding) {
            // One flag drives all three visual choices below, so text colour, text style and
            // divider always change together.
            val isSelected = switchManager.isSelected(absoluteAdapterPosition)
            val textColor =
                if (isSelected) R.color.hds_coolgray_13 else R.color.hds_coolgray_07
            val textAppearance =
                if (isSelected) R.style.Hds_ButtonLabel_M_Bold else R.style.Hds_ButtonLabel_M_SemiBold
            // The divider is white when the row is unselected and dark coolgray when it is
            // selected, so it works as the selection marker.
            val dividerColor =
                if (!isSelected) R.color.white else R.color.hds_coolgray_13
            textCategoryName.text = item.name
            textCategoryName.setTextColor(
                ContextCompat.getColor(
                    textCategoryName.context,
                    textColor
                )
            )
            TextViewCompat.setTextAppearance(textCategoryName, textAppearance)
            viewDivider.setBackgroundColor(
                ContextCompat.getColor(
                    viewDivider.context,
                    dividerColor
                )
            )
            // Applies the binding changes now, before the row is drawn.
            executePendingBindings()

            // absoluteAdapterPosition is read when the click happens, so the selection follows the
            // row's current place in the list.
            layoutRoot.setOnClickListener {
                handleSwitchSelection(absoluteAdapterPosition)
                action(item)
            }
        }
    }

    /**
     * Returns the item at the manager's stored position. If that position is outside items, for
     * example when items is empty, List.get throws IndexOutOfBoundsException.
     */
    fun getCurrentSelectedCategory(): SearchCategoryUiDataModel {
        return items[switchManager.getCurrentSelectedPosition()]
    }

}
