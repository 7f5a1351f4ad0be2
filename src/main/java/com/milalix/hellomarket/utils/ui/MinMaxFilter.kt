package com.milalix.hellomarket.utils.ui

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the resulting text is a number from min to max. Clearing the field
 * is always allowed.
 */
class MinMaxFilter(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString().replace(",", "")
        if (result.isEmpty()) return null
        val value = result.toLongOrNull() ?: return ""
        return if (value in min.toLong()..max.toLong()) null else ""
    }
}
