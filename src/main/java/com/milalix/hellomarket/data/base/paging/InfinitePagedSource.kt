/*
 * Turns a page-number fetch function into a paging source. Loading starts at page 1 and moves
 * forward one page at a time until a fetch returns an empty list.
 */
package com.milalix.hellomarket.data.base.paging

import androidx.paging.PagingSource

class InfinitePagedSource<V : Any>(
    private val block: suspend (page: Int) -> List<V>,
) : PagedSource<V>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, V> = params.key.let { key ->
        val currentPage: Int = key ?: 1
        try {
            block(currentPage).let { results ->
                LoadResult.Page(
                    data = results,
                    prevKey = getPreviousKey(currentPage),
                    nextKey = if (results.isNotEmpty()) getNextKey(currentPage)
                    else null,
                )
            }
        } catch (e: Exception) {
            // Any Exception from block becomes an error result instead of propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * For example, page 3 leads to page 4.
     */
    fun getNextKey(currentPage: Int): Int = currentPage.plus(1)
}
