/*
 * Pages through four tutorial screens, each pairing a foreground image with a background drawable.
 * A holder inflates one page layout, and bind applies both resources to it. Position is used as
 * both the item id and the view type.
 */
package com.milalix.hellomarket.ui.item.registration.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milalix.hellomarket.R
import com.milalix.hellomarket.databinding.AdapterAiAutoSalesTutorialBinding

class AiAutoSalesPagerAdapter: RecyclerView.Adapter<AiAutoSalesPagerAdapter.AiAutoSalesPagerViewHolder>(){

    /**
     * In each pair, first is the image shown in imgTutorial and second is the background of
     * layoutRoot, and the list size sets the page count.
     */
    private val tutorialImagePairs: MutableList<Pair<Int, Int>> = mutableListOf(
        Pair(R.drawable.img_ai_auto_sale_tutorial_01, R.drawable.ai_auto_sales_tutorial_background_01),
        Pair(R.drawable.img_ai_auto_sale_tutorial_02, R.drawable.ai_auto_sales_tutorial_background_02),
        Pair(R.drawable.img_ai_auto_sale_tutorial_03, R.drawable.ai_auto_sales_tutorial_background_03),
        Pair(R.drawable.img_ai_auto_sale_tutorial_04, R.drawable.ai_auto_sales_tutorial_background_04)
    )

    inner class AiAutoSalesPagerViewHolder(private val binding: AdapterAiAutoSalesTutorialBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<Int, Int>) {
            binding.imgTutorial.setImageResource(item.first)
            binding.layoutRoot.setBackgroundResource(item.second)
            // Applies the pending binding now, so the page shows the new images on its first draw.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AiAutoSalesPagerViewHolder =
        AiAutoSalesPagerViewHolder(AdapterAiAutoSalesTutorialBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AiAutoSalesPagerViewHolder, position: Int) {
        holder.bind(tutorialImagePairs[position])
    }

    override fun getItemCount(): Int = tutorialImagePairs.size

    override fun getItemId(position: Int): Long = position.toLong()
    /**
     * Gives every page its own view type, so a holder made for one page is never recycled into
     * another.
     */
    override fun getItemViewType(position: Int): Int = position
}
