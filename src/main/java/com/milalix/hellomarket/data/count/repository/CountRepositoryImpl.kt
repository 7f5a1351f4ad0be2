package com.milalix.hellomarket.data.count.repository

import com.milalix.hellomarket.data.count.entity.escrow.toEntity
import com.milalix.hellomarket.data.count.source.api.CountDataSource
import com.milalix.hellomarket.domain.base.ErrorType
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.count.entity.model.escrow.EscrowCountEntity
import com.milalix.hellomarket.domain.count.repository.CountRepository
import javax.inject.Inject

class CountRepositoryImpl @Inject constructor(private val source: CountDataSource) : CountRepository {

    override suspend fun getEscrowCount(): Resource<EscrowCountEntity> {
        // Each Resource case maps to its domain counterpart. Failure is always rebuilt as TOAST,
        // whatever error type the source set. Success maps its value as an EscrowCountResponse,
        // and this throws if the source returns any other type.
        return when (val response = source.getEscrowCount()) {
            is Resource.Error -> Resource.Error
            is Resource.Failure -> Resource.Failure(response.statusCode, ErrorType.TOAST, response.message)
            is Resource.Loading -> Resource.Loading
            is Resource.Success -> Resource.Success(response.value.toEntity(), response.message)
            is Resource.Empty -> Resource.Empty
            is Resource.ErrorException -> Resource.ErrorException(response.exception)
        }
    }
}
