/*
 * Supplies a single row inflated from AdapterStoreItemEmptyBinding with no data bound, so what it
 * shows comes entirely from the layout.
 */
package com.milalix.hellomarket.ui.store.tab.item.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterStoreItemEmptyBinding

class StoreItemEmptyAdapter : RecyclerView.Adapter<StoreItemEmptyAdapter.StoreItemEmptyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreItemEmptyViewHolder {
        val viewBinding = AdapterStoreItemEmptyBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoreItemEmptyViewHolder(viewBinding)
    }

    override fun getItemCount(): Int = 1

    /**
     * No item data exists, so the holder's view is shown exactly as inflated.
     */
    override fun onBindViewHolder(holder: StoreItemEmptyViewHolder, position: Int) {
        // empty
    }

    inner class StoreItemEmptyViewHolder(private val binding: AdapterStoreItemEmptyBinding) :
        RecyclerView.ViewHolder(binding.root)
}
