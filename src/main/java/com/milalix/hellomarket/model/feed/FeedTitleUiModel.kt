/*
 * Holds one feed title string, empty by default.
 */
package com.milalix.hellomarket.model.feed

data class FeedTitleUiModel(
    val title: String = ""
)
