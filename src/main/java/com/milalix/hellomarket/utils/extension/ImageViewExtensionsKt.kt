/*
 * Loads a URL into the view with a placeholder through the shared binding adapter.
 */
package com.milalix.hellomarket.utils.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter

fun ImageView.loadImageWithPlaceholder(imageUrl: String?, placeholder: Drawable?) {
    ViewBindingAdapter.imageUrlResolution(this, imageUrl, placeholder)
}
