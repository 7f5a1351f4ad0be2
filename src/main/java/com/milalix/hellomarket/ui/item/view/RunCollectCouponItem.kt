package com.milalix.hellomarket.ui.item.view

// 쿠폰 아이템 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectCouponItem() {
    // Returns only when collectCouponItem returns; its exceptions reach the caller unchanged.
    collectCouponItem()
}
