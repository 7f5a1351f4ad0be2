package com.milalix.hellomarket.utils.extension

import android.net.Uri

import com.milalix.hellomarket.utils.Log

/**
 * Extract the id from a link string.
 * Uses the last path segment from a URI.
 *
 */
fun String?.linkToIdx() = try {
    Uri.parse(this).lastPathSegment ?: ""
} catch (e: Exception) {
    // Any parse failure is logged and becomes an empty string.
    Log.e(e.message, e); ""
}
