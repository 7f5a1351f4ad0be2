/*
 * Shows a list of SizeElement entries as checkbox rows, each row's checked state taken from its
 * element, and reports every toggle to the caller through action. onBasicCreateViewHolder inflates
 * a row from AdapterHomefeedItemSizeBinding, and bind then fills it from the item at that
 * position. Item ids and view types both equal the row position, so rows are tied to positions
 * rather than to particular elements.
 */
package com.milalix.hellomarket.ui.presentation.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.core.net.model.SizeElement
import com.milalix.hellomarket.databinding.AdapterHomefeedItemSizeBinding
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundViewHolder
import com.milalix.hellomarket.utils.core.AppExecutors

class ItemHomeFeedSizeAdapter(
        appExecutors: AppExecutors,
        val action: ( data: MutableList<SizeElement>, item: SizeElement, isChecked:Boolean ) -> Unit
) : DataBoundListAdapter<SizeElement>(
        appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<SizeElement>()
        {
            /**
             * Identity and content are both judged by SizeElement equality, so how an edited
             * element is diffed depends entirely on how that class defines equals.
             */
            override fun areItemsTheSame(
                    oldItem: SizeElement,
                    newItem: SizeElement
            ) = oldItem == newItem

            override fun areContentsTheSame(
                    oldItem: SizeElement,
                    newItem: SizeElement
            ) = oldItem == newItem
        }
)
{
    init
    {
        // Stable ids come from getItemId, which returns the position, so an id follows the slot
        // and not the element in it.
        setHasStableIds(true)
        // RecyclerView waits to restore saved scroll state until this adapter has at least one
        // item.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun bind(
            binding: ViewDataBinding,
            item: SizeElement?,
            position: Int
    ) {
        if (binding is AdapterHomefeedItemSizeBinding)
        {
            binding.item = item
            // The old listener is removed first so that setting isChecked on a recycled row does
            // not fire the previous item's callback.
            binding.chkSize.setOnCheckedChangeListener ( null )
            // A null item throws here, so bind requires every list entry to be non-null.
            binding.chkSize.isChecked = item!!.isChecked
            // The toggled row's element is passed together with a copy of currentList, so changes
            // the caller makes to that list do not alter the adapter's own list.
            binding.chkSize.setOnCheckedChangeListener { buttonView, isChecked ->
                action.invoke(currentList.toMutableList(), item, isChecked)
            }
            // Applies binding.item right away instead of on the next frame, so the row has its
            // data before it is measured.
            binding.executePendingBindings()
        }
    }

    override fun onBasicCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): DataBoundViewHolder
    {
        val binding = AdapterHomefeedItemSizeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return ItemHomeFeedSizeViewHolder(binding)
    }

    // Each position gets its own view type, so a row is never reused for another position.
    override fun getBasicItemViewType(position: Int) = position

    override fun getItemId(position: Int) = position.toLong()

    inner class ItemHomeFeedSizeViewHolder(binding: AdapterHomefeedItemSizeBinding) : DataBoundViewHolder(binding) {

    }
}
