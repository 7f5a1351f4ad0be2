/*
 * Shows review images from a list of URL strings that the owner replaces through items and then
 * notifies. Each holder loads its URL along with a default thumbnail drawable. On a tap it opens
 * ImageViewerActivity with a copy of the whole list and the tapped position.
 */
package com.milalix.hellomarket.ui.store.tab.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterStoreReviewImageBinding
import com.milalix.hellomarket.ui.presentation.common.ImageViewerActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter
import java.io.Serializable

class StoreReviewImageAdapter : RecyclerView.Adapter<StoreReviewImageAdapter.MemberProfileBuyerReviewImageViewHolder>() {

    /**
     * Setting this property sends no notification, so whoever assigns it must call a notify method
     * afterward, as StoreReviewAdapter does.
     */
    var items: List<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreReviewImageAdapter.MemberProfileBuyerReviewImageViewHolder {
        return MemberProfileBuyerReviewImageViewHolder(AdapterStoreReviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: StoreReviewImageAdapter.MemberProfileBuyerReviewImageViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
    override fun getItemId(position: Int) = position.toLong()
    /**
     * With the view type equal to the position, a holder is reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class MemberProfileBuyerReviewImageViewHolder(val binding: AdapterStoreReviewImageBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context: Context get() = binding.root.context
        fun bind(item: String) {
            with(binding) {


                AppCompatResources.getDrawable(imgReview.context, R.drawable.img_default_thumbnail_495x495).let { errorDrawable ->
                    ViewBindingAdapter.imageUrlResolution(imgReview, item, errorDrawable)
                }


                executePendingBindings()

                binding.imgReview.setOnClickListener {
                    // A tap on an empty URL is ignored, so the viewer never opens for a missing
                    // image.
                    if (item.isEmpty()) return@setOnClickListener
                    IntentBuilder.getBuilder(context, ImageViewerActivity::class.java)
                        .withParams("ITEM_SLIDE_PICTURE", ArrayList(this@StoreReviewImageAdapter.items) as Serializable)
                        .withParams("ITEM_SLIDE_PICTURE_SEC_POS", bindingAdapterPosition)
                        .startActivity()
                }
            }
        }


    }


}
