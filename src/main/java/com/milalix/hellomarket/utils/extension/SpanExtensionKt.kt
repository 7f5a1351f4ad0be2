/*
 * Builds a SpannableString that styles one range of the string. A text appearance is always
 * applied, and a color, a font family and an underline are optional. Each is added as its own span
 * over the same start and end.
 */
package com.milalix.hellomarket.utils.extension

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import androidx.core.content.ContextCompat
import com.milalix.hellomarket.utils.ui.FontFamilyTypefaceSpan

fun String.toSpannableString(
        context: Context,
        styleResId: Int,
        textColorResId: Int = -1,
        textColorString: String = "",
        fontFamilyResId: Int = -1,
        start: Int = 0,
        end: Int = this.length,
        underline: Boolean = false
): SpannableString {
    // By default the whole string is styled. For "Total: 10" with start 7 and end 9, only "10" is
    // styled. A range outside the text makes setSpan throw.
    return SpannableString(this)
            .apply {
                setSpan(
                        TextAppearanceSpan(context, styleResId),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // A value of -1 means there is no color resource. If a color string is also given,
                // a second color span is added over the same range.
                if (textColorResId != -1) setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(context, textColorResId)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The string goes through Color.parseColor, so it must be in a form such as
                // "#RRGGBB". An unknown value throws IllegalArgumentException.
                if (textColorString.isNotEmpty()) setSpan(
                        ForegroundColorSpan(Color.parseColor(textColorString)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (fontFamilyResId != -1) setSpan(
                        FontFamilyTypefaceSpan(context, fontFamilyResId),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                if (underline) setSpan(
                        UnderlineSpan(),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
}
