/*
 * Implements the search repository by pairing a remote API data source with a local category DAO
 * and turning their results into domain entities. Most calls serialize their request objects to
 * maps, call the API source, and pass the returned Resource through the private convert helper.
 * Convert runs toEntity on a Success value and rebuilds every other state. Category lookups read
 * the DAO and wrap its result in Success. The flow-based getSearchMeItems instead builds an
 * endless pager that reads its filters from a state flow each time it loads a page.
 */
package com.milalix.hellomarket.data.newsearch.repository

import androidx.paging.PagingData
import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.base.paging.infinitePager
import com.milalix.hellomarket.data.newsearch.dto.toEntity
import com.milalix.hellomarket.data.newsearch.entity.categories.toEntity
import com.milalix.hellomarket.data.newsearch.entity.keyword.toEntity
import com.milalix.hellomarket.data.newsearch.entity.search.toEntity
import com.milalix.hellomarket.data.newsearch.source.api.NewSearchApiDataSource
import com.milalix.hellomarket.data.newsearch.source.db.NewSearchResultDao
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.BasePageRequest
import com.milalix.hellomarket.domain.base.entity.request.CommonPageRequest
import com.milalix.hellomarket.domain.newsearch.entity.model.SearchCategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.categories.NewSearchCategoriesEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.keyword.NewSearchSavedFindItemKeywordsEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SearchItemEntity
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchCategoryRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchFindItemKeywordRequest
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.domain.newsearch.repository.NewSearchRepository
import com.milalix.hellomarket.domain.serializeToMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds no mutable fields of its own, only the two injected sources.
 */
@Singleton
class NewSearchRepositoryImpl @Inject constructor(
    private val newSearchDataSource: NewSearchApiDataSource,
    private val newSearchResultDao: NewSearchResultDao
) : NewSearchRepository {

    override suspend fun getFindItemKeywords(): Resource<NewSearchSavedFindItemKeywordsEntity> {
        return newSearchDataSource.getFindItemKeywords().convert {
            it.toEntity()
        }
    }

    override suspend fun getNewSearchCategories(): Resource<SearchCategoryEntity> {
        // The DAO result is wrapped in Success unconditionally, so an empty table still yields
        // Success, and an exception thrown by the DAO reaches the caller instead of becoming a
        // Resource state.
        return Resource.Success(newSearchResultDao.getAllCategories()).convert {
            it.toEntity()
        }
    }

    override suspend fun getNewSearchChildCategories(request: NewSearchCategoryRequest): Resource<SearchCategoryEntity> {
        // A null id is passed on as an empty string rather than rejected.
        return Resource.Success(newSearchResultDao.getChildCategories(request.id.orEmpty())).convert {
            it.toEntity()
        }
    }

    override suspend fun getSearchItems(
        requestParams: NewSearchRequest,
        pagingParams: BasePageRequest
    ): Resource<SearchItemEntity> {
        // Filters and paging are serialized into two separate maps, and the data source receives
        // both.
        return newSearchDataSource.getSearchItems(requestParams.serializeToMap(), pagingParams.serializeToMap())
            .convert {
                // This runs only on Success; a different value type throws ClassCastException
                // instead of becoming a Failure.
                it.toEntity()
            }
    }

    override suspend fun getSearchMeItemCategories(requestParams: NewSearchRequest): Resource<NewSearchCategoriesEntity> {
        // No paging map is sent here; only the search filters select the categories.
        return newSearchDataSource.getSearchMeItemCategories(requestParams.serializeToMap())
            .convert {
                it.toEntity()
            }
    }

    override suspend fun getSearchMeItems(
        requestParams: NewSearchRequest,
        pagingParams: CommonPageRequest
    ): Resource<SearchItemEntity> {
        // This overload takes a CommonPageRequest and returns one page, unlike the flow-based
        // getSearchMeItems below, which pages by index.
        return newSearchDataSource.getSearchMeItems(requestParams.serializeToMap(), pagingParams.serializeToMap())
            .convert {
                it.toEntity()
            }
    }

    override suspend fun getSearchShopItemCategories(requestParams: NewSearchRequest): Resource<NewSearchCategoriesEntity> {
        return newSearchDataSource.getSearchShopItemCategories(requestParams.serializeToMap()).convert {
            it.toEntity()
        }
    }

    override suspend fun getSearchShopItems(
        requestParams: NewSearchRequest,
        pagingParams: CommonPageRequest
    ): Resource<SearchItemEntity> {
        return newSearchDataSource.getSearchShopItems(requestParams.serializeToMap(), pagingParams.serializeToMap())
            .convert {
                it.toEntity()
            }
    }

    /**
     * The result is exposed only as some BaseEntity subtype, so callers see the base fields
     * without casting.
     */
    override suspend fun postFindItemKeyword(requestParams: NewSearchFindItemKeywordRequest): Resource<out BaseEntity> {
        return newSearchDataSource.postFindItemKeyword(requestParams.serializeToMap()).convert {
            it.toEntity()
        }
    }

    /**
     * The state flow is read only through its current value when a page loads, so a new filter map
     * affects later pages but does not restart the pager here.
     */
    override fun getSearchMeItems(request: MutableStateFlow<Map<String, Any>>): Flow<PagingData<NewSearchItemDataEntity>> {
        return infinitePager {
                pageIndex ->
            // The second parameter keeps its default value
            val resource = newSearchDataSource.getSearchMeItems(pageIndex, params = request.value)

            // A failed page is thrown, so the pager reports it as a load error that can be retried.
            if (resource is Resource.Success) {
                val value = resource.value
                // A missing result or totalCount becomes 0 before conversion, so the total handed
                // to toEntity is never null.
                value.list.toEntity(value.result?.totalCount ?: 0)
            } else {
                // The exception message is the failed Resource's toString, which carries whatever
                // fields that state prints.
                throw IllegalStateException(resource.toString())
            }

        }.flow
    }

    // Maps a successful value; failures are always reported as toasts.
    private inline fun <T, R> Resource<T>.convert(transform: (T) -> R): Resource<R> {
        // Only Success runs transform and keeps its message. For example, Failure(404, type, "x")
        // becomes Failure(404, TOAST, "x"), keeping status and message but not the original error
        // type. ErrorException keeps its exception, and Error, Loading and Empty pass through as
        // the same objects.
        return when (this) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(statusCode, ErrorType.TOAST, message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(transform(value), message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(exception)
        }
    }
}
