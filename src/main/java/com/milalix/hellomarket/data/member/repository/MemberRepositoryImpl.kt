/*
 * Adapts the member API data source into domain results. Each suspend method forwards its argument
 * to one data-source call and maps the returned Resource case by case: a Success payload is
 * converted with toEntity, a Failure is rebuilt with ErrorType.TOAST while keeping its status code
 * and message, and the remaining cases pass through. The two Flow methods instead wrap the data
 * source in an infinitePager, loading one page per call. Apart from the injected data source the
 * class keeps no state, so its methods need no particular call order.
 */
package com.milalix.hellomarket.data.member.repository

import androidx.paging.PagingData

import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.base.paging.infinitePager
import com.milalix.hellomarket.data.member.entity.toEntity
import com.milalix.hellomarket.data.member.entity.following.toEntity
import com.milalix.hellomarket.data.member.entity.item.toEntity
import com.milalix.hellomarket.data.member.entity.store.toEntity
import com.milalix.hellomarket.data.member.source.api.MemberApiDataSource
import com.milalix.hellomarket.data.search.entity.toEntity
import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.ExistEntity
import com.milalix.hellomarket.domain.base.entity.request.Request
import com.milalix.hellomarket.domain.member.entity.model.RecommendMemberEntity
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity
import com.milalix.hellomarket.domain.member.entity.model.item.MemberProfileItemDataEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import com.milalix.hellomarket.domain.member.repository.MemberRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Marked javax.inject Singleton, so the injector hands out one shared instance; this works because
 * the only field is the data source, with no per-caller state.
 */
@Singleton
class MemberRepositoryImpl @Inject constructor(
    private val memberApiDataSource: MemberApiDataSource
): MemberRepository{


    /**
     * Passes the email unchanged to the data source and returns the converted ExistEntity; no
     * validation or trimming happens here.
     */
    override suspend fun existEmail(
        email: String
    ): Resource<ExistEntity> {
        // The when has no else branch, so it compiles only because these six cases cover every
        // Resource subtype; adding a subtype means adding a branch here and in each sibling
        // method.
        return when (val resource = memberApiDataSource.existEmail(email)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }

    /**
     * Same mapping as existEmail, with the nickname forwarded as given.
     */
    override suspend fun existNickName(
        nickName: String
    ): Resource<ExistEntity> {
        // Error, Loading and Empty are returned as the same objects, while ErrorException is
        // rewrapped around the original exception.
        return when (val resource = memberApiDataSource.existNickName(nickName)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }


    /**
     * memberIdx stays a String end to end and is forwarded without parsing.
     */
    override suspend fun getMemberStoreInfo(memberIdx: String): Resource<MemberStoreEntity> {
        return when (val resource = memberApiDataSource.getMemberStoreInfo(memberIdx)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }

    /**
     * The params map is passed through untouched, so the caller decides every query key.
     */
    override suspend fun getRecommendMembers(params: Map<String, Any>): Resource<RecommendMemberEntity> {
        return when (val resource = memberApiDataSource.getRecommendMembers(params)) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }
    }

    /**
     * The filter map is read from request.value on every page load, so each page uses the map
     * current at that moment. Any result other than Success is thrown, so the pager reports that
     * page's load as an error that can be retried.
     */
    override fun getMemberProfileItem(
        memberIdx: String,
        request: MutableStateFlow<Map<String, Any>>
    ): Flow<PagingData<MemberProfileItemDataEntity>> =
        infinitePager { page ->
            when (val response = memberApiDataSource.getMemberProfileItem(
                memberIdx,
                request.value,
                page
            )) {
                is Resource.Success -> response.value.list.toEntity(response.value.data?.categories?.toEntity())
                else -> throw IllegalStateException(response.toString())
            }
        }.flow

    /**
     * The Request is serialized to a map inside the page lambda, so serializeToMap runs again on
     * every page load. Each page's list converts without extra category data. Any non-Success
     * result is thrown, which makes the pager treat that page as a failed load.
     */
    override fun getFollowingMembers(request: Request): Flow<PagingData<FollowingMemberItemEntity>> =
        infinitePager { page ->
            when (val response = memberApiDataSource.getFollowingMembers(
                request.serializeToMap(),
                page
            )) {
                is Resource.Success -> response.value.list.toEntity()
                else -> throw IllegalStateException(response.toString())
            }
        }.flow


}
