/*
 * Declares the suspend calls for identity verification, login and social linking. Each method
 * takes a loosely typed parameter map, such as the one the use cases build with serializeToMap.
 * Each returns its outcome wrapped in Resource.
 */
package com.milalix.hellomarket.domain.auth.repository

import com.milalix.hellomarket.domain.auth.entity.model.CiAccountEntity
import com.milalix.hellomarket.domain.auth.entity.model.CiEntity
import com.milalix.hellomarket.domain.auth.entity.model.LoginEntity
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity

/**
 * 회원인증 관련 기능을 수행하는 인터페이스
 */
interface AuthRepository {
    /**
     * Callers get a typed payload only from authCiLogin, authCiOtp and getCiAccount. Any exception
     * an implementation throws reaches the caller; the use cases turn it into Resource.Error.
     */
    suspend fun authCiLogin( params: Map<String, Any> ): Resource<LoginEntity>
    suspend fun authCiOtp( params: Map<String, Any> ): Resource<CiEntity>
    suspend fun authCiProtector( params: Map<String, Any> ): Resource<BaseEntity>
    suspend fun authCiPersonal( params: Map<String, Any> ): Resource<BaseEntity>
    suspend fun authCiValid( params: Map<String, Any> ): Resource<BaseEntity>
    suspend fun getCiAccount( params: Map<String, Any> ): Resource<CiAccountEntity>
    suspend fun addSocial( params: Map<String, Any> ): Resource<BaseEntity>
}
