/*
 * Builds a Pager with the shared default config. Its factory makes a new InfinitePagedSource on
 * every refresh.
 */
@file:JvmName("InfinitePagedSourceKt")

package com.milalix.hellomarket.data.base.paging

import androidx.paging.Pager

fun <V : Any> infinitePager(
    block: suspend (page: Int) -> List<V>,
): Pager<Int, V> = Pager(
    config = PagedSource.defaultPagingConfig,
    pagingSourceFactory = { InfinitePagedSource(block) },
)
