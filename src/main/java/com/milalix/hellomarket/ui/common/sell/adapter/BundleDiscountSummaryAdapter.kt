/*
 * Lists the tiers of a bundle discount, one row per BundleDiscountUiModel in discountSummaries.
 * Each row states the minimum count and a line joining the discount with the delivery fee. When a
 * minimum price is set, it adds a second line naming that price. Each position reports its own
 * view type, so RecyclerView only hands a recycled holder back to the position it was built for.
 */
package com.milalix.hellomarket.ui.common.sell.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.enums.sell.DiscountType
import com.milalix.hellomarket.databinding.AdapterBundleDiscountSummaryBinding
import com.milalix.hellomarket.model.sell.BundleDiscountUiModel
import com.milalix.hellomarket.utils.extension.toFormattedPriceString

class BundleDiscountSummaryAdapter: RecyclerView.Adapter<BundleDiscountSummaryAdapter.BundleDiscountSummaryViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder; BundleDiscountSummaryDialogFragment
     * assigns it once before attaching the adapter.
     */
    var discountSummaries: MutableList<BundleDiscountUiModel> = mutableListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BundleDiscountSummaryViewHolder {
        return BundleDiscountSummaryViewHolder(
            AdapterBundleDiscountSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BundleDiscountSummaryViewHolder, position: Int) {
        holder.bind(discountSummaries[position])
    }

    override fun getItemCount(): Int = discountSummaries.size
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemViewType(position: Int): Int = position
    inner class BundleDiscountSummaryViewHolder(
        private val binding: AdapterBundleDiscountSummaryBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BundleDiscountUiModel?) {
            // A null item falls back to zero counts and prices and an empty type, which yields a
            // title with 0 and a free-delivery subtitle.
            val minCount = item?.minCount ?: 0
            val minPrice = item?.minPrice ?: 0
            val discountType = item?.type ?: ""
            val discount = item?.value ?: 0
            val deliveryFee = item?.deliveryFee ?: 0
            binding.textTitle.text = binding.textTitle.context.getString(R.string.buy_more_then_one_format, minCount)
            var tmpDiscountString = ""
            var tmpDeliveryFeeString = ""
            binding.textFirstSubtitle.apply {
                // The discount text is built only for a positive amount with a non-empty type
                // string; otherwise the subtitle shows delivery alone.
                if(discount > 0 && discountType.isNotEmpty()) {
                    when(DiscountType.getTypeForDiscountType(discountType)) {
                        DiscountType.PRICE -> {
                            tmpDiscountString = context.getString(R.string.discount_format, discount.toFormattedPriceString(context))
                        }
                        DiscountType.PERCENT-> {
                            tmpDiscountString = context.getString(R.string.discount_percent_format, discount)
                        }
                    }
                }
                // A fee of 0 or less shows the free-delivery text instead of a price.
                tmpDeliveryFeeString = if(deliveryFee > 0) {
                    context.getString(R.string.discount_delivery_format, deliveryFee.toFormattedPriceString(context))
                } else context.getString(R.string.free_delivery)
                // For example, a percent discount of 10 with a fee of 3000 gives the percent text,
                // a slash, then the formatted fee text.
                text = if(tmpDiscountString.isNotEmpty()) "$tmpDiscountString / $tmpDeliveryFeeString" else tmpDeliveryFeeString
            }
            // The minimum-price line is made visible only when minPrice is nonzero.
            if(minPrice != 0) {
                binding.layoutSecondSubtitle.apply {
                    visibility = View.VISIBLE
                }
                binding.textSecondSubtitle.apply {
                    text = context.getString(R.string.applies_buy_over_format, minPrice.toFormattedPriceString(context))
                }
            }
            binding.executePendingBindings()
        }
    }
}
