package com.milalix.hellomarket.domain.base

/**
 * State of a call to an outside service (Naver shopping ads), which has no status code.
 */
sealed class Result<out T> {

    data class Success<out T>(
        val data: T,
    ) : Result<T>()

    data class Error(
        val exception: Exception,
    ) : Result<Nothing>()

    object Loading : Result<Nothing>()

    object Empty : Result<Nothing>()
}
