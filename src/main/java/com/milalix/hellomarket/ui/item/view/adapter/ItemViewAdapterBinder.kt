/*
 * Gathers stateless helpers that the item-view adapters use to fill individual views: images with
 * placeholders, wish icons, plain text, formatted prices, brand names and sizes. Each method
 * writes only the view it is given, using only its arguments. The class has an injectable
 * no-argument constructor, so one instance can be handed to several adapters.
 */
package com.milalix.hellomarket.ui.item.view.adapter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import com.milalix.hellomarket.R
import com.milalix.hellomarket.common.constant.CategoryConst
import com.milalix.hellomarket.common.constant.enums.common.FontRes
import com.milalix.hellomarket.utils.extension.removeAllWhitespace
import com.milalix.hellomarket.utils.extension.toFormattedPriceString
import com.milalix.hellomarket.utils.extension.toSpannableString
import com.milalix.hellomarket.utils.extension.truncateWithEllipsis
import com.milalix.hellomarket.utils.ui.binding.ViewBindingAdapter
import javax.inject.Inject

class ItemViewAdapterBinder @Inject constructor() {

    fun setImage(
        view: AppCompatImageView,
        imageUrl: String,
        @DrawableRes placeholderResId: Int
    ) {
        // The placeholder drawable is resolved from the view's own context on every call, then
        // handed to imageUrlResolution along with the URL.
        ViewBindingAdapter.imageUrlResolution(
            imageView = view,
            imageUrl = imageUrl,
            placeholder = AppCompatResources.getDrawable(view.context, placeholderResId)
        )
    }

    fun setWishIcon(
        view: AppCompatImageView,
        isWish: Boolean,
        @DrawableRes wishOnResId: Int,
        @DrawableRes wishOffResId: Int
    ) {
        val drawable = if (isWish) wishOnResId else wishOffResId
        view.setImageResource(drawable)
    }

    fun setText(
        view: AppCompatTextView,
        text: String
    ) {
        view.text = text
    }

    fun setPrice(
        view: AppCompatTextView,
        price: Int,
        allowZero: Boolean
    ) {
        // Formatting is delegated to toFormattedPriceString, and allowZero is passed through to it
        // unchanged.
        view.text = price.toFormattedPriceString(view.context, allowZero)
    }

    fun setBrandName(
        view: AppCompatTextView,
        context: Context,
        brandEnglishName: String,
        brandKoreanName: String
    ) {
        // Both names are cut to MAX_LENGTH_BRAND_NAME (18) characters, with an ellipsis, before
        // the name to show is chosen.
        val enName = brandEnglishName.truncateWithEllipsis(MAX_LENGTH_BRAND_NAME)
        var koName = brandKoreanName.truncateWithEllipsis(MAX_LENGTH_BRAND_NAME)
        view.text = context.run {
            val spannableColor = R.color.hds_coolgray_12
            val fontBold = FontRes.MONTSERRAT_BOLD.resId
            val font = FontRes.PRETENDARD_BOLD.resId
            val englishNoBrandName = getString(R.string.english_no_brand_camel)

            // The English name wins when it is not blank, then the Korean name, then the no-brand
            // string. For example, a blank English name with a non-blank Korean name shows the
            // Korean one.
            koName = when {
                enName.isNotBlank() -> enName
                koName.isNotBlank() -> koName
                else -> englishNoBrandName
            }

            // Equality with enName shows whether the English name was chosen. If so, it gets the
            // Montserrat brand style and Montserrat bold. Otherwise the Korean name gets the
            // button-label style with Pretendard bold.
            val spannableStyle = if (koName == enName) R.style.Hds_Montserrat_Brand_Bold else R.style.Hds_ButtonLabel_S_Bold

            koName.toSpannableString(
                context = this@run,
                styleResId = spannableStyle,
                textColorResId = spannableColor,
                fontFamilyResId = if (koName == enName) fontBold else font
            )
        }
    }

    fun setSize(
        view: AppCompatTextView,
        context: Context,
        clothesSizeName: String,
        shoesSizeName: String,
        childCategoryId: String
    ) {
        // All whitespace is removed and the localized "above" word is replaced with "~", which
        // gives a compact label.
        val formattedClothesSize = clothesSizeName.run {
            removeAllWhitespace()
                .replace(
                    oldValue = context.getString(R.string.above),
                    newValue = "~"
                )
        }

        // The view is shown only when some size is present and the category is not a kid category.
        val isEnable = (formattedClothesSize.isNotBlank() || shoesSizeName.isNotBlank()) && !CategoryConst.isKid(childCategoryId)

        view.run {
            // The clothes size takes priority, and the shoe size is used only when the clothes
            // size is blank. The text is set even when the view ends up hidden.
            text = formattedClothesSize.ifBlank { shoesSizeName }
            isVisible = isEnable
        }
    }

    companion object {
        private const val MAX_LENGTH_BRAND_NAME = 18
    }
}
