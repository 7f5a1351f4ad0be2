/*
 * Forwards a member index and a MutableStateFlow of query parameters to the repository and returns
 * its paged Flow as is, with no extra loading, error or threading logic.
 */
package com.milalix.hellomarket.domain.member.usecase

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.member.entity.model.item.MemberProfileItemDataEntity
import com.milalix.hellomarket.domain.member.repository.MemberRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class GetMemberProfileItemUseCase @Inject constructor(
    private val repository: MemberRepository
) {
    operator fun invoke(
        memberIdx: String,
        request: MutableStateFlow<Map<String, Any>>
    ): Flow<PagingData<MemberProfileItemDataEntity>> =repository.getMemberProfileItem(memberIdx, request)
}
