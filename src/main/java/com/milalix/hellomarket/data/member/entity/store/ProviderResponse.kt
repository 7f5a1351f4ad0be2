/*
 * Provider entry with mutable nullable fields, copied field by field into ProviderEntity.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep

@Keep
data class ProviderResponse(
    var type: String?,
    var code: String?,
    var name: String?
)
