/*
 * Pairs a used type's code with its name, both empty by default.
 */
package com.milalix.hellomarket.model.member.bulk

data class UsedTypeUiModel(
    val code: String = "",
    val name: String = "",
)
