/*
 * Request body that holds an optional token and is sent to the status use case.
 */
package com.milalix.hellomarket.domain.common.entity.request

data class StatusRequest(
    private val token: String?
)
