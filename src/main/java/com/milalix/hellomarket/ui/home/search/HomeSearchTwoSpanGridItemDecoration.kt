/*
 * Builds a new grid spacing decoration on each call, with narrow 4dp side gaps, a 14dp bottom gap
 * and a header row.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration

internal object HomeSearchTwoSpanGridItemDecoration : Function0<GridSpaceItemDecoration> {

    /**
     * Unlike the 16dp variant, this one sets removeColumnEdge; headerBottom stays a raw 28 without
     * dp conversion.
     */
    override fun invoke() =
        GridSpaceItemDecoration(
            left = 4.dp,
            right = 4.dp,
            bottom = 14.dp,
            removeColumnEdge = true,
            hasHeader = true,
            headerBottom = 28,
        )
}
