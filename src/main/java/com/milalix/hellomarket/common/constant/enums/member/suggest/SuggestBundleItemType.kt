/*
 * Names two suggest-bundle item sources, each holding a private lowercase code string.
 */
package com.milalix.hellomarket.common.constant.enums.member.suggest

enum class SuggestBundleItemType(private val code: String) {
    MEMBER("member"),
    WISH("wish")
}
