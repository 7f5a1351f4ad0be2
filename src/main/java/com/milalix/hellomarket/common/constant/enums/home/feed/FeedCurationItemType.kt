/*
 * Enumerates feed curation item kinds, each carrying a type string identical to its constant name.
 */
package com.milalix.hellomarket.common.constant.enums.home.feed

enum class FeedCurationItemType(val type: String) {
    WISH_RELATED(type = "WISH_RELATED"),
    VISIT_RELATED(type = "VISIT_RELATED"),
    SEARCH_KEYWORD(type = "SEARCH_KEYWORD"),
    FEATURED(type = "FEATURED")
}
