package com.milalix.hellomarket.ui.item.view

// 판매자 업데이트 이벤트 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectSellerUpdate() {
    // Returns only when collectSellerUpdate returns; its exceptions reach the caller unchanged.
    collectSellerUpdate()
}
