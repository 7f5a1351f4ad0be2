/*
 * Builds a new grid spacing decoration on each call, with 16dp left, right and bottom gaps and a
 * header row.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.design.utils.dp
import com.milalix.hellomarket.ui.view.recyclerview.decoration.GridSpaceItemDecoration

internal object HomeSearchThreeSpanGridItemDecoration : Function0<GridSpaceItemDecoration> {

    /**
     * headerBottom is passed as a raw 28, without the dp conversion used for the other gaps.
     */
    override fun invoke() =
        GridSpaceItemDecoration(
            left = 16.dp,
            right = 16.dp,
            bottom = 16.dp,
            hasHeader = true,
            headerBottom = 28,
        )
}
