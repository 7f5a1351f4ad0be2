/*
 * Passes a Request straight to getFollowingMembers and returns the paged Flow unchanged, adding no
 * Loading state, error handling or dispatcher switch.
 */
package com.milalix.hellomarket.domain.member.usecase

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.base.entity.request.Request
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity
import com.milalix.hellomarket.domain.member.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetFollowingMemberUseCase @Inject constructor(
    private val repository: MemberRepository
) {
    operator fun invoke(request: Request):Flow<PagingData<FollowingMemberItemEntity>> {
        return repository.getFollowingMembers(request)
    }
}
