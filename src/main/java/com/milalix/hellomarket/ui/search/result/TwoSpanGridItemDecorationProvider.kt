/*
 * Creates a fresh spacing decoration for the two-column result grid on each call, with narrow 4 dp
 * sides and 14 dp below items.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration

internal object TwoSpanGridItemDecorationProvider : () -> GridSpaceItemDecoration {
    override fun invoke(): GridSpaceItemDecoration =
        GridSpaceItemDecoration(
            left = getDp(4),
            right = getDp(4),
            bottom = getDp(14),
            removeColumnEdge = true,
            hasHeader = true,
            headerBottom = 28,
        )
}
