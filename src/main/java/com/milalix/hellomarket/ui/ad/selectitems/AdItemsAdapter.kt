/*
 * Lists items through DataBoundListAdapter with a single view type, treating rows as the same item
 * when itemIdx matches and as unchanged when the elements are equal. Each row is bound to its item
 * and to the shared AdItemsViewModel. A tap records the item as selected in the view model, then
 * redraws every row.
 */
package com.milalix.hellomarket.ui.ad.selectitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.R
import com.milalix.hellomarket.core.net.model.ItemElement
import com.milalix.hellomarket.databinding.AdapterAdItemsBinding
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundViewHolder
import com.milalix.hellomarket.utils.core.AppExecutors

class AdItemsAdapter(appExecutors: AppExecutors, private val viewModel: AdItemsViewModel)
    : DataBoundListAdapter<ItemElement>(appExecutors, object : DiffUtil.ItemCallback<ItemElement>() {
    override fun areItemsTheSame(oldItem: ItemElement, newItem: ItemElement): Boolean = oldItem.itemIdx == newItem.itemIdx

    override fun areContentsTheSame(oldItem: ItemElement, newItem: ItemElement): Boolean = oldItem == newItem
}) {

    override fun onBasicCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder {
        return AdItemsViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.adapter_ad_items, parent, false))
    }

    override fun bind(binding: ViewDataBinding, item: ItemElement?, position: Int) {
        if (binding is AdapterAdItemsBinding) {
            binding.item = item
            // The row gets the view model so its layout can ask isChecked for its own item.
            binding.viewModel = viewModel

            binding.layoutItem.setOnClickListener {
                viewModel.checkedItem(item)
                // A full redraw is needed because the previously selected row must also lose its
                // checked look, and selection lives only in the view model.
                notifyDataSetChanged()
            }
        }
    }

    override fun getBasicItemViewType(position: Int): Int = 0

    class AdItemsViewHolder(binding: ViewDataBinding) : DataBoundViewHolder(binding)

}
