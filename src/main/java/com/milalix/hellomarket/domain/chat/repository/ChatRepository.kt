/*
 * Declares the chat data contract; PostSuggestBundleItem calls postSuggestBundleItem and emits the
 * Resource it returns.
 */
package com.milalix.hellomarket.domain.chat.repository

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.me.entity.request.body.ItemIdxBody

interface ChatRepository {
  suspend fun postSuggestBundleItem(itemIdx: ItemIdxBody): Resource<BaseEntity>
}
