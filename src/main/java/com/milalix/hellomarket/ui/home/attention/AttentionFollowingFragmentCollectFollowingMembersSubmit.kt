package com.milalix.hellomarket.ui.home.attention

import androidx.paging.PagingData

import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity
import com.milalix.hellomarket.utils.extension.submitData

/** Submits each page of following members to the member list. */
internal val AttentionFollowingFragment.followingMembersSubmitter: suspend (PagingData<FollowingMemberItemEntity>) -> Unit
    get() = {
        binding.followingMemberRecyclerView.submitData(
            followingMemberAdapter,
            it,
            lifecycle,
        )
    }
