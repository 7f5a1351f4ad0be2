/*
 * Holds a parent category's id, name, count and its child categories.
 */
package com.milalix.hellomarket.model.member.bulk

data class MemberItemParentCategoryUiDataModel(
    val id: String = "",
    val name: String = "",
    val count: Int = 0,
    val childList: List<MemberItemChildCategoryUiDataModel> = listOf(),
)
