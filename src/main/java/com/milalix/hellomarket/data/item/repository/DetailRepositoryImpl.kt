/*
 * Adapts item-detail results from DetailDataSource for the domain layer: the id and params are
 * forwarded unchanged, and the returned Resource is rebuilt case by case, converting a success
 * payload with toEntity.
 */
package com.milalix.hellomarket.data.item.repository

import com.milalix.hellomarket.data.item.entity.detail.toEntity
import com.milalix.hellomarket.data.item.source.api.DetailDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailEntity
import com.milalix.hellomarket.domain.item.repository.DetailRepository

import javax.inject.Inject

class DetailRepositoryImpl @Inject constructor(
	private val source: DetailDataSource,
) : DetailRepository {

	override suspend fun getDetailItem(
		itemIdx: String,
		params: Map<String, Any>,
	): Resource<ItemDetailEntity> {
		// Failures keep their status code and message but always carry ErrorType.TOAST. Empty,
		// Error and Loading pass through unchanged. With no else branch, any new Resource subtype
		// needs a case here.
		return when(val resource = source.getDetailItem(itemIdx, params)){
			is Resource.Failure -> Resource.Failure(
				resource.statusCode,
				ErrorType.TOAST,
				resource.message
			)
			is Resource.Success -> Resource.Success(
				resource.value.toEntity(),
				resource.message
			)
			is Resource.ErrorException -> Resource.ErrorException(resource.exception)
			is Resource.Empty -> Resource.Empty
			is Resource.Error -> Resource.Error
			is Resource.Loading -> Resource.Loading
		}
	}
}
