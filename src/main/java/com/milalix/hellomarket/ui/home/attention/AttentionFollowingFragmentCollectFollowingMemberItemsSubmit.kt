package com.milalix.hellomarket.ui.home.attention

import androidx.paging.PagingData

import com.milalix.hellomarket.domain.item.entity.model.ItemEntity
import com.milalix.hellomarket.utils.extension.submitData

/** Submits each page of following-member items to the item list. */
internal val AttentionFollowingFragment.followingMemberItemsSubmitter: suspend (PagingData<ItemEntity>) -> Unit
    get() = {
        binding.followingMemberItemRecyclerView.submitData(followingMemberItemAdapter, it, lifecycle)
    }
