package com.milalix.hellomarket.ui.home.feed.listener

/**
 * 숏컷 클릭 리스너
 */
interface ShortcutClickListener {
    /**
     * 숏컷 클릭
     * @param title 숏컷 타이틀
     * @param linkUrl 링크 URL
     */
    fun onShortcutClicked(title: String, linkUrl: String)
}
