/*
 * Groups an ad's link, name, status and type, all nullable.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class AdResponse(
    val linkUrl: String?,
    val name: String?,
    val status: StatusResponse?,
    val type: TypeResponse?
)
