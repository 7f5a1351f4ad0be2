package com.milalix.hellomarket.model.item

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 카테고리 모델 클래스
 *
 * @param id 카테고리 ID
 * @param name 카테고리 명
 * @param depth 카테고리 depth
 * @param count 카테고리 개수
 * @param checked 선택 유무
 * @param childList 하위 카테고리 모델 List
 */
@Parcelize
data class CategoryModel(
    var id: String?,
    var name: String?,
    val depth: Int = 0,
    var count: Int = 0,
    var checked: Boolean = false,
    var childList: MutableList<CategoryModel> = arrayListOf()
) : Parcelable
