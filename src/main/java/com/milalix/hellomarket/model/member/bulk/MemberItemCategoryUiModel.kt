/*
 * Holds a list of parent category models and a count, empty by default.
 */
package com.milalix.hellomarket.model.member.bulk

data class MemberItemCategoryUiModel(
    val list: List<MemberItemParentCategoryUiDataModel> = emptyList(),
    val count: Int = 0
)
