/*
 * Declares the member data operations. Suspend functions return a single result wrapped in
 * Resource. The following and profile-item listings return a Flow of PagingData, which the
 * collector drives page by page.
 */
package com.milalix.hellomarket.domain.member.repository

import androidx.paging.PagingData
import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.ExistEntity
import com.milalix.hellomarket.domain.base.entity.request.Request
import com.milalix.hellomarket.domain.member.entity.model.RecommendMemberEntity
import com.milalix.hellomarket.domain.member.entity.model.following.FollowingMemberItemEntity
import com.milalix.hellomarket.domain.member.entity.model.item.MemberProfileItemDataEntity
import com.milalix.hellomarket.domain.member.entity.model.store.MemberStoreEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

interface MemberRepository {
    suspend fun getRecommendMembers(params: Map<String, Any>): Resource<RecommendMemberEntity>


    /**
     * The parameter map arrives as a MutableStateFlow rather than a plain Map, so the caller keeps
     * a handle whose value it can replace later.
     */
    fun getMemberProfileItem(
        memberIdx: String,
        request: MutableStateFlow<Map<String, Any>>
    ): Flow<PagingData<MemberProfileItemDataEntity>>

    suspend fun getMemberStoreInfo(memberIdx: String): Resource<MemberStoreEntity>

    /**
     * ExistEmailUseCase emits this Resource after first emitting Resource.Loading.
     */
    suspend fun existEmail(email: String): Resource<ExistEntity>

    suspend fun existNickName(nickName: String): Resource<ExistEntity>

    fun getFollowingMembers(request: Request): Flow<PagingData<FollowingMemberItemEntity>>

}
