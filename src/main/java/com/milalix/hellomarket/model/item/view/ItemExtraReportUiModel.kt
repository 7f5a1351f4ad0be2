/*
 * UI state for extra report flags: a presence marker plus a list of checkable report entries.
 */
package com.milalix.hellomarket.model.item.view

data class ItemExtraReportUiModel(
    val hasUiModel: Boolean = false,
    val items: List<ReportUiModel> = emptyList()
) {
    data class ReportUiModel(
        var id: String = "",
        var name: String = "",
        var isChecked: Boolean = false,
    )
}
