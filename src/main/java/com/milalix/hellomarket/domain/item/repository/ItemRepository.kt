/*
 * Declares the item-level data contract used by use cases such as CopyUseCase. One-shot operations
 * suspend and return a Resource, while list feeds are exposed as Flow of PagingData for paged
 * collection.
 */
package com.milalix.hellomarket.domain.item.repository

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.Request
import com.milalix.hellomarket.domain.item.entity.model.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity
import com.milalix.hellomarket.domain.item.entity.request.CategoryRequest
import com.milalix.hellomarket.domain.member.entity.request.WishItemRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface ItemRepository {
    /**
     * Takes the request as a MutableStateFlow, so the caller passes a shared mutable holder rather
     * than a snapshot, unlike getWishItems, which takes a plain request.
     */
    fun getFollowingMemberItems(request: MutableStateFlow<Request>): Flow<PagingData<ItemEntity>>
    suspend fun getCategories(request: CategoryRequest): Resource<CategoryEntity>
    /**
     * Adding and removing a wish both return a CountEntity rather than a BaseEntity.
     */
    suspend fun postWish(itemIdx: String): Resource<CountEntity>
    suspend fun deleteWish(itemIdx: String): Resource<CountEntity>
    fun getWishItems(request: WishItemRequest): Flow<PagingData<WishItemEntity>>
    suspend fun getRelationItems(itemIdx: String): Resource<RelationEntity>
    suspend fun editSellState(
        itemIdx: String,
        params: Map<String, Any>
    ): Resource<BaseEntity>

    suspend fun postItemCopy(itemIdx: String): Resource<BaseEntity>

}
