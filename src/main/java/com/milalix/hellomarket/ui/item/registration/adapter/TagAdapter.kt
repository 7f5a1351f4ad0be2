/*
 * Shows tag strings in a RecyclerView, one bound tag layout per string, and reports taps on a
 * tag's button to the adapter's listener. The base list adapter takes the diff callback given
 * here. This class supplies view holder creation, binding of each string and a single view type.
 */
package com.milalix.hellomarket.ui.item.registration.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterItemTagBinding
import com.milalix.hellomarket.ui.view.adapter.DataBoundListAdapter
import com.milalix.hellomarket.ui.view.adapter.DataBoundViewHolder
import com.milalix.hellomarket.utils.core.AppExecutors

class TagAdapter(appExecutors: AppExecutors) :
    DataBoundListAdapter<String>(
        appExecutors,
        object : DiffUtil.ItemCallback<String>() {
            // This is used to compute diff between two lists.
            // Contents of item are compared using equals() method.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            /**
             * Identity and contents are both the string itself, so an edited tag counts as a
             * removal plus an insertion, never an in-place change.
             */
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
) {

    // DataBoundViewHolder is a kind of ViewHolder
    override fun onBasicCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = DataBindingUtil.inflate<AdapterItemTagBinding>(
            LayoutInflater.from(parent.context), R.layout.adapter_item_tag, parent, false
        )
        return TagViewHolder(binding)
    }

    // The safe cast leaves any other binding type untouched, and a null item sets the tag to null.
    override fun bind(binding: ViewDataBinding, item: String?, position: Int) {
        (binding as? AdapterItemTagBinding)?.tag = item
    }

    // Every row shares view type 0, so any holder can be recycled for any position.
    override fun getBasicItemViewType(position: Int) = 0

    inner class TagViewHolder(binding: AdapterItemTagBinding): DataBoundViewHolder(binding) {
        /**
         * The tag and adapterPosition are read when the click happens, so they match the row's
         * current binding; the position may be NO_POSITION while the row is being removed.
         */
        init {
            // Forwards tag button clicks to the adapter's listener
            binding.btnTag.setOnClickListener { view ->
                listener?.onItemClick(view, binding.tag, this.adapterPosition)
            }
        }
    }

}
