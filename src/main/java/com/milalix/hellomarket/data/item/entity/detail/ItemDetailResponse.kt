/*
 * Extends BaseResponse with a nullable item detail payload and a nullable extra report block.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class ItemDetailResponse(
    val data: ItemDetailViewResponse?,
    val extra: ExtraReportResponse?,
): BaseResponse()
