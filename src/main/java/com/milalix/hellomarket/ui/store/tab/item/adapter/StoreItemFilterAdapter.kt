/*
 * Renders a single filter bar for the my-size toggle, the category and the layout mode, backed by
 * the one StoreItemFilter in items. Taps only report the current value through actionMySize,
 * actionCategory or actionViewType. The bar changes only when the host calls updateMySize,
 * updateCategory or updateViewType, which mutate items[0] in place and rebind row 0.
 * currentViewType reads the same state back.
 */
package com.milalix.hellomarket.ui.store.tab.item.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.search.ViewType
import com.milalix.hellomarket.databinding.AdapterStoreItemFilterBinding
import com.milalix.hellomarket.persistence.pref.Pref

class StoreItemFilterAdapter(
    val actionMySize: (Boolean) -> Unit,
    val actionCategory: (String) -> Unit,
    val actionViewType: (ViewType) -> Unit
) : RecyclerView.Adapter<StoreItemFilterAdapter.StoreItemFilterViewHolder>() {

    val items = mutableListOf(StoreItemFilter())

    /**
     * Fields are mutable so the update methods can change the filter in place. isMySize starts
     * from the saved Pref setting each time an instance is built, and an empty category means no
     * category is chosen.
     */
    data class StoreItemFilter(
        var isMySize: Boolean = Pref.isEnableCustomSettingCheckBox(),
        var categoryId: String = "",
        var categoryName: String = "",
        var viewType: ViewType = ViewType.GRID2
    )

    inner class StoreItemFilterViewHolder(val binding: AdapterStoreItemFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context

        init {
            context = binding.root.context
        }

        fun bind(item: StoreItemFilter) {
            binding.textSelectMySize.isSelected = item.isMySize
            setCategory(item.categoryName)
            setImgViewType(item.viewType)
            binding.executePendingBindings()

            // Listeners are reset on every bind and read the item's fields at tap time. Because
            // items[0] is always the same object, a tap after an update reports the updated value.
            binding.textSelectMySize.setOnClickListener { actionMySize(item.isMySize) }
            binding.textCategory.setOnClickListener { actionCategory(item.categoryId) }
            binding.imgViewType.setOnClickListener { actionViewType(item.viewType) }
        }

        private fun setCategory(categoryName: String) {
            val allCategory = binding.root.context.getString(R.string.category)
            val allText = binding.root.context.getString(R.string.all)

            // An empty name or one equal to the localized "all" text shows the generic category
            // label unselected. A name such as "Shoes" is shown as is, with the label selected.
            val isAllText = categoryName.isEmpty()
            binding.textCategory.isSelected = !isAllText && categoryName != allText
            binding.textCategory.text = (if (!isAllText && categoryName != allText) categoryName else allCategory)
        }

        private fun setImgViewType(viewType: ViewType) {
            // This when covers every ViewType without an else branch, so any new enum value must
            // be given an icon here.
            val imgResId = when (viewType) {
                ViewType.GRID3 -> R.drawable.hds_ico_list_1thumb_16
                ViewType.LINEAR -> R.drawable.hds_ico_list_2thumb_16
                ViewType.GRID2 -> R.drawable.hds_ico_list_3thumb_16
            }
            binding.imgViewType.setImageResource(imgResId)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemFilterViewHolder {
        val viewBinding = AdapterStoreItemFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreItemFilterViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: StoreItemFilterViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun updateViewType(viewType: ViewType) {
        items[0].viewType = viewType
        notifyItemChanged(0)
    }

    fun updateMySize(isMySize: Boolean) {
        items[0].isMySize = isMySize
        notifyItemChanged(0)
    }

    fun updateCategory(categoryId: String, categoryName: String) {
        val item = items[0]
        item.categoryId = categoryId
        item.categoryName = categoryName
        notifyItemChanged(0)
    }

    fun currentViewType() = items[0].viewType

    override fun getItemCount(): Int = 1

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
