/*
 * Base class for paging sources keyed by 1-based page numbers. It works out the previous and
 * refresh keys and holds the config that infinitePager uses.
 */
package com.milalix.hellomarket.data.base.paging

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class PagedSource<V : Any> : PagingSource<Int, V>() {
    /**
     * Page 1 has no previous page, so loading stops there; page 5 gives 4.
     */
    fun getPreviousKey(currentPage: Int): Int? =
        if (currentPage == 1) null
        else currentPage.minus(1)

    /**
     * Uses the page nearest the anchor. A prevKey of 2 gives 3; with no prevKey, a nextKey of 4
     * gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, V>): Int? =
        state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }

    companion object {
        /**
         * Built on first use; loads 60 items and prefetches once the user is 10 items from the
         * end.
         */
        val defaultPagingConfig: PagingConfig by lazy {
            PagingConfig(
                pageSize = 60,
                prefetchDistance = 10,
                enablePlaceholders = false,
            )
        }
    }
}
