/*
 * Models the full item detail payload with every field nullable, and maps its list parts into
 * domain entities. Each toEntity extension copies fields one to one via map, so the output keeps
 * the input's order and size, and null field values pass through unchanged.
 */
package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep
import com.milalix.hellomarket.domain.item.entity.model.detail.AdEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ColorEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.HelperEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ImageEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.StatusEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.TypeEntity

@Keep
data class ItemDetailViewResponse(
    val activity: ActivityResponse?,
    val ads: List<AdResponse>?,
    val authority: AuthorityResponse?,
    val brand: BrandResponse?,
    val categories: List<CategoryResponse>?,
    val count: CountResponse?,
    val description: String?,
    val dragup: DragupResponse?,
    val helpers: List<HelperResponse>?,
    val images: List<ImageResponse>?,
    val inventory: InventoryResponse?,
    val linkUrl: String?,
    val member: MemberResponse?,
    val promotion: PromotionResponse?,
    val property: PropertyResponse?,
    val share: ShareResponse?,
    val size: SizeResponse?,
    val tags: List<String>?,
    val timeago: String?,
    val timestamp: Long?,
    val title: String?,
    val video: VideoResponse?,
    val colors: List<ColorResponse>?, //색상
    val badge : String?,
)

/**
 * All five toEntity extensions erase to the same JVM signature on List, so this one needs its own
 * JvmName to compile alongside the others.
 */
@JvmName("toEntityAdResponse")
fun List<AdResponse>.toEntity(): List<AdEntity> {
    /**
     * StatusEntity and TypeEntity are always built, even when ad.status or ad.type is null; then
     * their code and name are null, e.g. status = null gives StatusEntity(code = null, name =
     * null).
     */
    return this.map { ad ->
        AdEntity(
            linkUrl = ad.linkUrl,
            name = ad.name,
            status = StatusEntity(
                code = ad.status?.code,
                name = ad.status?.name
            ),
            type = TypeEntity(
                code = ad.type?.code,
                name = ad.type?.name
            )
        )
    }
}

@JvmName("toEntityCategoryResponse")
fun List<CategoryResponse>.toEntity(): List<CategoryEntity> {
    return this.map { category ->
        CategoryEntity(
            categoryId = category.categoryId,
            count = category.count,
            name = category.name
        )
    }
}

@JvmName("toEntityHelperResponse")
fun List<HelperResponse>.toEntity(): List<HelperEntity> {
    return this.map { helper ->
        HelperEntity(
            param = helper.param,
            tag = helper.tag
        )
    }
}

@JvmName("toEntityImageResponse")
fun List<ImageResponse>.toEntity(): List<ImageEntity> {
    return this.map { image ->
        ImageEntity(
            createdTime = image.createdTime,
            imageUrl = image.imageUrl
        )
    }
}

/**
 * Left without JvmName; it still compiles because the other four overloads carry distinct JVM
 * names, which leaves the plain toEntity name to this one alone.
 */
fun List<ColorResponse>.toEntity(): List<ColorEntity> {
    return this.map { color ->
        ColorEntity(
            id = color.id,
            hexCode = color.hexCode,
            name = color.name
        )
    }
}
