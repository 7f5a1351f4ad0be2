/*
 * Binds one ad model into a two-column grid cell. Rows are made only through create, which
 * inflates the layout without attaching it, because the RecyclerView adds the row itself. The
 * click listener is set once per holder and reads whatever model is bound when the tap happens, so
 * a recycled holder opens its current ad.
 */
package com.milalix.hellomarket.ui.search.adapter.viewholder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.databinding.AdapterGenericSearchNaverShoppingTwoColumnGridBinding
import com.milalix.hellomarket.model.ad.NaverShoppingItemUiModel
import com.milalix.hellomarket.utils.Log

/**
 * Naver shopping ad between search results. The layout fills itself from naverItem; a tap opens
 * the ad's click URL in the browser.
 */
class NaverShoppingItemViewHolder private constructor(
    private val binding: AdapterGenericSearchNaverShoppingTwoColumnGridBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener { view ->
            val clickUrl = binding.naverItem?.clickUrl
            // A missing or blank URL ends the tap without launching anything.
            if (clickUrl.isNullOrBlank()) return@setOnClickListener
            try {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl)))
            } catch (e: ActivityNotFoundException) {
                // With no app to handle the URL, the error is only logged and the tap does
                // nothing.
                Log.e(e.message, e)
            }
        }
    }

    fun bind(item: NaverShoppingItemUiModel) {
        // executePendingBindings applies the new model at once, so a recycled cell does not
        // briefly show the previous ad.
        binding.naverItem = item
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup): NaverShoppingItemViewHolder {
            val binding = AdapterGenericSearchNaverShoppingTwoColumnGridBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return NaverShoppingItemViewHolder(binding)
        }
    }
}
