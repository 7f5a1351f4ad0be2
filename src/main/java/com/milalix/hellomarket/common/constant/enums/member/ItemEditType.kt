package com.milalix.hellomarket.common.constant.enums.member

/**
 * 아이템 상세 수정 타입
 */
enum class ItemEditType {
    /**
     * NONE is listed first; reordering shifts the ordinals of every later constant.
     */
    NONE, DRAG_UP, DISCOUNT, STATE_CHANGE, DELETE, AI_COMMISSION
}
