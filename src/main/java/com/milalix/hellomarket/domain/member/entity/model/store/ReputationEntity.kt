/*
 * Holds chat, item and price ratings, each a default RatingEntity, plus a score kept as a string.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class ReputationEntity(
    val chat: RatingEntity? = RatingEntity(),
    val item: RatingEntity? = RatingEntity(),
    val price: RatingEntity? = RatingEntity(),
    val score: String? = ""
)
