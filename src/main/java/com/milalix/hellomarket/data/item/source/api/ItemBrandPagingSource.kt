/*
 * Loads brand listings page by page for Paging. Each load sets the page number on the shared
 * pageRequest, merges it with the brand filters into one query map, and calls getBrands. Pages are
 * numbered from 1.
 */
package com.milalix.hellomarket.data.item.source.api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.milalix.hellomarket.data.item.entity.toEntity
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.request.ItemBrandRequest
import com.milalix.hellomarket.domain.serializeToMap
import javax.inject.Inject

class ItemBrandPagingSource @Inject constructor(
    private val itemExtraService: ItemExtraService,
    private val brandRequest: ItemBrandRequest,
    private val pageRequest: PageRequest
): PagingSource<Int, ItemBrandDataEntity>() {
    override fun getRefreshKey(
        state: PagingState<Int, ItemBrandDataEntity>
    ): Int? {
        // Uses the page nearest the anchor: prevKey 2 gives 3, or, with no prevKey, nextKey 4
        // gives 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, ItemBrandDataEntity> = try {
        val page = params.key ?: 1
        pageRequest.page = page
        val map = brandRequest.serializeToMap() + pageRequest.serializeToMap()
        val response = itemExtraService.getBrands(map)
        val transformedData = response.toEntity()
        val data = transformedData.list
        // An empty list ends paging, and page 1 has no previous page.
        LoadResult.Page(
            data = data!!,
            prevKey = if (page == 1) null else page - 1,
            nextKey = if (transformedData.list?.isEmpty() == true) null else page + 1
        )
    } catch (e: Exception) {
        // Any exception, including a null list, becomes an error result.
        LoadResult.Error(e)
    }
}
