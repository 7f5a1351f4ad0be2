package com.milalix.hellomarket.design.utils

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/*
 * Unit conversions. "dp" functions read the number as dp and give pixels; "px" functions read it
 * as pixels and give dp. Those without a context use the system display metrics.
 */

private val density: Float
    get() = Resources.getSystem().displayMetrics.density

/**
 * value dp in pixels, e.g. getDp(16) is 48 at density 3.
 */
fun getDp(value: Int): Int = (value * density).roundToInt()

@JvmName("getDpOf")
fun Int.getDp(): Int = getDp(this)

val Int.getDp: Int
    get() = getDp(this)

val Int.dp: Int
    @JvmName("dpOf") get() = getDp(this)

/**
 * value dp in pixels, using the metrics of context.
 */
fun toDp(value: Int, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), context.resources.displayMetrics).roundToInt()

@JvmName("toDpOf")
fun Int.toDp(context: Context): Int = toDp(this, context)

/**
 * This many pixels in dp, e.g. 48.getPx() is 16 at density 3.
 */
fun Int.getPx(): Int = (this / density).roundToInt()

val Int.px: Int
    @JvmName("pxOf") get() = getPx()

/**
 * The digits of a price without leading zeros, e.g. "012000" gives "12000" and "000" gives "0".
 * Null, empty or non-numeric text gives null.
 */
fun getPriceNumerals(value: String?): String? =
    value?.takeIf { it.isNotEmpty() && it.all(Char::isDigit) }?.trimStart('0')?.ifEmpty { "0" }

@JvmName("getPriceNumeralsOf")
fun String?.getPriceNumerals(): String? = getPriceNumerals(this)

/**
 * text with the characters from startIndex to endIndex coloured colorResId. A null text gives an
 * empty string, and the range is clamped to the text.
 */
fun getSpannableString(text: String?, context: Context, startIndex: Int, endIndex: Int, @ColorRes colorResId: Int): SpannableString {
    val spannable = SpannableString(text.orEmpty())
    val start = startIndex.coerceIn(0, spannable.length)
    val end = endIndex.coerceIn(start, spannable.length)
    if (start < end) {
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, colorResId)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannable
}

@JvmName("getSpannableStringOf")
fun String?.getSpannableString(context: Context, start: Int, end: Int, @ColorRes colorRes: Int): SpannableString =
    getSpannableString(this, context, start, end, colorRes)
