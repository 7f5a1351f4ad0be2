package com.milalix.hellomarket.ui.item.view

// 판매자 정보 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectSeller() {
    // Returns only when collectSeller returns; its exceptions reach the caller unchanged.
    collectSeller()
}
