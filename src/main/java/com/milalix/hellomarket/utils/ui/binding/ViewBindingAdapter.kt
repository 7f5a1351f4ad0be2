/*
 * Data binding adapters that map layout attributes onto view setters: Glide image loading with
 * placeholders, visibility, foreground drawables, focus, selection, typeface, text choice and
 * compound drawables. The string image adapter parses its URL and passes it to the Uri adapter, so
 * both share one Glide path. The resolution adapter builds its own request with resource disk
 * caching and ARGB_8888 decoding. Three foreground adapters share one attribute name, and data
 * binding picks one by the bound value's type: a drawable, an attribute id or a boolean.
 */
package com.milalix.hellomarket.utils.ui.binding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.milalix.hellomarket.R
import com.milalix.hellomarket.utils.DisplayUtil
import com.milalix.hellomarket.utils.GlideUtil

import kotlin.jvm.JvmStatic

/**
 * Callbacks that add view constructs such as foreground and padding
 * Use @bindingAdapter notation
 */
object ViewBindingAdapter {

    /**
     * Set ImageView imageUrl using glide
     * @param imageView ImageView
     * @param imageUrl image url
     * @param placeholder place holder drawable
     */
    @BindingAdapter(
        value = ["imageUrl", "placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun imageUrl(
        imageView: ImageView,
        imageUrl: String?,
        placeholder: Drawable?
    ) {
        // A null URL becomes a null Uri, which imageUri turns into a placeholder-only load.
        val imageUri = if (imageUrl != null) Uri.parse(imageUrl) else null

        imageUri(imageView, imageUri, placeholder)
    }

    /**
     * Set ImageView imageUrlResolution using glide
     * @param imageView ImageView
     * @param imageUrl image url
     * @param placeholder place holder drawable
     */
    @BindingAdapter(
        value = ["imageUrlResolution", "placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun imageUrlResolution(
        imageView: ImageView,
        imageUrl: String?,
        placeholder: Drawable?
    ) {
        val imageUri = if (imageUrl != null) Uri.parse(imageUrl) else null

        // With no URL, the placeholder itself is loaded as the image, so it replaces whatever the
        // view showed before.
        if (imageUri == null)
            Glide.with(imageView).load(placeholder).into(imageView)
        else
            Glide.with(imageView).load(imageUrl).apply(
                RequestOptions()
                    .placeholder(placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_ARGB_8888)
            ).into(imageView)
    }

    @BindingAdapter(
        value = ["imageUri", "placeholder"],
        requireAll = false
    )
    @JvmStatic
    fun imageUri(
        imageView: ImageView,
        imageUri: Uri?,
        placeholder: Drawable?
    ) {
        // With a Uri, SIZE_ORIGINAL for both dimensions asks Glide to decode at the source's full
        // pixel size instead of fitting the view's bounds.
        if (imageUri == null)
            Glide
                .with(imageView)
                .load(placeholder)
                .into(imageView)
        else
            Glide
                .with(imageView)
                .asDrawable()
                .load(imageUri)
                .apply(
                    RequestOptions()
                        .placeholder(placeholder)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                )
                .into(imageView)
    }

    @BindingAdapter("visible")
    @JvmStatic
    fun visible(
        view: View,
        visible: Boolean
    ) {
        // GONE removes the view from layout, while the invisible adapter below uses INVISIBLE,
        // which keeps the view's space.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @BindingAdapter("invisible")
    @JvmStatic
    fun invisible(
        view: View,
        visible: Boolean
    ) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    @BindingAdapter("foreground")
    @JvmStatic
    fun bindForeground(
        view: View,
        drawable: Drawable
    ) {
        view.foreground = drawable
    }

    @BindingAdapter("foreground")
    @JvmStatic
    fun bindForeground(
        view: View,
        @AttrRes attr: Int
    ) {
        // With resolveRefs set to true, references are followed. If attr resolves to no resource,
        // resourceId stays 0, and attr itself is then used as a drawable id.
        val value = TypedValue()
        view.context.theme.resolveAttribute(attr, value, true)

        if (value.resourceId == 0)
            view.foreground = ContextCompat.getDrawable(view.context, attr)
        else
            view.foreground = ContextCompat.getDrawable(view.context, value.resourceId)
    }

    @BindingAdapter("foreground")
    @JvmStatic
    fun bindForeground(
        view: View,
        selectable: Boolean
    ) {
        // False leaves the current foreground untouched rather than clearing it.
        if (selectable) {
            val value = TypedValue()
            view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
            view.foreground = ContextCompat.getDrawable(view.context, value.resourceId)
        }
    }

    /**
     * Request focus to view
     */
    @BindingAdapter("requestFocus")
    @JvmStatic
    fun requestFocus(
        view: TextView,
        requestFocus: Boolean
    ) {
        // Touch-mode focusability is enabled first so the request can succeed on touch devices.
        // Posting defers the request until the view's queued work, such as layout, has run.
        if (requestFocus) {
            view.isFocusableInTouchMode = true
            view.post(Runnable { view.requestFocus() })
        }
    }

    @BindingAdapter("selected")
    @JvmStatic
    fun selected(
        view: TextView,
        isSelected: Boolean
    ) {
        view.isSelected = isSelected
    }

    @BindingAdapter("isBold")
    @JvmStatic
    fun setBold(
        view: TextView,
        isBold: Boolean
    ) {
        // A null typeface makes TextView use the default family for the style, so a custom font
        // set earlier is replaced.
        if (isBold) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }

    @BindingAdapter(
        value = [
            "text_first_priority",
            "text_second_priority",
            "text_first_priority_visible",
            "text_second_priority_visible"],
        requireAll = false
    )
    @JvmStatic
    fun bindMultiText(
        view: TextView,
        firstPriority: String,
        secondPriority: String,
        firstPriorityVisible: Boolean,
        secondPriorityVisible: Boolean
    ) {
        // The second text wins when both flags are true because it is assigned last. For example,
        // both true shows secondPriority, and neither true leaves the text unchanged.
        if (firstPriorityVisible) view.text = firstPriority
        if (secondPriorityVisible) view.text = secondPriority
    }

    @BindingAdapter("url")
    @JvmStatic
    fun bindUrl(
        view: ImageView,
        url: String
    ) {
        // The request comes from GlideUtil with the default thumbnail drawable and a 5dp value
        // converted to pixels, and url is loaded through it.
        GlideUtil.getRoundedCornerRequestBuilder(
            view.context,
            R.drawable.img_default_thumbnail_210x210,
            DisplayUtil.PixelFromDP(view.context, 5)
        ).load(url).into(view)
    }

    @BindingAdapter("drawablePadding")
    @JvmStatic
    fun bindDrawablePadding(
        view: TextView,
        dimen: Float
    ) {
        // The conversion truncates toward zero, so 7.8 px gives 7 px of padding.
        view.compoundDrawablePadding = dimen.toInt()
    }

    @BindingAdapter("drawableLeft")
    @JvmStatic
    fun bindDrawableLeft(
        view: CompoundButton,
        drawable: Drawable
    ) {
        // Intrinsic bounds size the drawable from its own dimensions, and passing null clears the
        // top, right and bottom drawables.
        view.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )
    }
}
