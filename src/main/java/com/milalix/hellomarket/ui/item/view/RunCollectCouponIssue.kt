package com.milalix.hellomarket.ui.item.view

// 쿠폰 발급 이벤트 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectCouponIssue() {
    // Returns only when collectCouponIssue returns; its exceptions reach the caller unchanged.
    collectCouponIssue()
}
