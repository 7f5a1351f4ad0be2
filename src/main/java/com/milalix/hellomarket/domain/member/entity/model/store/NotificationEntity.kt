/*
 * Holds a single nullable type string that defaults to empty.
 */
package com.milalix.hellomarket.domain.member.entity.model.store

data class NotificationEntity(
    val type : String? = ""
)
