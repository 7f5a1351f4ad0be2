package com.milalix.hellomarket.utils.ui

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat

/**
 * Draws the spanned text in the font resource fontResId. A font that cannot be loaded leaves the
 * text's own typeface.
 */
class FontFamilyTypefaceSpan(context: Context, @FontRes fontResId: Int) : MetricAffectingSpan() {

    private val typeface: Typeface? = try {
        ResourcesCompat.getFont(context, fontResId)
    } catch (e: Exception) {
        null
    }

    override fun updateDrawState(paint: TextPaint) {
        apply(paint)
    }

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint)
    }

    private fun apply(paint: Paint) {
        typeface?.let { paint.typeface = it }
    }
}
