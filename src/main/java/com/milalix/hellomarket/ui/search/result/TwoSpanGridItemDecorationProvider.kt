package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration

internal object TwoSpanGridItemDecorationProvider : () -> GridSpaceItemDecoration {
    /**
     * Shares edgeFlags with the three-span grid, but uses 4 between cells and 14 before the first
     * column.
     */
    override fun invoke(): GridSpaceItemDecoration =
        GridSpaceItemDecoration(
            horizontalSpaceWidth = getDp(4),
            verticalSpaceHeight = getDp(4),
            firstColumnLeftHorizontalSpaceWidth = getDp(14),
            isStaggeredLayoutAlignedEvenly = true,
            includeEdge = true,
            edgeFlags = 28,
        )
}
