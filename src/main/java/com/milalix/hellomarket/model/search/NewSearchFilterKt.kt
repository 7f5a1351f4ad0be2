/*
 * Converts between the new search filter, the older SearchFilter and the network request, and
 * counts which filters are applied. SearchFilter input is normalised so that missing text becomes
 * an empty string and unparseable prices become 0. Going back to the old form fills nullable flags
 * with false. The request builder supplies default gender and badge codes when those fields are
 * null.
 */
package com.milalix.hellomarket.model.search

import com.milalix.hellomarket.common.constant.enums.common.Gender
import com.milalix.hellomarket.common.constant.enums.item.UsedType
import com.milalix.hellomarket.common.constant.enums.search.Badge
import com.milalix.hellomarket.domain.newsearch.entity.request.NewSearchRequest
import com.milalix.hellomarket.model.item.SearchFilter

/**
 * Compares against a NewSearchFilter built only from its defaults, so any field that differs from
 * its default counts as non-empty.
 */
fun NewSearchFilter.isNotEmpty(): Boolean{
    return this != NewSearchFilter()
}

fun SearchFilter.toNewSearchFilter(): NewSearchFilter {
    return NewSearchFilter(
        keyword = keyword ?: "",
        categoryId = if (parentCategoryId.isNullOrBlank()) childCategoryId ?: "" else "$parentCategoryId,${childCategoryId ?: ""}",
        minPrice = minPrice?.toIntOrNull() ?: 0,
        maxPrice = maxPrice?.toIntOrNull() ?: 0,
        usedTypes = usedTypes ?: hashSetOf(),
        hasDeliveryFee = if (hasDeliveryFee) hasDeliveryFee else null,
        brandIdx = brandIdx ?: "",
        clothesSizeIdx = clothesSizeIdx ?: "",
        shoesSizeIdx = shoesSizeIdx ?: "",
        mySize = mySize,
        isFreeCharge = isFreeCharge,
        doTyping = doTyping
    )
}

fun NewSearchFilter.toOldSearchFilter(): SearchFilter {
    return SearchFilter().apply {
        keyword = this@toOldSearchFilter.keyword ?: ""
        // Both ids receive the same combined string, so "100,200" is not split back into parent
        // and child.
        childCategoryId = this@toOldSearchFilter.categoryId ?: ""
        parentCategoryId = this@toOldSearchFilter.categoryId ?: ""
        minPrice = this@toOldSearchFilter.minPrice.toString()
        maxPrice = this@toOldSearchFilter.maxPrice.toString()
        usedTypes = this@toOldSearchFilter.usedTypes
        hasDeliveryFee = this@toOldSearchFilter.hasDeliveryFee ?: false
        brandIdx = this@toOldSearchFilter.brandIdx
        clothesSizeIdx = this@toOldSearchFilter.clothesSizeIdx
        shoesSizeIdx = this@toOldSearchFilter.shoesSizeIdx
        mySize = this@toOldSearchFilter.mySize ?: false
        isFreeCharge = this@toOldSearchFilter.isFreeCharge ?: false
        doTyping = this@toOldSearchFilter.doTyping ?: false
    }
}

fun NewSearchFilter.toNewSearchRequest(): NewSearchRequest {
    return NewSearchRequest(
        q = keyword,
        categoryId = categoryId,
        minPrice = minPrice,
        maxPrice = maxPrice,
        usedType = UsedType.run { usedTypes.toRequestString() },
        hasDeliveryFee = hasDeliveryFee,
        brandIdx = brandIdx,
        clothesSizeIdx = clothesSizeIdx,
        shoesSizeIdx = shoesSizeIdx,
        mySize = mySize,
        isFreeCharge = isFreeCharge,
        gender = gender?.code ?: Gender.ALL.code,
        startTime = startTime,
        badge = badge?.type ?: Badge.NONE.type
    )
}

fun NewSearchFilter.isAppliedSearchFilter(): Boolean = countAppliedSearchFilter() != 0

/**
 * Counts only price, used type, delivery fee and brand. Keyword, category and sizes are not
 * counted. For example, minPrice 1000 and brandIdx "3" give 2, while a minPrice of 0 adds nothing.
 */
fun NewSearchFilter.countAppliedSearchFilter(): Int =
    listOf(
        minPrice?.takeIf { it > 0 },
        maxPrice?.takeIf { it > 0 },
        usedTypes.takeIf { it.isNotEmpty() },
        hasDeliveryFee?.takeIf { it },
        brandIdx?.takeIf { it.isNotBlank() },
    ).count { it != null }
