package com.milalix.hellomarket.ui.home.feed.listener

/**
 * 스토어 클릭 리스너
 */
interface StoreClickListener {
    /**
     * 스토어 클릭
     * @param section 섹션
     * @param memberIdx 사용자 식별자
     */
    fun onStoreClicked(section: String, memberIdx: String)
}
