/*
 * Shows parent categories as rows, each with a nested adapter listing its children. Tapping a
 * depth-1 row with a real id marks it as the only checked row, or unchecks it if it was already
 * checked, then redraws the affected rows. Tapping any other row calls action with that category
 * as both arguments. Tapping a child calls action with its parent and itself. Child rows matching
 * selectedCategoryId are drawn bold and darker. The shortcut analytics event is sent only when no
 * category was preselected.
 */
package com.milalix.hellomarket.ui.item.category

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.core.external.analytics.AnalyticsManager
import com.milalix.hellomarket.databinding.AdapterCategoryBinding
import com.milalix.hellomarket.databinding.AdapterCategoryChildBinding
import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.model.item.CategoryModel
import com.milalix.hellomarket.model.item.convertToUiCategory
import com.milalix.hellomarket.ui.view.recyclerview.decoration.VerticalMarginItemDecoration
import com.milalix.hellomarket.utils.extension.viewBind

/**
 * selectedCategoryId picks the child row to highlight, and when it is null or blank it also
 * enables the shortcut event. action receives the parent first, then the tapped category.
 */
class CategoryAdapter(
    val selectedCategoryId: String?,
    val action: (CategoryModel, CategoryModel) -> Unit
) : ListAdapter<CategoryModel, CategoryAdapter.ParentViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        return ParentViewHolder(parent.viewBind(R.layout.adapter_category))
    }

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ParentViewHolder(
        private val binding: AdapterCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The decoration is added once per holder rather than in bind, because adding it on every
         * rebind would stack the margins.
         */
        init {
            binding.recyclerChildCategory.addItemDecoration(
                VerticalMarginItemDecoration(0, getDp(14), getDp(14))
            )
        }

        fun bind(category: CategoryModel) {
            binding.apply {
                model = category

                // When a non-blank category is preselected, the count is hidden on the "all" row.
                selectedCategoryId?.let {
                    if (it.isNotBlank() && CategoryConst.isAll(category.id)) {
                        textCount.visibility = View.GONE
                    }
                }

                // Children are converted with the parent's id so that each UI child knows its
                // parent.
                val uiChildList = category.childList.map { it.convertToUiCategory(category.id) }

                // A fresh child adapter is created on each bind, so a recycled row never shows the
                // previous parent's children or captures the wrong parentCategory.
                recyclerChildCategory.adapter = CategoryChildAdapter(category).apply {
                    submitList(uiChildList)
                }

                layoutRoot.setOnClickListener {
                    if (category.id.isNullOrBlank().not() && CategoryConst.isAll(category.id).not()) {
                        // 1뎁스는 하나씩만 선택 가능
                        val previousCheckedPosition = currentList.indexOfFirst { it.depth == 1 && it.checked }
                        currentList.filter { it.depth == 1 }.forEach {
                            // Example: if A is checked and B is tapped, B becomes true and A
                            // false. If A is tapped again, A.checked is true, so every depth-1 row
                            // becomes false.
                            it.checked = (it.id == category.id) && !category.checked
                        }
                        // The checked flags are changed in place on the list items, so the
                        // DiffCallback would not notice them; the rows are redrawn with
                        // notifyItemChanged instead.
                        notifyItemChanged(absoluteAdapterPosition)
                        // The row checked before is redrawn too, so its children close.
                        if (previousCheckedPosition != -1) notifyItemChanged(previousCheckedPosition)
                    } else {
                        action(category, category)
                    }
                }
                // Applies the binding immediately so the row is measured with its new content
                // before RecyclerView lays it out.
                executePendingBindings()
            }
        }
    }

    inner class CategoryChildAdapter(
        private val parentCategory: CategoryModel
    ) : ListAdapter<CategoryModel, CategoryChildAdapter.ChildViewHolder>(DiffCallback()) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            return ChildViewHolder(parent.viewBind(R.layout.adapter_category_child))
        }

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            holder.bind(getItem(position))
        }

        inner class ChildViewHolder(
            private val binding: AdapterCategoryChildBinding
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(category: CategoryModel) {
                binding.apply {
                    model = category
                    layoutRoot.setOnClickListener {
                        action(parentCategory, category)
                        // The event is sent only when the screen was opened without a preselected
                        // category.
                        if (selectedCategoryId.isNullOrBlank()) {
                            sendCategoryShortcutEvent(parentCategory.name, category.name)
                        }
                    }
                    selectedLayout(category.id)
                    executePendingBindings()
                }
            }

            private fun selectedLayout(id: String?) {
                // A null id matches a null selectedCategoryId, so a child without an id is drawn
                // as selected when nothing was preselected.
                val isSelected = id == selectedCategoryId

                val style = if (isSelected) {
                    R.style.Hds_SubTitle_S_Bold
                } else {
                    R.style.Hds_SubTitle_S_Medium
                }

                val color = if (isSelected) {
                    R.color.hds_gray_900
                } else {
                    R.color.hds_gray_700
                }

                // The color is set after the appearance so that any color defined in the style
                // does not override it.
                TextViewCompat.setTextAppearance(binding.textTitle, style)
                binding.textTitle.setTextColor(
                    ContextCompat.getColor(binding.root.context, color)
                )
            }
        }
    }

    /**
     * Builds the CATEGORY_SHORTCUT event with the parent and child names as parameters, passing
     * null names through unchanged.
     */
    private fun sendCategoryShortcutEvent(parentCategory: String?, childCategory: String?) {
        AnalyticsManager.getBuilder().setEvent(AnalyticsManager.E.CATEGORY_SHORTCUT)
            .setParam(AnalyticsManager.P.Key.CATEGORY_PARENT_TYPE, parentCategory)
            .setParam(AnalyticsManager.P.Key.CATEGORY_CHILD_TYPE, childCategory)
            .sendEvent()
    }
}
