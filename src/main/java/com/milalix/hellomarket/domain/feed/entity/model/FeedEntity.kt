/*
 * Pairs page info with a feeds list whose elements may be any BaseFeedEntity subtype, such as the
 * curation entries.
 */
package com.milalix.hellomarket.domain.feed.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity
import com.milalix.hellomarket.domain.base.entity.BaseFeedEntity

data class FeedEntity(
    val pageInfo: PageInfoEntity?,
    val feeds: List<BaseFeedEntity>?
) : BaseEntity()
