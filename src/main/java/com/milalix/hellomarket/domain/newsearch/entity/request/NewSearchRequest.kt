/*
 * Gathers search filters such as query, category, price range, condition, brand, sizes, gender and
 * sell state; all fields are private and default to empty, zero or false.
 */
package com.milalix.hellomarket.domain.newsearch.entity.request

data class NewSearchRequest(
    private var q: String? = "",
    private val categoryId: String? = "",
    private var minPrice: Int? = 0,
    private var maxPrice: Int? = 0,
    private val usedType: String? = "",
    private val hasDeliveryFee: Boolean? = false,
    private val brandIdx: String? = "",
    private val clothesSizeIdx: String? = "",
    private val shoesSizeIdx: String? = "",
    private val mySize: Boolean? = false,
    private val isFreeCharge: Boolean? = false,
    private val gender: String? = "",
    private val excludeCategoryId: String? = "",
    private var sellState: String? = "",
    private var startTime: Long? = 0,
    private var memberIdx: String = "",
    private var commission: Boolean = false,
    private var badge:String?="",
)
