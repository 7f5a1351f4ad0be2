/*
 * Always supplies exactly one row, inflated from the empty-review layout, and binds no data to it.
 */
package com.milalix.hellomarket.ui.store.tab.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterStoreReviewEmptyBinding

class StoreReviewEmptyAdapter : RecyclerView.Adapter<StoreReviewEmptyAdapter.StoreReviewEmptyViewHolder>() {
    inner class StoreReviewEmptyViewHolder(private val binding: AdapterStoreReviewEmptyBinding) : RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreReviewEmptyViewHolder {
        return StoreReviewEmptyViewHolder(AdapterStoreReviewEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        // The count is fixed at one and does not depend on any data, so the row shows whenever
        // this adapter is attached.
        return 1
    }

    override fun onBindViewHolder(holder: StoreReviewEmptyViewHolder, position: Int) {

    }

}
