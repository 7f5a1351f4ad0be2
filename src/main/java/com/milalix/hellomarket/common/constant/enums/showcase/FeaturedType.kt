/*
 * Declares one featured-showcase kind, DEFAULT, whose string value is "default".
 */
package com.milalix.hellomarket.common.constant.enums.showcase

enum class FeaturedType(val type: String) {
    DEFAULT("default")
}
