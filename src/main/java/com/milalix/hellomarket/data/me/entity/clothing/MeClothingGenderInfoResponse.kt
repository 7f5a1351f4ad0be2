/*
 * Holds a nullable gender code and name pair, with @Keep against shrinking.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import androidx.annotation.Keep

@Keep
data class MeClothingGenderInfoResponse(
    val code: String?,
    val name: String?
)
