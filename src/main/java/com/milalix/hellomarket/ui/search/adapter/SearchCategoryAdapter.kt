/*
 * Shows a list of parent categories that can expand to show a nested list of their children, and
 * reports each choice to action as a parent and child pair. Whether a row is expanded is the
 * mutable isSelected flag on the model objects themselves. A parent tap clears the previously
 * flagged item, sets or clears the tapped one, and notifies both rows, so bind builds or drops the
 * nested CategoryChildAdapter. Parents with zero or one child never expand and report their choice
 * at once. Child taps go through the nested adapter, which reports both its parent and the tapped
 * child.
 */
package com.milalix.hellomarket.ui.search.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterSearchCategoryBinding
import com.milalix.hellomarket.databinding.AdapterSearchCategoryChildBinding
import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.model.search.SearchCategoryUiDataModel
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import com.milalix.hellomarket.utils.extension.viewBind

class SearchCategoryAdapter(val action: (SearchCategoryUiDataModel, SearchCategoryUiDataModel) -> Unit) :
    ListAdapter<SearchCategoryUiDataModel, SearchCategoryAdapter.ParentViewHolder>(
        DiffCallback()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        return ParentViewHolder(parent.viewBind(R.layout.adapter_search_category))
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ParentViewHolder(private val binding: AdapterSearchCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The decoration is added once per holder in init. Adding it in bind would stack another
         * decoration on every rebind.
         */
        init {
            binding.recyclerChildCategory.addItemDecoration(
                VerticalMarginItemDecoration(0, 14.dp, 14.dp)
            )
        }


        fun bind(category: SearchCategoryUiDataModel) = with(binding) {
            setModel(category)
            // The arrow appears only when the parent has two or more children, matching the cases
            // where a tap expands the row.
            imgArrow.visibility =
                if (isEnableChildCategory(category.childList)) View.VISIBLE else View.GONE
            recyclerChildCategory.apply {
                // Each bind of a selected parent builds a new child adapter. A collapsed parent
                // gets a null adapter and a hidden list, so it holds no child views.
                adapter = if (category.isSelected) {
                    CategoryChildAdapter(category)
                        .apply { submitList(category.childList) }
                } else {
                    null
                }
                visibility = if (!category.isSelected) View.GONE else View.VISIBLE
            }
            layoutRoot.setOnClickListener {
                // With no children, firstOrNull yields null and the parent itself is reported as
                // both arguments. With exactly one child, that child is reported as the second
                // argument.
                if (!isEnableChildCategory(category.childList)) {
                    action(category, category.childList.firstOrNull() ?: category)
                    return@setOnClickListener
                }

                // The position is captured at click time, because the holder may have been moved
                // since bind.
                val currentPosition = bindingAdapterPosition
                val isCurrentSelected = category.isSelected

                // indexOfFirst returns the first flagged row, or -1 when nothing is expanded.
                val previousActivePosition = currentList.indexOfFirst {
                    it.isSelected
                }

                if (previousActivePosition != -1) {
                    currentList[previousActivePosition].isSelected = false
                    notifyItemChanged(previousActivePosition)
                }

                // Example: tapping row 2 while row 2 is expanded gives previous 2 equal to current
                // 2, so the row collapses. It was already cleared and notified above, so no second
                // notify is needed. Tapping row 3 instead clears row 2 and then expands row 3.
                val shouldClearSelection =
                    isCurrentSelected && previousActivePosition == currentPosition

                if (shouldClearSelection) {
                    category.isSelected = false
                } else {
                    category.isSelected = true
                    notifyItemChanged(currentPosition)

                    // The nested list's layout manager is used. If it is not a
                    // LinearLayoutManager, no scroll is scheduled.
                    val layoutManager =
                        binding.recyclerChildCategory.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        // Scroll once the expanded item has been measured.
                        layoutRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener waits until the row has a non-zero size, then
                                // removes itself so it runs only once. Offset is the negative of
                                // row height times position; for example, height 120 at position 3
                                // gives -360.
                                if (layoutRoot.measuredWidth > 0 && layoutRoot.measuredHeight > 0) {
                                    layoutRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                    val offset = -(layoutRoot.height * currentPosition)
                                    layoutManager.scrollToPositionWithOffset(
                                        currentPosition,
                                        offset
                                    )
                                }
                            }
                        })
                    }
                }
            }

            // Applies the new model and visibility changes before the row is drawn.
            executePendingBindings()
        }
    }

    /**
     * Keeps its parent so that a child tap can report both items and update the parent's own
     * childList.
     */
    inner class CategoryChildAdapter(
        private val parentCategory: SearchCategoryUiDataModel
    ) :
        ListAdapter<SearchCategoryUiDataModel, CategoryChildAdapter.ChildViewHolder>(
            DiffCallback()
        ) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            return ChildViewHolder(parent.viewBind(R.layout.adapter_search_category_child))
        }

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class ChildViewHolder(private val binding: AdapterSearchCategoryChildBinding) :
            RecyclerView.ViewHolder(binding.root) {
            fun bind(category: SearchCategoryUiDataModel) = with(binding) {
                setModel(category)
                layoutRoot.setOnClickListener {
                    // Finds the child by id in the parent's list and sets its flag. If no id
                    // matches, nothing is changed, but action is still called.
                    parentCategory.childList.find { it.id == category.id }?.apply {
                        isSelected = true
                    }
                    action(parentCategory, category)
                }
                executePendingBindings()
            }
        }
    }

    /**
     * Returns true only for two or more children. A null or empty list fails the first test, and
     * size 1 fails the second: size 0 gives false, size 1 gives false, size 3 gives true.
     */
    private fun isEnableChildCategory(childCategories: List<SearchCategoryUiDataModel?>?): Boolean {
        return childCategories?.isNotEmpty() == true && childCategories?.size != 1
    }

}
