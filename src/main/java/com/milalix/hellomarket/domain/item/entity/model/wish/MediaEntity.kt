/*
 * Pairs an image URL with a video URL; either may be null.
 */
package com.milalix.hellomarket.domain.item.entity.model.wish

data class MediaEntity(val imageUrl: String?, val videoUrl: String?)
