/*
 * Declares the suspending operations for member data, following, item batch actions and signup
 * that the use cases call. Every result comes back wrapped in Resource rather than as a raw
 * entity. Callers can therefore pass it straight on to their collectors.
 */
package com.milalix.hellomarket.domain.me.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.me.entity.model.FollowEntity
import com.milalix.hellomarket.domain.me.entity.model.ItemValidEntity
import com.milalix.hellomarket.domain.me.entity.model.MeEntity
import com.milalix.hellomarket.domain.me.entity.model.SignupEntity
import com.milalix.hellomarket.domain.me.entity.model.clothing.MeClothingSizeInfoEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragCountEntity
import com.milalix.hellomarket.domain.me.entity.model.dragup.DragUpScheduleEntity
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody

interface MeRepository {
    suspend fun getMe(): Resource<MeEntity>
    suspend fun getDragUpCount(): Resource<DragCountEntity>
    suspend fun getExpertDragUpCount(): Resource<DragUpScheduleEntity>
    /**
     * Follow and unfollow take loosely typed parameter maps, so the key names are not checked when
     * compiling.
     */
    suspend fun postFollowing(params: Map<String, Any>): Resource<FollowEntity>
    suspend fun deleteFollowing(params: Map<String, Any>): Resource<FollowEntity>
    suspend fun postFollowingNotification(params: Map<String, Any>): Resource<BaseEntity>
    suspend fun postFlagItem(itemIdx: String, params: Map<String, Any>): Resource<BaseEntity>
    suspend fun updateNickName(nickName: String): Resource<BaseEntity>
    suspend fun putDomain(params: Map<String, Any>): Resource<BaseEntity>

    /**
     * The six item batch operations below take the same ItemIdxBody and return ItemValidEntity.
     * One body shape carries the item indexes plus an optional sell state, type and value.
     */
    suspend fun postItemsAiCommission(itemIdx: ItemIdxBody): Resource<ItemValidEntity>
    suspend fun deleteItems(itemIdx: ItemIdxBody): Resource<ItemValidEntity>
    suspend fun putItemsDiscount(itemIdx: ItemIdxBody): Resource<ItemValidEntity>
    suspend fun putItemsSellStateChange(itemIdx: ItemIdxBody): Resource<ItemValidEntity>
    suspend fun postItemsFreeDragUp(itemIdx: ItemIdxBody): Resource<ItemValidEntity>
    suspend fun postItemsPaidDragUp(itemIdx: ItemIdxBody): Resource<ItemValidEntity>

    suspend fun signup(params: Map<String, Any>): Resource<SignupEntity>
    suspend fun getMeClothingSize(): Resource<MeClothingSizeInfoEntity>
}
