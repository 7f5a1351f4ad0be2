/*
 * Shows one row with a total item count, kept as the only element of items and refreshed through
 * updateTotalCount.
 */
package com.milalix.hellomarket.ui.store.tab.item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterStoreItemCountBinding
import com.milalix.hellomarket.utils.extension.toThreeDigitsFormat

class StoreItemCountAdapter : RecyclerView.Adapter<StoreItemCountAdapter.StoreItemCountViewHolder>() {

    /**
     * Starts with a single zero so that index 0 exists before any update; getItemCount stays fixed
     * at 1 regardless of this list.
     */
    val items = mutableListOf<Int>(0)

    inner class StoreItemCountViewHolder(val binding: AdapterStoreItemCountBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Int) {
            binding.textItemTotalCount.text = item.toThreeDigitsFormat()
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemCountViewHolder {
        val viewBinding = AdapterStoreItemCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreItemCountViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: StoreItemCountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Overwrites slot 0 and rebinds that single row, which formats the number with
     * toThreeDigitsFormat.
     */
    fun updateTotalCount(totalCount: Int) {
        items[0] = totalCount
        notifyItemChanged(0)
    }

    override fun getItemCount(): Int = 1

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * With only one row this always returns 0.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
