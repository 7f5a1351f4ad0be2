/*
 * Holds a shoe size's name and its index, which defaults to -1.
 */
package com.milalix.hellomarket.model.member.bulk

data class ShoesSizeUiModel(
    val name: String = "",
    val sizeIdx: Int = -1,
)
