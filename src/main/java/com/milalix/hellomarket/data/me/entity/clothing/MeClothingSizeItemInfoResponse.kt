/*
 * Holds one size item: a nullable name and a nullable integer sizeIdx, with @Keep.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import androidx.annotation.Keep

@Keep
data class MeClothingSizeItemInfoResponse(
    val name: String?,
    val sizeIdx: Int?
)
