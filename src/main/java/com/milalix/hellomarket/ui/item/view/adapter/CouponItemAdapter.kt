/*
 * Shows coupons in a RecyclerView, one title per row, and reports a row's inventoryIdx to the
 * CouponClickListener when the row is tapped. The ListAdapter diffs submitted lists with
 * CouponItemCallback, and ItemViewAdapterBinder writes the text. Both binding and click handling
 * read the item from currentList by position instead of keeping it in the holder.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterCouponItemBinding
import com.milalix.hellomarket.model.coupon.CouponItemUiModel
import com.milalix.hellomarket.ui.item.view.listener.CouponClickListener
import com.milalix.hellomarket.utils.extension.viewBind

class CouponItemAdapter(
    private val itemViewAdapterBinder: ItemViewAdapterBinder,
    private val couponClickListener: CouponClickListener
) : ListAdapter<CouponItemUiModel, CouponItemAdapter.CouponItemViewHolder>(CouponItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponItemViewHolder {
        return CouponItemViewHolder(
            parent.viewBind(
                R.layout.adapter_coupon_item
            )
        )
    }

    /**
     * getOrNull means a position outside currentList binds nothing, so the recycled row keeps its
     * previous text.
     */
    override fun onBindViewHolder(holder: CouponItemViewHolder, position: Int) {
        currentList.getOrNull(index = position)?.let { item ->
            holder.bind(item = item)
        }
    }

    inner class CouponItemViewHolder(
        private val binding: AdapterCouponItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listener is attached once, when the holder is created, so recycled holders
         * never collect extra listeners.
         */
        init {
            setUpListener()
        }

        fun bind(item: CouponItemUiModel) {
            with(binding) {
                with(itemViewAdapterBinder) {
                    setText(binding.textCoupon, item.title)
                }

                executePendingBindings()
            }
        }

        private fun setUpListener() {
            with(binding) {
                setCouponClick(layoutRoot)
            }
        }

        private fun setCouponClick(view: View) {
            view.setOnClickListener {
                // The position is read at tap time, so the click goes to whatever item the row
                // currently shows; NO_POSITION (-1) or a stale index gives null and the tap is
                // ignored.
                val item = currentList.getOrNull(index = bindingAdapterPosition) ?: return@setOnClickListener
                couponClickListener.onCouponClicked(inventoryIdx = item.inventoryIdx)
            }
        }
    }
}
