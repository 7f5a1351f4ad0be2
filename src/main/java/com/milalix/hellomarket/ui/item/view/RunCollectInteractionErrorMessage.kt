package com.milalix.hellomarket.ui.item.view

// 상호작용 에러 메시지 수집 suspend 엔트리 포인트를 실행한다.
internal suspend fun ItemViewActivity.runCollectInteractionErrorMessage() {
    // Returns only when collectInteractionErrorMessage returns; its exceptions reach the caller
    // unchanged.
    collectInteractionErrorMessage()
}
