/*
 * Span size lookups for GridLayoutManager that stretch header items across a full row.
 */
package com.milalix.hellomarket.utils.extension

import androidx.recyclerview.widget.GridLayoutManager

fun GridLayoutManager.applySpanSizeLookupForHeader(): GridLayoutManager {
    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With spanCount 3, position 0 takes all 3 spans and every other item takes 1, so
            // items 1 to 3 share the next row.
            return if (position == 0) {
                this@applySpanSizeLookupForHeader.spanCount
            } else {
                1
            }
        }
    }
    return this
}

fun GridLayoutManager.setSpanSizeLookupForMultipleHeaders(vararg headerPositions: Int): GridLayoutManager {
    this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Positions are matched by a linear scan of the vararg array on every layout query.
            return if (headerPositions.contains(position)) {
                this@setSpanSizeLookupForMultipleHeaders.spanCount
            } else {
                1
            }
        }
    }
    return this
}
