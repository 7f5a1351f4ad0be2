/*
 * Shows a list of image URLs as pages that wrap around without end, and opens a full-image screen
 * on tap. ListAdapter diffs each submitted list with ImageViewPagerDiffCallback, and
 * onBindViewHolder maps any position onto that list by modulo. Each holder reads currentList again
 * at click time, so the screen it opens gets whatever list was last submitted.
 */
package com.milalix.hellomarket.ui.common.pager.image

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterImageViewPagerBinding
import com.milalix.hellomarket.ui.item.view.ItemImageViewActivity
import com.milalix.hellomarket.utils.IntentBuilder
import com.milalix.hellomarket.utils.extension.viewBind
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

class ImageViewPagerAdapter: ListAdapter<String, ImageViewPagerAdapter.ImageViewPagerViewHolder>(
    ImageViewPagerDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewPagerViewHolder {
        return ImageViewPagerViewHolder(parent.viewBind(R.layout.adapter_image_view_pager))
    }

    override fun onBindViewHolder(holder: ImageViewPagerViewHolder, position: Int) {
        // With an empty list the modulo below would divide by zero, so the holder is left unbound.
        if(currentList.isEmpty()) return
        // Wraps the position into the list: with 3 images, position 7 gives 7 % 3 = 1, the second
        // image.
        holder.bind(currentList[position % currentList.size])
    }

    // Effectively endless paging; positions wrap around the current list
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }

    inner class ImageViewPagerViewHolder(
        private val binding: AdapterImageViewPagerBinding
    )
    : RecyclerView.ViewHolder(binding.root) {
        init {
            setUpListener()
        }

        fun bind(item: String) {
            ViewBindingAdapter.imageUrlResolution(binding.imgItem, item, AppCompatResources.getDrawable(binding.imgItem.context, R.drawable.img_default_thumbnail_495x495))
            binding.executePendingBindings()
        }

        private fun setUpListener() {
            binding.layoutRoot.apply {
                setImageClick(this)
            }
        }

        private fun setImageClick(view: View) {
            view.setOnClickListener {
                // Passes a copy of the whole list, not only the tapped image, to
                // ItemImageViewActivity under the ITEM_SLIDE_PICTURE key; nothing opens when the
                // list is empty.
                currentList.toMutableList().run<MutableList<String>, Unit> {
                    if(isEmpty()) return@run
                    IntentBuilder.getBuilder(view.context, ItemImageViewActivity::class.java)
                        .withParams("ITEM_SLIDE_PICTURE", this as ArrayList<String>)
                        .startActivity()
                }
            }
        }
    }
}
