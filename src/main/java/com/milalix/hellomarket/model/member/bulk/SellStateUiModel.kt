/*
 * Holds a sell state's code and name, both declared as mutable vars.
 */
package com.milalix.hellomarket.model.member.bulk

data class SellStateUiModel(
    var code: String = "",
    var name: String = "",
)
