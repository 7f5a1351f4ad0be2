package com.milalix.hellomarket.model.item

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Keys come from brandIdx, and LinkedHashMap keeps insertion order.
 */
@Parcelize
data class ItemBrandUiModel(
    /*
        LinkedHashMap -> 키 값을 가진 (추천 브랜드이거나 등록브랜드 이거나) 요소들
    */
    val brands: LinkedHashMap<String, ItemBrandDataUiModel> = linkedMapOf(),
) : Parcelable
