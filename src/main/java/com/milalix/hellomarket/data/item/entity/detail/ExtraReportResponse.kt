/*
 * Wraps an optional list of report flags, and the list itself may be null.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

@Keep
data class ExtraReportResponse(
    val flags: List<ReportResponse>?
)
