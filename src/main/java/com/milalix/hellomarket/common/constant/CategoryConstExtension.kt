package com.milalix.hellomarket.common.constant

/*
 * Top-level shortcuts to CategoryConst for Kotlin callers: the id lists, and the category checks
 * as extensions on a category id.
 */

val parentCategoryIds: List<String>
    get() = CategoryConst.getParentCategoryIds()

val clothesWomanChildCategoryIds: List<String>
    get() = CategoryConst.clothesWomanChildCategoryIds

val clothesManChildCategoryIds: List<String>
    get() = CategoryConst.clothesManChildCategoryIds

val shoesChildCategoryIds: List<String>
    get() = CategoryConst.shoesChildCategoryIds

val bagChildCategoryIds: List<String>
    get() = CategoryConst.bagChildCategoryIds

val accessoriesChildCategoryIds: List<String>
    get() = CategoryConst.accessoriesChildCategoryIds

val kidChildCategoryIds: List<String>
    get() = CategoryConst.kidChildCategoryIds

val lifeChildCategoryIds: List<String>
    get() = CategoryConst.lifeChildCategoryIds

fun String?.isAll(): Boolean = CategoryConst.isAll(this)

fun String?.isEtc(): Boolean = CategoryConst.isEtc(this)

fun String?.isKid(): Boolean = CategoryConst.isKid(this)

fun String?.isLife(): Boolean = CategoryConst.isLife(this)

/**
 * True when this id and childId are in the same parent category, e.g. "HAA0000" and "HAA0013".
 */
fun String?.equalsParent(childId: String?): Boolean = CategoryConst.equalsParent(this, childId)
