package com.milalix.hellomarket.utils.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView가 한 번의 스크롤 제스처에서 수평 또는 수직 중 한 방향으로만
 * 스크롤되도록 강제하는 SingleScrollDirectionEnforcer를 터치 및 스크롤 리스너로 등록합니다.
 */
fun RecyclerView.enforceSingleScrollDirection(
    allowDiagonalScrollVertical: Boolean = false,
    allowDiagonalScrollHorizontal: Boolean = false,
    verticalDiagonalThreshold: Float = 0.7f,
    horizontalDiagonalThreshold: Float = 0.7f
) {
    val enforcer = SingleScrollDirectionEnforcer(
        allowDiagonalScrollVertical = allowDiagonalScrollVertical,
        allowDiagonalScrollHorizontal = allowDiagonalScrollHorizontal,
        verticalDiagonalThreshold = verticalDiagonalThreshold,
        horizontalDiagonalThreshold = horizontalDiagonalThreshold
    )
    // One instance is added as both touch and scroll listener, so both callbacks reach the same
    // object.
    addOnItemTouchListener(enforcer)
   addOnScrollListener(enforcer)
}
