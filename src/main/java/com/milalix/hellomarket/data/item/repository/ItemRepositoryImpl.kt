/*
 * Turns item calls to a remote data source and a local DAO into domain results for the item
 * repository. The network calls for wishes, sell state, related items and copying forward to the
 * data source and convert each Resource case one to one: a Success value goes through toEntity,
 * and every Failure is marked ErrorType.TOAST. Category lookup skips the network and wraps the DAO
 * rows in Success directly. The two list methods build pagers that ask the data source page by
 * page and throw on any result other than Success.
 */
package com.milalix.hellomarket.data.item.repository

import androidx.paging.PagingData
import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.base.paging.infinitePager
import com.milalix.hellomarket.data.item.dto.toEntity
import com.milalix.hellomarket.data.item.entity.relation.toEntity
import com.milalix.hellomarket.data.item.entity.toEntity
import com.milalix.hellomarket.data.item.entity.wish.toEntity
import com.milalix.hellomarket.data.item.source.api.ItemDataSource
import com.milalix.hellomarket.data.item.source.db.ItemDao
import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.Request
import com.milalix.hellomarket.domain.item.entity.model.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.model.CountEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.domain.item.entity.model.relation.RelationEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity
import com.milalix.hellomarket.domain.item.entity.request.CategoryRequest
import com.milalix.hellomarket.domain.item.repository.ItemRepository
import com.milalix.hellomarket.domain.member.entity.request.WishItemRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The class holds only its two injected dependencies and no state of its own, so its methods can
 * be called in any order.
 */
class ItemRepositoryImpl @Inject constructor(
    private val itemDataSource: ItemDataSource,
    private val itemDao: ItemDao
) : ItemRepository {

    /**
     * Failure keeps its status code and message, but its error type is replaced by
     * ErrorType.TOAST. Error, Loading and Empty come back as the same objects, and an exception is
     * rewrapped unchanged. The same mapping repeats in every network method below.
     */
    override suspend fun deleteWish(itemIdx: String): Resource<CountEntity> =
        when (val resource = itemDataSource.deleteWish(itemIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * params reaches the data source unchanged; only a Success value is converted, here to a
     * BaseEntity.
     */
    override suspend fun editSellState(itemIdx: String, params: Map<String, Any>): Resource<BaseEntity> =
        when (val resource = itemDataSource.editSellState(itemIdx, params)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    // Categories are read from the local database: all of them when no ids are given
    override suspend fun getCategories(request: CategoryRequest): Resource<CategoryEntity> {
        // Nothing here catches exceptions, so a DAO error escapes the suspend call instead of
        // becoming Error or Failure. For example, empty ids read every category, while two ids
        // query only those two rows.
        val resource = Resource.Success(with(request.ids) { if (isEmpty()) itemDao.getAllCategories() else itemDao.getCategories(this) })
        // The rows are converted with toEntity, and the message of the temporary Success is
        // carried over.
        return Resource.Success(resource.value.toEntity(), resource.message)
    }

    /**
     * Only a Success value is converted, to a RelationEntity; every other case follows the shared
     * mapping.
     */
    override suspend fun getRelationItems(itemIdx: String): Resource<RelationEntity> =
        when (val resource = itemDataSource.getRelationItems(itemIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * A successful copy yields a BaseEntity; a Failure is again shown as a toast.
     */
    override suspend fun postItemCopy(itemIdx: String): Resource<BaseEntity> =
        when (val resource = itemDataSource.postItemCopy(itemIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * Mirrors deleteWish: both return the CountEntity converted from the data source's Success
     * value.
     */
    override suspend fun postWish(itemIdx: String): Resource<CountEntity> =
        when (val resource = itemDataSource.postWish(itemIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * serializeToMap runs again on every page load, so each page number is sent with the same
     * query parameters taken from request.
     */
    override fun getWishItems(request: WishItemRequest): Flow<PagingData<WishItemEntity>> =
        infinitePager {
            // The pager supplies the page number as `it`. Any result other than Success, including
            // Failure and ErrorException, is thrown, so the pager reports that page's load as an
            // error that can be retried.
            when (val resource = itemDataSource.getWishItems(request.serializeToMap(), page = it)) {
                is Resource.Success -> resource.value.list.toEntity()
                // Error is matched as a singleton, not with `is`. It is thrown as in the else branch.
                Resource.Error -> throw IllegalStateException(resource.toString())
                else -> throw IllegalStateException(resource.toString())
            }
        }.flow


    /**
     * The request is a MutableStateFlow whose current value is read at each page load. A change to
     * it therefore affects only pages loaded afterwards, not those already loaded.
     */
    override fun getFollowingMemberItems(request: MutableStateFlow<Request>): Flow<PagingData<ItemEntity>> =
        infinitePager {
            // A fresh map is built for each page, so a key from an earlier request value does not
            // carry over.
            when (val resource = itemDataSource.getFollowingMemberItems(
                mutableMapOf<String, Any>().apply {
                    // memberIdx is sent only when it is not blank. For example, "" or "  " leaves
                    // the key out, and the data source gets only mySize.
                    if(request.value.memberIdx.isNotBlank()) put("memberIdx", request.value.memberIdx)
                    // mySize is added on every page load, whatever its value.
                    put("mySize", request.value.mySize)
                }, page = it)) {
                is Resource.Success -> resource.value.list.toEntity()
                // Error is matched as a singleton, not with `is`. It is thrown as in the else branch.
                Resource.Error -> throw IllegalStateException(resource.toString())
                else -> throw IllegalStateException(resource.toString())
            }
    }.flow
}
