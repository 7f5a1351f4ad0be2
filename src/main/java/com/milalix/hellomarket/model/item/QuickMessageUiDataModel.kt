/*
 * Holds the text of one quick message, which is nullable and empty by default.
 */
package com.milalix.hellomarket.model.item

data class QuickMessageUiDataModel (
    val message: String? = ""
)
