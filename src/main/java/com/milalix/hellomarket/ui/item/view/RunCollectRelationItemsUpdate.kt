package com.milalix.hellomarket.ui.item.view

// 연관 아이템 목록 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectRelationItemsUpdate() {
    // Returns only when collectRelationItemsUpdate returns; its exceptions reach the caller
    // unchanged.
    collectRelationItemsUpdate()
}
