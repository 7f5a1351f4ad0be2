/*
 * Injectable holder of the review repository and a coroutine dispatcher qualified with
 * IoDispatcher, both kept private to the class.
 */
package com.milalix.hellomarket.domain.review.usecase

import com.milalix.hellomarket.domain.di.IoDispatcher
import com.milalix.hellomarket.domain.review.repository.ReviewRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class DeleteReviewCommentUseCase @Inject constructor(
    private val repository: ReviewRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

}
