/*
 * Wraps a nullable list of quick-message entries that starts out empty.
 */
package com.milalix.hellomarket.model.item

data class QuickMessageUiModel (
    val list: List<QuickMessageUiDataModel>? = emptyList()
)
