/*
 * Holds a set of search filter values with defaults, mostly mutable so callers can change criteria
 * in place; only badge is fixed at construction, and the object can be passed between Android
 * components as a Parcelable.
 */
package com.milalix.hellomarket.model.search

import android.os.Parcelable
import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.common.constant.enums.item.UsedType
import com.milalix.hellomarket.common.constant.enums.search.Badge
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every constructor property, and data-class equality compares all
 * of them, including the contents of usedTypes.
 */
@Parcelize
data class NewSearchFilter(
    var keyword: String? = "",
    var categoryId: String? = "",
    var minPrice: Int? = 0,
    var maxPrice: Int? = 0,
    var usedTypes: HashSet<UsedType> = hashSetOf(),
    var hasDeliveryFee: Boolean? = null,
    var brandIdx: String? = "", // 브랜드 필터
    var clothesSizeIdx: String? = "", // 의류 사이즈 필터
    var shoesSizeIdx: String? = "", // 신발 사이즈 필터
    var mySize: Boolean? = false,
    var isFreeCharge: Boolean? = false,
    var gender: Gender? = Gender.ALL,
    val badge: Badge? = Badge.NONE,
    var doTyping: Boolean? = false,
    var startTime: Long? = 0L,
    var sort: String? = null
) : Parcelable
