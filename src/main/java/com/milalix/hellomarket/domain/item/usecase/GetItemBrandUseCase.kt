/*
 * Passes a brand request and a page request to ItemExtraRepository.getBrands and returns its
 * PagingData flow unchanged, adding no dispatcher or error handling.
 */
package com.milalix.hellomarket.domain.item.usecase

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.request.ItemBrandRequest
import com.milalix.hellomarket.domain.item.repository.ItemExtraRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetItemBrandUseCase @Inject constructor(
    private val itemExtraRepository: ItemExtraRepository
) {

    /**
     * This is the two-argument getBrands overload, distinct from the one-argument call that
     * GetBrandUseCase makes for a single Resource.
     */
    operator fun invoke(
        brandRequest: ItemBrandRequest,
        pageRequest: PageRequest
    ): Flow<PagingData<ItemBrandDataEntity>> =
        itemExtraRepository.getBrands(brandRequest, pageRequest)
}
