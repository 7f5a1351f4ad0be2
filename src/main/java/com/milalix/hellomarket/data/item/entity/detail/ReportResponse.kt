/*
 * Pairs a report id with its name; unlike the other classes here, both fields are mutable vars.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ReportResponse(
    var id: String?,
    var name: String?
)
