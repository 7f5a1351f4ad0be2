/*
 * Creates a fresh spacing decoration for the three-column result grid on each call, with 16 dp
 * gaps beside and below items.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.design.utils.getDp
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration

internal object ThreeSpanGridItemDecorationProvider : () -> GridSpaceItemDecoration {
    override fun invoke(): GridSpaceItemDecoration =
        GridSpaceItemDecoration(
            left = getDp(16),
            right = getDp(16),
            bottom = getDp(16),
            hasHeader = true,
            headerBottom = 28,
        )
}
