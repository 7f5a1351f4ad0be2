package com.milalix.hellomarket.ui.item.view

// 연관 아이템 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectRelationItem() {
    // Returns only when collectRelationItem returns; its exceptions reach the caller unchanged.
    collectRelationItem()
}
