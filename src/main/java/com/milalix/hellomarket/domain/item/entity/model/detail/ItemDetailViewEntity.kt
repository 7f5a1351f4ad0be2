/*
 * Holds the full detail data for one market item as a single Parcelable value, so it can travel
 * through Android Bundles or Intents. Every property is nullable but defaults to an empty string,
 * an empty list, 0L or a default-built nested entity, so a no-argument instance has no nulls. The
 * var properties can be reassigned after construction.
 */
package com.milalix.hellomarket.domain.item.entity.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary-constructor properties only, so each
 * nested entity type must itself be writable to a Parcel. Nulls can still be passed in explicitly
 * despite the defaults.
 */
@Parcelize
data class ItemDetailViewEntity(
    val activity: ActivityEntity? = ActivityEntity(),
    val ads: MutableList<AdEntity>? = mutableListOf(),
    val authority: AuthorityEntity? = AuthorityEntity(),
    val brand: BrandEntity? = BrandEntity(),
    var categories: MutableList<CategoryEntity>? = mutableListOf(),
    val count: CountEntity? = CountEntity(),
    var description: String? = "",
    var dragup: DragupEntity? = DragupEntity(),
    val helpers: MutableList<HelperEntity>? = mutableListOf(),
    var images: MutableList<ImageEntity>? = mutableListOf(),
    val inventory: InventoryEntity? = InventoryEntity(),
    val linkUrl: String? = "",
    val member: MemberEntity? = MemberEntity(),
    val promotion: PromotionEntity? = PromotionEntity(),
    val property: PropertyEntity? = PropertyEntity(),
    val share: ShareEntity? = ShareEntity(),
    val size: SizeEntity? = SizeEntity(),
    var tags: MutableList<String>? = mutableListOf(),
    val timeago: String? = "",
    val timestamp: Long? = 0L,
    var title: String? = "",
    val video: VideoEntity? = VideoEntity(),
    val colors: MutableList<ColorEntity>? = mutableListOf(),
    val badge: String? = ""
) : Parcelable
