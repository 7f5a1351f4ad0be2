package com.milalix.hellomarket.domain.base.entity

/**
 * One entry of the feed. A feed type the app does not know stays a plain BaseFeedEntity.
 */
open class BaseFeedEntity
