/*
 * Defines the UI model for one member item and converts search item entities into it. toUiModel
 * hands each nested entity to its own mapper that accepts a null receiver, so a missing entity or
 * field becomes an empty string, false or an index fallback rather than null. withValidItemIndexes
 * then maps a list of these models back to list positions by itemIdx.
 */
package com.milalix.hellomarket.model.member.bulk

import com.milalix.hellomarket.domain.newsearch.entity.model.search.BrandEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.CategoryEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.ClothesSizeEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.NewSearchItemDataEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SellMethodEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.SellStateEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.ShoesSizeEntity
import com.milalix.hellomarket.domain.newsearch.entity.model.search.UsedTypeEntity
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.orFalse

/**
 * Only price, isFreeCharge, isChecked and isDiscountHighlight are var and can change in place;
 * data class equals and hashCode include them, so changing one on an instance held in a hash set
 * or used as a map key breaks lookups.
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

/**
 * Each mapper here takes a nullable receiver, so a null entity yields empty names and, for
 * indexes, the -1 fallback.
 */
fun BrandEntity?.toBrandUiModel(): BrandUiModel {
    return BrandUiModel(
        brandIdx = this?.brandIdx.orDefault(-1),
        english = this?.english.orEmpty(),
        korean = this?.korean.orEmpty(),
    )
}

fun SellMethodEntity?.toSellMethodUiModel(): SellMethodUiModel {
    return SellMethodUiModel(
        code = this?.code.orEmpty(),
        name = this?.name.orEmpty(),
    )
}

fun ClothesSizeEntity?.toClothesSizeUiModel(): ClothesSizeUiModel {
    return ClothesSizeUiModel(
        name = this?.name.orEmpty(),
        sizeIdx = this?.sizeIdx.orDefault(-1),
    )
}

/**
 * A null list maps to an empty list; each entity's null id or name becomes an empty string.
 */
fun List<CategoryEntity>?.toCategoryUiModelList(): List<CategoryUiModel> {
    return this?.map {
        CategoryUiModel(
            id = it.id.orEmpty(),
            name = it.name.orEmpty(),
        )
    }.orEmpty()
}

fun SellStateEntity?.toSellStateUiModel(): SellStateUiModel {
    return SellStateUiModel(
        code = this?.code.orEmpty(),
        name = this?.name.orEmpty(),
    )
}

fun ShoesSizeEntity?.toShoesSizeUiModel(): ShoesSizeUiModel {
    return ShoesSizeUiModel(
        name = this?.name.orEmpty(),
        sizeIdx = this?.sizeIdx.orDefault(-1),
    )
}

fun UsedTypeEntity?.toUsedTypeUiModel(): UsedTypeUiModel {
    return UsedTypeUiModel(
        code = this?.code.orEmpty(),
        name = this?.name.orEmpty(),
    )
}

/**
 * isChecked and isDiscountHighlight are never set here and keep their false defaults; the entity's
 * badge and timestamp feed certificationBadge and timeStamp. itemIdx falls back to -1, while
 * price, timestamp and totalCount use orDefault's own fallback.
 */
fun NewSearchItemDataEntity.toUiModel(): MemberItemEditUiModel {
    return MemberItemEditUiModel(
        brandUiModel = brandEntity.toBrandUiModel(),
        categories = categoriesEntity.toCategoryUiModelList(),
        clothesSizeUiModel = clothesSizeEntity.toClothesSizeUiModel(),
        imageUrl = imageUrl.orEmpty(),
        isWish = isWish.orFalse(),
        itemIdx = itemIdx.orDefault(-1),
        linkUrl = linkUrl.orEmpty(),
        price = price.orDefault(),
        sellMethodUiModel = sellMethodEntity.toSellMethodUiModel(),
        sellStateUiModel = sellStateEntity.toSellStateUiModel(),
        shoesSizeUiModel = shoesSizeEntity.toShoesSizeUiModel(),
        timeStamp = timestamp.orDefault(),
        title = title.orEmpty(),
        usedTypeUiModel = usedTypeEntity.toUsedTypeUiModel(),
        isFreeCharge = isFreeCharge.orFalse(),
        totalCount = totalCount.orDefault(),
        certificationBadge = badge.orEmpty(),
    )
}

/**
 * Same as toUiModel(), under the name the item edit screen uses.
 */
fun NewSearchItemDataEntity.toMemberItemEditUiModel(): MemberItemEditUiModel = toUiModel()

/**
 * Returns positions in this list, not itemIdx values, of items whose itemIdx is in
 * validItemIndexes; a null argument gives an empty list. For itemIdx values 5, 9, 7 and
 * validItemIndexes [7, 5] the result is [0, 2]. Each check is a linear contains, so cost grows
 * with both sizes.
 */
fun List<MemberItemEditUiModel>.withValidItemIndexes(validItemIndexes: List<Int>?): List<Int> {
    return withIndex().filter { (_, it) ->
        validItemIndexes?.contains(it.itemIdx) == true
    }.map { it.index }
}
