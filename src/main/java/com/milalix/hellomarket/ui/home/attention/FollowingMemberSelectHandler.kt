/*
 * Handles a tap in the following-member list by clearing the old selection, hiding the
 * all-selected image, marking the new position and telling the view model.
 */
package com.milalix.hellomarket.ui.home.attention

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity

internal class FollowingMemberSelectHandler(
    private val fragment: AttentionFollowingFragment
) : (List<FollowingMemberItemEntity>, FollowingMemberItemEntity?, Int) -> Unit {
    override fun invoke(
        currentList: List<FollowingMemberItemEntity>,
        prev: FollowingMemberItemEntity?,
        position: Int
    ) {
        // An item that is already selected causes no change at all.
        if (prev?.isSelected == true) {
            return
        }

        // Only the first selected item is cleared, found by its index in currentList.
        val prevSelectedItem = currentList.firstOrNull { it.isSelected == true }
        if (prevSelectedItem != null) {
            val idx = currentList.indexOf(prevSelectedItem)
            fragment.followingMemberAdapter.updateSelect(idx, false)
        }

        if (fragment.binding.imgFollowingMemberAllSelected.isVisible) {
            fragment.binding.imgFollowingMemberAllSelected.isInvisible = true
        }

        fragment.followingMemberAdapter.updateSelect(position, true)

        // A null prev or memberIdx becomes the string "null" here.
        fragment.followingViewModel.updateSelectedFollowingMember(
            prev?.identity?.memberIdx.toString()
        )
    }

}
