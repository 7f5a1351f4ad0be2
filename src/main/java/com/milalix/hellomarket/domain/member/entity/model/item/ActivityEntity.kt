/*
 * Holds one nullable wish flag, which is private and so hidden from outside code.
 */
package com.milalix.hellomarket.domain.member.entity.model.item

data class ActivityEntity(
    private val isWish: Boolean?
)
