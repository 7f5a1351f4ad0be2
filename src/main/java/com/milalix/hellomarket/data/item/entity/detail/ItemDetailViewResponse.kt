package com.milalix.hellomarket.data.item.entity.detail

import androidx.annotation.Keep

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
