/*
 * Carries a nullable gender code and name, either of which may be absent.
 */
package com.milalix.hellomarket.data.recommend.entity.seller

import androidx.annotation.Keep

@Keep
data class GenderResponse(
    val code : String?,
    val name : String?
)
