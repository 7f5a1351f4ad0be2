/*
 * Implements MeRepository by forwarding each call to the injected MeApiDataSource and converting
 * the data layer's Resource results into domain entities. Each suspend method has the same shape:
 * one data-source call, then a when that maps Success through the matching toEntity extension and
 * keeps its message, and rebuilds Failure with its status code and message but with
 * ErrorType.TOAST. Error, Loading, Empty and ErrorException pass through. getMeProfileItem
 * differs: it feeds a pager and throws on any page that is not a Success. Apart from the data
 * source the class holds no state, so its calls can run in any order.
 */
package com.milalix.hellomarket.data.me.repository

import androidx.paging.PagingData
import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.base.paging.infinitePager
import com.milalix.hellomarket.data.me.entity.toEntity
import com.milalix.hellomarket.data.me.entity.clothing.toEntity
import com.milalix.hellomarket.data.me.entity.dragup.toEntity
import com.milalix.hellomarket.data.me.entity.item.toEntity
import com.milalix.hellomarket.data.me.source.api.MeApiDataSource
import com.milalix.hellomarket.data.search.entity.toEntity
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.me.entity.model.CountEntity
import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity
import com.milalix.hellomarket.domain.me.entity.model.MeEntity
import com.milalix.hellomarket.domain.me.entity.model.SignupEntity
import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeInfoEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleEntity
import com.milalix.hellomarket.domain.me.entity.model.item.MeProfileItemDataEntity
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody
import com.milalix.hellomarket.domain.me.repository.MeRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class MeRepositoryImpl @Inject constructor(
    private val meApiDataSource: MeApiDataSource
) : MeRepository {

    /**
     * Not an override, so callers need a MeRepositoryImpl reference rather than MeRepository to
     * reach it. The request map sits in a MutableStateFlow and its current value is read at each
     * page load. Changing it therefore affects only pages loaded afterwards; pages already in the
     * PagingData keep the map they were fetched with until the paging data is refreshed.
     */
    fun getMeProfileItem(
        request: MutableStateFlow<Map<String, Any>>
    ): Flow<PagingData<MeProfileItemDataEntity>> {

        // The lambda receives the page value from infinitePager and must return that page's items.
        // The Flow<PagingData> comes from the flow property of the object infinitePager returns.
        return infinitePager { page ->
            val response = meApiDataSource.getMeProfileItem(
                request.value,
                page
            )

            when (response) {
                is Resource.Success -> {
                    // Categories are optional. If data or categories is null, the safe calls give
                    // null and that null is passed on to the list mapping instead of failing the
                    // page.
                    val categories = response.value.data?.categories?.toEntity()
                    // The item list is mapped together with the page's category entity, which may
                    // be null. The mapped list is the value the lambda returns for this page.
                    response.value.list.toEntity(categories)
                }
                // Error, Failure, Loading, Empty and ErrorException are all thrown here, so the
                // pager reports that page's load as an error that can be retried.
                Resource.Error -> throw IllegalStateException(response.toString())
                else -> throw IllegalStateException(response.toString())
            }

        }.flow
    }

    /**
     * The params map goes to the data source unchanged. On success the response value becomes a
     * SignupEntity and the message is carried over.
     */
    override suspend fun signup(
        params: Map<String, Any>
    ): Resource<SignupEntity> {
        // The when is an expression with no else branch, so it must cover each Resource subtype.
        // Adding a subtype to Resource stops this and every similar mapping below from compiling
        // until a branch is added. Failure always comes out with ErrorType.TOAST whatever type the
        // source gave. For example, a Failure with status 401 and message m becomes Failure(401,
        // ErrorType.TOAST, m).
        return meApiDataSource.signup(params).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Takes no arguments and maps success to MeEntity. Error, Loading and Empty carry no payload
     * and are returned as the same objects, so only Success, Failure and ErrorException build new
     * values here.
     */
    override suspend fun getMe(): Resource<MeEntity> {
        return meApiDataSource.getMe().let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * The toEntity that runs is picked at compile time from the imported overloads by the type of
     * response.value. Here it has to produce a DragUpScheduleEntity, not the DragCountEntity that
     * getDragUpCount returns.
     */
    override suspend fun getExpertDragUpCount(): Resource<DragUpScheduleEntity> {
        return meApiDataSource.getExpertDragUpCount().let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * The ItemIdxBody is sent as given. ItemValidEntity is also the success type of the discount,
     * sell-state, free and paid drag-up and AI-commission calls below, so callers can treat their
     * results alike.
     */
    override suspend fun deleteItems(
        itemIdx: ItemIdxBody
    ): Resource<ItemValidEntity> {
        return meApiDataSource.deleteItems(itemIdx).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * No parameters. Success becomes MeClothingSizeInfoEntity; ErrorException keeps the original
     * exception object, so its stack trace reaches the caller intact.
     */
    override suspend fun getMeClothingSize(): Resource<MeClothingSizeInfoEntity> {
        return meApiDataSource.getMeClothingSize().let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Same mapping as getExpertDragUpCount but with a different data-source call and a
     * DragCountEntity result. Keep the two apart when changing either.
     */
    override suspend fun getDragUpCount(): Resource<DragCountEntity> {
        return meApiDataSource.getDragUpCount().let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Not an override, so it is reachable only through MeRepositoryImpl. It calls
     * getStoreWishCount on the data source despite its own name. memberIdx is passed as is with no
     * check, so an empty string goes straight to the data source.
     */
    suspend fun getStoreCountWish(
        memberIdx: String
    ): Resource<CountEntity> {
        // Success maps to CountEntity; the other branches are identical to the rest of the file.
        return meApiDataSource.getStoreWishCount(memberIdx).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Takes the same params map shape as deleteFollowing, and both map success to FollowEntity.
     * One handler can therefore process either result.
     */
    override suspend fun postFollowing(params: Map<String, Any>): Resource<FollowEntity> {
        return meApiDataSource.postFollowing(params).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Mirror of postFollowing with the data source's delete call. A Failure here also becomes
     * ErrorType.TOAST.
     */
    override suspend fun deleteFollowing(params: Map<String, Any>): Resource<FollowEntity> {
        return meApiDataSource.deleteFollowing(params).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * The return type is Resource<out BaseEntity>, so callers see only the BaseEntity view of the
     * success value. The out projection lets the mapped, more specific entity be returned without
     * a cast.
     */
    override suspend fun postFollowingNotification(
        params: Map<String, Any>
    ): Resource<out BaseEntity> {
        return meApiDataSource.postFollowingNotification(params).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Sends the ItemIdxBody to the discount endpoint call and maps success to ItemValidEntity.
     */
    override suspend fun putItemsDiscount(
        itemIdx: ItemIdxBody
    ): Resource<ItemValidEntity> {
        return meApiDataSource.putItemsDiscount(itemIdx).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Same mapping as putItemsDiscount; only the data-source call differs.
     */
    override suspend fun putItemsSellStateChange(
        itemIdx: ItemIdxBody
    ): Resource<ItemValidEntity> {
        return meApiDataSource.putItemsSellStateChange(itemIdx).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Free drag-up counterpart of postItemsPaidDragUp. Both take ItemIdxBody and return
     * ItemValidEntity, so the caller picks which by which method it calls, not by any flag.
     */
    override suspend fun postItemsFreeDragUp(
        itemIdx: ItemIdxBody
    ): Resource<ItemValidEntity> {
        return meApiDataSource.postItemsFreeDragUp(itemIdx).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Paid drag-up counterpart of postItemsFreeDragUp with identical result mapping.
     */
    override suspend fun postItemsPaidDragUp(
        itemIdx: ItemIdxBody
    ): Resource<ItemValidEntity> {
        return meApiDataSource.postItemsPaidDragUp(itemIdx).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Maps the data source's AI-commission result to ItemValidEntity like the other item actions.
     */
    override suspend fun postItemsAiCommission(
        itemIdx: ItemIdxBody
    ): Resource<ItemValidEntity> {
        return meApiDataSource.postItemsAiCommission(itemIdx).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Here itemIdx is a String passed separately from the params map, unlike the ItemIdxBody the
     * other item calls take. Success is exposed only as BaseEntity.
     */
    override suspend fun postFlagItem(
        itemIdx: String, params: Map<String, Any>
    ): Resource<out BaseEntity> {
        return meApiDataSource.postFlagItem(itemIdx, params).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * Passes the params map unchanged and exposes success only as BaseEntity, so callers cannot
     * read fields beyond BaseEntity without a cast.
     */
    override suspend fun putDomain(
        params: Map<String, Any>
    ): Resource<out BaseEntity> {
        return meApiDataSource.putDomain(params).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }

    /**
     * The nickname string is passed unchanged, with no trimming or empty check here. Success is
     * returned as BaseEntity with the message kept.
     */
    override suspend fun updateNickName(
        nickName: String
    ): Resource<out BaseEntity> {
        return meApiDataSource.updateNickName(nickName).let { response ->
            when (response) {
                is Resource.Error -> Resource.Error
                is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
                is Resource.Loading -> Resource.Loading
                is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
                is Resource.Empty -> Resource.Empty
                is Resource.ErrorException -> Resource.ErrorException(response.exception)
            }
        }
    }
}
