/*
 * Pairs a sell method's code with its name, both empty by default.
 */
package com.milalix.hellomarket.model.member.bulk

data class SellMethodUiModel(
    val code: String = "",
    val name: String = "",
)
