/*
 * Fills a store's reputation summary rows from StoreReviewInfoUiModel items: the score as text and
 * as stars, the review count and display names for the item, chat manner and price ratings. The
 * owner assigns items and notifies; ids and view types both equal the position.
 */
package com.milalix.hellomarket.ui.store.tab.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterStoreReviewReputationBinding
import com.milalix.hellomarket.model.store.review.StoreReviewInfoUiModel
import com.milalix.hellomarket.utils.StringUtils

class StoreReviewReputationAdapter : RecyclerView.Adapter<StoreReviewReputationAdapter.MemberProfileBuyerReviewReputationViewHolder>() {

    var items: MutableList<StoreReviewInfoUiModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreReviewReputationAdapter.MemberProfileBuyerReviewReputationViewHolder {
        return MemberProfileBuyerReviewReputationViewHolder(AdapterStoreReviewReputationBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StoreReviewReputationAdapter.MemberProfileBuyerReviewReputationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
    override fun getItemId(position: Int): Long = position.toLong()
    override fun getItemViewType(position: Int): Int = position

    inner class MemberProfileBuyerReviewReputationViewHolder(val binding: AdapterStoreReviewReputationBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context get() = binding.root.context
        fun bind(item: StoreReviewInfoUiModel) {

            with(binding) {

                // A blank score becomes "0", so the text shows 0 and the parse below has digits.
                // For example, "" gives 0 and 0.0 stars, while "4.5" shows 4.5 in both.
                val reputationScore = item.reputationScore.isBlank().let {
                    if (it) "0" else item.reputationScore
                }
                // A non-blank score must be numeric text, since String.toFloat throws
                // NumberFormatException otherwise.
                val rating = reputationScore.toFloat()

                textRating.text = reputationScore
                ratingBar.rating = rating
                // The count is formatted by StringUtils.getStringNumComma and then placed into the
                // review_count string template.
                textReviewRatingCount.text = context.getString(R.string.review_count, StringUtils.getStringNumComma(item.ratingCount))
                textItemStateRate.text = item.itemRating.displayName
                textTalkMannerRate.text = item.chatRating.displayName
                textPriceRate.text = item.priceRating.displayName
                executePendingBindings()
            }
        }


    }


}
