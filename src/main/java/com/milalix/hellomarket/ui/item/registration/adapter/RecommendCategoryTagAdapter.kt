/*
 * Shows recommended categories as horizontal tags, each with an optional parent name, an arrow and
 * a child name. The adapter keeps its own mutable list, which setData replaces wholesale and
 * clearData empties, each followed by a full rebind. A tap hands the tag's model and its current
 * position to action.
 */
package com.milalix.hellomarket.ui.item.registration.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterSelectorCategoryHorizontalTagBinding
import com.milalix.hellomarket.model.item.registration.ItemRegCategoryUiModel

@SuppressLint("NotifyDataSetChanged")
class RecommendCategoryTagAdapter(
    private val action: (category: ItemRegCategoryUiModel, position: Int) -> Unit
) :
    RecyclerView.Adapter<RecommendCategoryTagAdapter.CategoryTagViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder. setData copies elements into it, so
     * later changes to the list passed in don't show.
     */
    var categories = mutableListOf<ItemRegCategoryUiModel>()

    inner class CategoryTagViewHolder(private val binding: AdapterSelectorCategoryHorizontalTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ItemRegCategoryUiModel?) {
            val parentCategory = item?.parentCategoryName ?: ""
            val childCategory = item?.childCategoryName ?: ""

            binding.run {
                // An empty or null name hides its label instead of showing blank text.
                textParentCategory.isGone = parentCategory.isEmpty()
                textParentCategory.text = parentCategory

                // The arrow is shown only when there is a parent name.
                imgArrow.isGone = parentCategory.isNotEmpty().not()

                textChildCategory.isGone = childCategory.isEmpty()
                textChildCategory.text = childCategory

                layoutRoot.setOnClickListener {
                    // bindingAdapterPosition is read when the click happens, so it reflects the
                    // row's position at that moment.
                    item?.apply { action.invoke(this, bindingAdapterPosition) }
                }
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryTagViewHolder {
        return CategoryTagViewHolder(
            AdapterSelectorCategoryHorizontalTagBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CategoryTagViewHolder, position: Int) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int = categories.size

    fun setData(newData: List<ItemRegCategoryUiModel>) {
        categories.clear()
        categories.addAll(newData)
        notifyDataSetChanged()
    }

    fun clearData() {
        categories.clear()
        notifyDataSetChanged()
    }

    /**
     * Ids and view types both equal the position, so each row has its own view type.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position
}
