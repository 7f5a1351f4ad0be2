/*
 * Lists size options as checkable rows, with at most one selection held in selectedItem.
 * DataBoundListAdapter diffs rows by sizeIdx and calls bind for each row. Bind checks the row
 * whose sizeIdx matches selectedItem and, for kid categories, adds a size drawable named by
 * convertKrSize. Tapping a row reports it through listener, records it as selectedItem and rebinds
 * every row, and clearSelectedItem drops the selection the same way.
 */
package com.milalix.hellomarket.ui.item.registration.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.databinding.AdapterItemSizeBinding
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeDataEntity
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundViewHolder
import com.milalix.hellomarket.utils.core.AppExecutors
import com.milalix.hellomarket.utils.extension.leftDrawable

class ItemSizeAdapter(
    val categoryId: String?,
    appExecutors: AppExecutors
) : DataBoundListAdapter<ItemSizeDataEntity>(
    appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<ItemSizeDataEntity>() {
        override fun areItemsTheSame(
            oldItem: ItemSizeDataEntity,
            newItem: ItemSizeDataEntity
        ): Boolean {
            return oldItem.sizeIdx == newItem.sizeIdx
        }

        override fun areContentsTheSame(
            oldItem: ItemSizeDataEntity,
            newItem: ItemSizeDataEntity
        ): Boolean {
            return oldItem == newItem
        }
    }
) {

    // Single selection shared by all rows; null means no row is checked.
    var selectedItem: ItemSizeDataEntity? = null

    override fun onBasicCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder {
        val binding = DataBindingUtil.inflate<AdapterItemSizeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_item_size, parent, false
        )
        return ItemSizeViewHolder(binding)
    }

    override fun getBasicItemViewType(position: Int): Int {
        // All rows use the same layout.
        return 0
    }

    override fun bind(binding: ViewDataBinding, item: ItemSizeDataEntity?, position: Int) {
        if (binding is AdapterItemSizeBinding) {
            binding.item = item
            // The check state is recomputed on every bind, so a full rebind after selectedItem
            // changes leaves only the matching row checked.
            binding.chkSize.isChecked = selectedItem?.sizeIdx == item?.sizeIdx

            if (CategoryConst.isKid(categoryId)) {
                // The code is lowercased first, so "S" and "s" pick the same drawable name.
                val drawableName = convertKrSize(item?.size?.code?.lowercase())
                binding.chkSize.leftDrawable(drawableName)
            }
        }
    }

    // Maps numeric kid size codes to letter suffixes of a drawable name, so "90" gives
    // "hds_check_kid_size_m". Any other code is appended as it is: "s" gives
    // "hds_check_kid_size_s", and a null code gives "hds_check_kid_size_null".
    private fun convertKrSize(code: String?): String {
        return when (code) {
            "70" -> "hds_check_kid_size_" + "xxs"
            "75" -> "hds_check_kid_size_" + "xs"
            "80" -> "hds_check_kid_size_" + "s"
            "90" -> "hds_check_kid_size_" + "m"
            "100" -> "hds_check_kid_size_" + "l"
            "110" -> "hds_check_kid_size_" + "xl"
            "120" -> "hds_check_kid_size_" + "xxl"
            else -> "hds_check_kid_size_" + code
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ItemSizeViewHolder(binding: AdapterItemSizeBinding) : DataBoundViewHolder(binding) {
        init {
            // Kid rows stretch to full width, with their text aligned left and centered
            // vertically.
            if (CategoryConst.isKid(categoryId)) {
                binding.layoutRoot.layoutParams = binding.layoutRoot.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.chkSize.layoutParams = binding.chkSize.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                binding.chkSize.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            }

            // The listener runs before selectedItem is replaced, so anything it reads from
            // selectedItem is still the previous selection. notifyDataSetChanged then rebinds all
            // rows, which clears the old check.
            binding.chkSize.setOnClickListener {
                listener?.onItemClick(it, binding.item, adapterPosition)
                selectedItem = binding.item
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelectedItem() {
        selectedItem = null
        notifyDataSetChanged()
    }
}
