@file:JvmName("AiCommissionUiModelKt")

package com.milalix.hellomarket.model.item

import com.milalix.hellomarket.domain.registration.entity.AiCommissionEntity
import com.milalix.hellomarket.persistence.pref.Pref
import com.milalix.hellomarket.utils.extension.orDefault

/**
 * content : 중고거래 판매자 AI 자동 수수료 데이터 변환 확장 함수
 *
 * @param isCurrentlyEditing 현재 수정 중인지 유무
 */
fun AiCommissionEntity.toItemRegAiCommissionUiModel(isCurrentlyEditing: Boolean) = this.run {
    // Applied only when itemRate is above zero. A missing count falls back to orDefault(), not to
    // the constructor's 10. The keep-applying flag comes from Pref, not the entity.
    AiCommissionUiModel(
        commissionRate = this.data?.basicRate.orDefault(),
        isAiAutoSalesApplied = this.data?.itemRate.orDefault() > 0,
        isCurrentlyEditing = isCurrentlyEditing,
        isAiAutoSalesKeepApplicationChecked = Pref.isAiAutoSalesKeepApplicationChecked(),
        maxAllowedSales = this.data?.count?.max.orDefault(),
        availableSales = this.data?.count?.available.orDefault()
    )
}

/**
 * content : 중고거래 상품 수정 AI 자동 수수료 데이터 변환 확장 함수
 */
fun AiCommissionEntity.toMemberItemEditAiCommissionUiModel() = this.run {
    // Only the rate is mapped; other fields keep constructor defaults, such as maxAllowedSales 10.
    AiCommissionUiModel(
        commissionRate = this.data?.basicRate.orDefault()
    )
}
