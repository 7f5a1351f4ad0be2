/*
 * Holds delete and reply flags; either can be null, so check each one.
 */
package com.milalix.hellomarket.domain.review.entity

data class AuthorityEntity(
    val canDelete: Boolean?,
    val canReply: Boolean?
)
