package com.milalix.hellomarket.common.constant.enums.member

/**
 * 업데이트할 dragUp 타입
 */
enum class ItemEditDragUp {
    /**
     * NONE means no drag-up update; the other two separate free from paid.
     */
    NONE, FREE_DRAG_UP, PAID_DRAG_UP
}
