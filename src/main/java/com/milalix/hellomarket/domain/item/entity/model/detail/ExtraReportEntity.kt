/*
 * Carries a nullable, mutable list of ReportEntity flags, empty by default.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

data class ExtraReportEntity(
    val flags: MutableList<ReportEntity>? = mutableListOf()
)
