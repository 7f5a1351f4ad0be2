package com.milalix.hellomarket.model.item

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * content : AI수수료 작성시 정보 모델
 *
 * @param commissionRate 수수료율
 * @param isAiAutoSalesApplied AI 자동 판매 적용 유무
 * @param isCurrentlyEditing 현재 수정 중인지 유무
 * @param isAiAutoSalesKeepApplicationChecked AI 자동 판매 계속 신청하기 체크 유무
 * @param maxAllowedSales AI자동판매 최대 가능한 건수
 * @param availableSales AI자동판매 남은 건수
 */
@Parcelize
data class AiCommissionUiModel(
    val commissionRate: Double = 0.0, // 수수료율
    val isAiAutoSalesApplied: Boolean = false, // AI 자동 판매 적용 유무
    val isCurrentlyEditing: Boolean = false, // 현재 수정 중인지 유무
    val isAiAutoSalesKeepApplicationChecked: Boolean = false, // AI 자동 판매 계속 신청하기 체크 유무
    val maxAllowedSales: Int = 10, // AI자동판매 최대 가능한 건수
    val availableSales: Int = 0 // AI자동판매 남은 건수
) : Parcelable
