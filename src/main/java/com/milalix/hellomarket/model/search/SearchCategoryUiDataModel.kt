/*
 * Holds one search category for the UI: its place in the category tree (depth, parent code,
 * children) and whether it is selected or stands for all categories.
 */
package com.milalix.hellomarket.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchCategoryUiDataModel(
    var id: String = "",
    var code: String = "",
    var name: String = "",
    var depth: Int = 0,
    var parentCode: String = "",
    var childList: List<SearchCategoryUiDataModel> = listOf(),
    var isSelected: Boolean = false,
    var isAllCategory: Boolean = false
) : Parcelable {
}
