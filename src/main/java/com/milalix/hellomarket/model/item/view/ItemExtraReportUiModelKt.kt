/*
 * Converts a nullable extra report entity and each of its flags into UI models, so null input
 * never yields a null result.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.domain.item.entity.model.detail.ExtraReportEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ReportEntity
import com.milalix.hellomarket.utils.extension.orFalse

fun ExtraReportEntity?.toUiModel(): ItemExtraReportUiModel {
    // A null entity gives hasUiModel false and an empty list.
    this ?: return ItemExtraReportUiModel(hasUiModel = false)
    return ItemExtraReportUiModel(
        hasUiModel = true,
        items = flags?.map { report ->
            report.toUiModel()
        } ?: emptyList()
    )
}

/**
 * A null report still yields an entry, with empty id and name.
 */
private fun ReportEntity?.toUiModel(): ItemExtraReportUiModel.ReportUiModel {
    return ItemExtraReportUiModel.ReportUiModel(
        id = this?.id ?: "",
        name = this?.name ?: "",
        isChecked = this?.isChecked.orFalse(),
    )
}
