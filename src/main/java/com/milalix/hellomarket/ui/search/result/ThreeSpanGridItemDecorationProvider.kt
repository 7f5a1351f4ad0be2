package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration

internal object ThreeSpanGridItemDecorationProvider : () -> GridSpaceItemDecoration {
    /**
     * Builds a new decoration on each call, so lists never share one; all three spacings use 16.
     */
    override fun invoke(): GridSpaceItemDecoration =
        GridSpaceItemDecoration(
            horizontalSpaceWidth = getDp(16),
            verticalSpaceHeight = getDp(16),
            firstColumnLeftHorizontalSpaceWidth = getDp(16),
            includeEdge = true,
            edgeFlags = 28,
        )
}
