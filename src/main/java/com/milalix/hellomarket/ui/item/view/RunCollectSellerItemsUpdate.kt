package com.milalix.hellomarket.ui.item.view

// 판매자 아이템 목록 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectSellerItemsUpdate() {
    // Returns only when collectSellerItemsUpdate returns; its exceptions reach the caller
    // unchanged.
    collectSellerItemsUpdate()
}
