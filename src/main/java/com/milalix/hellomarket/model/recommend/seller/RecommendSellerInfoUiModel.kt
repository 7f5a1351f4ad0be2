/*
 * Parcelable age bounds and gender for seller recommendations; defaults are ages 0 to 0 and
 * Gender.ALL.
 */
package com.milalix.hellomarket.model.recommend.seller

import android.os.Parcelable
import com.milalix.hellomarket.common.constant.enums.common.Gender
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendSellerInfoUiModel(
    val startAge: Int = 0,
    val endAge: Int = 0,
    val gender: Gender = Gender.ALL
): Parcelable {

}
