/*
 * Binding adapter for the attentionBrandText attribute, which the item adapter also calls
 * directly: a null, empty or whitespace-only brand shows the no-brand string on bg08, and any
 * other name shows on bg09.
 */
package com.milalix.hellomarket.ui.home.attention.adapter

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.milalix.hellomarket.R

@BindingAdapter("attentionBrandText")
fun attentionBrandText(view: TextView, brandName: String?) {
    if (brandName.isNullOrBlank()) {
        view.text = view.context.getString(R.string.english_no_brand)
        view.setBackgroundResource(R.drawable.hds_round_bg08_radius4)
    } else {
        view.text = brandName
        view.setBackgroundResource(R.drawable.hds_round_bg09_radius4)
    }
}
