package com.milalix.hellomarket.data.me.entity.item

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse
import com.milalix.hellomarket.data.base.entity.ResultResponse
import com.milalix.hellomarket.data.search.entity.SidewaysResponse

/**
 * 사용자 프로필 - 결과 응답
 * @param list List<MeProfileItemDataResponse>  목록 요소
 * @param count Int                             결과 수
 */
@Keep
data class MeProfileItemResponse(
    val result: ResultResponse,
    val data: SidewaysResponse?,
    val list: List<MeProfileItemDataResponse>,
    val count: Int?
) : BaseResponse()
