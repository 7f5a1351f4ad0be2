package com.milalix.hellomarket.ui.home.feed.listener

/**
 * 팔로우 클릭 리스너
 */
interface FollowingClickListener {
    /**
     * 팔로우 버튼 클릭
     * @param memberIdx 사용자 식별자
     * @param isFollowing 팔로잉 여부
     * @param feedType 피드 타입
     */
    fun onFollowClicked(memberIdx: String, isFollowing: Boolean, feedType: String)
}
