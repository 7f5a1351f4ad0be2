package com.milalix.hellomarket.model.member.bulk

/**
 * price and the three flags are var and count in data-class equals and hashCode, so changing one
 * after storing the instance in a hash set breaks lookup. itemIdx defaults to -1.
 */
data class MemberItemEditUiModel(
    val brandUiModel: BrandUiModel = BrandUiModel(),
    val categories: List<CategoryUiModel> = emptyList(),
    val clothesSizeUiModel: ClothesSizeUiModel = ClothesSizeUiModel(),
    val imageUrl: String = "",
    val isWish: Boolean = false,
    val itemIdx: Int = -1,
    val linkUrl: String = "",
    var price: Int = 0,
    val sellMethodUiModel: SellMethodUiModel = SellMethodUiModel(),
    val sellStateUiModel: SellStateUiModel = SellStateUiModel(),
    val shoesSizeUiModel: ShoesSizeUiModel = ShoesSizeUiModel(),
    val timeStamp: Long = 0L,
    val title: String = "",
    val usedTypeUiModel: UsedTypeUiModel = UsedTypeUiModel(),
    var isFreeCharge: Boolean = false,
    var isChecked: Boolean = false,
    var isDiscountHighlight: Boolean = false,
    val totalCount: Int = 0,
    val certificationBadge: String = ""
)
