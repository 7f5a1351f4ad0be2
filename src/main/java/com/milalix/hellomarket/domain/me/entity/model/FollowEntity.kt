/*
 * Wraps a nullable FollowerCountEntity payload as a BaseEntity subtype.
 */
package com.milalix.hellomarket.domain.me.entity.model

import com.milalix.hellomarket.domain.base.entity.BaseEntity

data class FollowEntity(val data: FollowerCountEntity?) : BaseEntity()
