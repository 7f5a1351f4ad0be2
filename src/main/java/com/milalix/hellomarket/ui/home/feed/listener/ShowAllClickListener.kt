package com.milalix.hellomarket.ui.home.feed.listener

/**
 * 전체보기 클릭 리스너
 */
interface ShowAllClickListener {
    /**
     * 전체보기 클릭
     * @param linkUrl 전체보기 연결 링크
     */
    fun onShowAllClicked(linkUrl: String)
}
