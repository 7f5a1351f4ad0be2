/*
 * Suspending contract for fetching one item's detail by index plus extra parameters, wrapped in
 * Resource.
 */
package com.milalix.hellomarket.domain.item.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity

interface DetailRepository {
    suspend fun getDetailItem(
        itemIdx: String,
        params: Map<String, Any>
    ): Resource<ItemDetailEntity>
}
