package com.milalix.hellomarket.domain.base.entity

/**
 * Server message and status of a response. Subclasses that are data classes leave both out of
 * equals, hashCode and toString.
 */
open class BaseEntity(
    val message: String = "",
    val status: Int = -1,
)
