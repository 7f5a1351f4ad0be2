/*
 * Wraps nullable clothing size data in a BaseResponse subclass, with @Keep against shrinking.
 */
package com.milalix.hellomarket.data.me.entity.clothing

import androidx.annotation.Keep

import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class MeClothingSizeInfoResponse(val data: MeClothingSizeDataInfoResponse?) : BaseResponse()
