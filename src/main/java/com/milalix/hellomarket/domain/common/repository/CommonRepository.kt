/*
 * Fetches a status from parameters given as a string-keyed map and returns the outcome wrapped in
 * a Resource.
 */
package com.milalix.hellomarket.domain.common.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity

interface CommonRepository {

    suspend fun getStatus(
        params: Map<String, Any>
    ): Resource<BaseEntity>
}
