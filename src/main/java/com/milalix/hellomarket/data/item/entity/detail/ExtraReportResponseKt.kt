/*
 * Converts report responses into domain report entities, and JvmName fixes the Java class name
 * that holds this function.
 */
@file:JvmName("ExtraReportResponseKt")

package com.milalix.hellomarket.data.item.entity.detail

import com.milalix.hellomarket.domain.item.entity.model.detail.ReportEntity

fun List<ReportResponse>.toEntity(): List<ReportEntity> {
    // Each response becomes one entity built from its id and name, in the same order, and an empty
    // list gives an empty list.
    return map { response ->
        ReportEntity(response.id, response.name)
    }.toList()
}
