package com.milalix.hellomarket.ui.item.view

// 아이템 수정 이벤트 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectItemUpdate() {
    // Returns only when collectItemUpdate returns; its exceptions reach the caller unchanged.
    collectItemUpdate()
}
