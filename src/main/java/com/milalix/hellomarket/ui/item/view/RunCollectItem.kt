package com.milalix.hellomarket.ui.item.view

// 아이템 상세 데이터 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectItem() {
    // Returns only when collectItem returns; its exceptions reach the caller unchanged.
    collectItem()
}
