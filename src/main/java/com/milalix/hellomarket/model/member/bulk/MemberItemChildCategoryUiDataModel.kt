/*
 * Holds one child category's id, name and count, defaulting to empty and zero.
 */
package com.milalix.hellomarket.model.member.bulk

data class MemberItemChildCategoryUiDataModel(
    val id: String = "",
    val name: String = "",
    val count: Int = 0
)
