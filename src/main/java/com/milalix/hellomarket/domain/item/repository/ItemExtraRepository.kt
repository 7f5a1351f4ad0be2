/*
 * Declares the lookups that support an item, covering size lists, brand lists and adding a brand.
 * Suspend methods hand back one Resource result per call, while the paged brand query returns a
 * Flow of PagingData that the caller collects.
 */
package com.milalix.hellomarket.domain.item.repository

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.request.PageRequest
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandDataEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemBrandEntity
import com.milalix.hellomarket.domain.item.entity.model.ItemSizeEntity
import com.milalix.hellomarket.domain.item.entity.request.BrandsRequest
import com.milalix.hellomarket.domain.item.entity.request.ItemBrandRequest
import kotlinx.coroutines.flow.Flow

interface ItemExtraRepository {
    suspend fun getShoesSizes(
        params: Map<String, Any>
    ): Resource<ItemSizeEntity>

    suspend fun getClothesSizes(
        params: Map<String, Any>
    ): Resource<ItemSizeEntity>

    suspend fun getBrands(brandRequest: BrandsRequest): Resource<ItemBrandEntity>

    /**
     * This overload of getBrands is told apart by its parameter types. It is not suspend and
     * returns a paging stream rather than a single result.
     */
    fun getBrands(
        itemBrandRequest: ItemBrandRequest,
        pageRequest: PageRequest
    ): Flow<PagingData<ItemBrandDataEntity>>

    suspend fun additionBrand(name: String): Resource<BaseEntity>
}
