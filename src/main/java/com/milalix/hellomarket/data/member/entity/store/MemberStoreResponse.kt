/*
 * Groups a member store's nullable data, sell and extra sections, extra holding the flags, and
 * extends BaseResponse.
 */
package com.milalix.hellomarket.data.member.entity.store

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class MemberStoreResponse(
    val data: DataResponse?,
    val sell: MemberStoreSellResponse?,
    val extra: MemberStoreExtraResponse?,
) : BaseResponse()
