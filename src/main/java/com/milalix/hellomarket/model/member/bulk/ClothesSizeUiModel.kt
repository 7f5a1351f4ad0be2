/*
 * Clothing size entry with a name and an index that defaults to -1.
 */
package com.milalix.hellomarket.model.member.bulk

data class ClothesSizeUiModel(
    val name: String="",
    val sizeIdx: Int=-1,
)
