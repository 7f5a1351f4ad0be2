package com.milalix.hellomarket.domain.base

/**
 * State of one API or database call as it travels from a data source up to the screen.
 * Error, Loading and Empty carry nothing, so they fit a Resource of any type.
 */
sealed class Resource<out T> {

    /**
     * message is the server's message for the call, empty when there is none.
     */
    data class Success<out T>(
        val value: T,
        val message: String = "",
    ) : Resource<T>()

    /**
     * The server answered with a status outside the success codes. errorType says how the
     * message is shown.
     */
    data class Failure(
        val statusCode: Int,
        val errorType: ErrorType,
        val message: String,
    ) : Resource<Nothing>()

    /**
     * The call threw, and the exception is kept for the screen.
     */
    data class ErrorException(
        val exception: Exception,
    ) : Resource<Nothing>()

    /**
     * The call threw and nothing is kept.
     */
    object Error : Resource<Nothing>()

    object Loading : Resource<Nothing>()

    /**
     * Nothing has been asked yet.
     */
    object Empty : Resource<Nothing>()
}
