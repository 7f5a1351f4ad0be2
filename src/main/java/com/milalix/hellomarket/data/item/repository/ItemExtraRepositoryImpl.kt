/*
 * Turns the item-extra data source's results into domain entities for brand lists, clothes sizes,
 * shoe sizes and adding a brand, and also builds a paged brand stream. Each suspend method makes
 * one data source call and maps every Resource case to the same case. Only a Success value is
 * converted with toEntity, and every Failure is re-tagged with ErrorType.TOAST. The paged method
 * skips this mapping: it builds a Pager whose source talks to the data source's service directly.
 */
package com.milalix.hellomarket.data.item.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.milalix.hellomarket.data.base.entity.toEntity
import com.milalix.hellomarket.data.item.entity.toEntity
import com.milalix.hellomarket.data.item.source.api.ItemBrandPagingSource
import com.milalix.hellomarket.data.item.source.api.ItemExtraDataSource
import com.milalix.hellomarket.domain.serializeToMap
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeEntity
import com.milalix.hellomarket.domain.item.entity.request.BrandsRequest
import com.milalix.hellomarket.domain.item.entity.request.ItemBrandRequest
import com.milalix.hellomarket.domain.item.repository.ItemExtraRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The injected scope decides how long the cached brand paging flow keeps its loaded pages, so that
 * scope should outlive the screens that collect it.
 */
class ItemExtraRepositoryImpl @Inject constructor(
    private val coroutineScope: CoroutineScope,
    private val itemExtraDataSource: ItemExtraDataSource
) : ItemExtraRepository {

    /**
     * The request object is flattened with serializeToMap before the call. Loading, Empty and
     * Error pass through unchanged, ErrorException keeps its exception, and both Success and
     * Failure keep the server message.
     */
    override suspend fun getBrands(brandRequest: BrandsRequest): Resource<ItemBrandEntity> =
        when (val resource = itemExtraDataSource.getBrands(brandRequest.serializeToMap())) {
            is Resource.Error -> Resource.Error
            // failures are reported to the user as a toast
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * The params map goes to the data source as given, with no serialization step, unlike the
     * brand request above.
     */
    override suspend fun getClothesSizes(params: Map<String, Any>): Resource<ItemSizeEntity> =
        when (val resource = itemExtraDataSource.getSizes(param = params)) {
            is Resource.Error -> Resource.Error
            // failures are reported to the user as a toast
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * The mapping is the same as for clothes sizes, and both return ItemSizeEntity. Callers can
     * tell the two apart only by which method they called.
     */
    override suspend fun getShoesSizes(params: Map<String, Any>): Resource<ItemSizeEntity> =
        when (val resource = itemExtraDataSource.getShoesSizes(param = params)) {
            is Resource.Error -> Resource.Error
            // failures are reported to the user as a toast
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * The brand name is sent unchanged. The result is declared as Resource<out BaseEntity>, so
     * callers only see a base entity on success.
     */
    override suspend fun additionBrand(name: String): Resource<out BaseEntity> =
        when (val resource = itemExtraDataSource.additionBrand(name)) {
            is Resource.Error -> Resource.Error
            // failures are reported to the user as a toast
            is Resource.Failure -> Resource.Failure(resource.statusCode, ErrorType.TOAST, resource.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(resource.value.toEntity(), resource.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(resource.exception)
        }

    /**
     * Page size comes from pageRequest.limit. With a limit of 20, pages hold 20 items and the next
     * load starts once the user is within 5 items of the loaded end. The factory builds a fresh
     * ItemBrandPagingSource on every invalidation, because a PagingSource cannot be reused
     * afterwards. Each new source gets the same request objects.
     */
    override fun getBrands(
        itemBrandRequest: ItemBrandRequest,
        pageRequest: PageRequest
    ): Flow<PagingData<ItemBrandDataEntity>> =
        Pager(
            config = PagingConfig(
                pageSize = pageRequest.limit,
                prefetchDistance = 5,
                enablePlaceholders = true
            ),
            pagingSourceFactory = {
                ItemBrandPagingSource(
                    itemExtraService = itemExtraDataSource.itemExtraService,
                    brandRequest = itemBrandRequest,
                    pageRequest = pageRequest
                )
            }
        ).flow.cachedIn(coroutineScope)

}
