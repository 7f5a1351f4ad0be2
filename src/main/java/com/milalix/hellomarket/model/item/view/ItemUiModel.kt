/*
 * Converts item detail data between three shapes: the nullable domain ItemDetailViewEntity, the
 * non-null ItemUiModel tree of nested data classes, and the network ItemElement. toUiModel walks
 * the entity from the top down and hands every nested part, null or not, to a private mapper with
 * a nullable receiver. Each missing value is replaced through orEmpty, orFalse, orDefault or
 * toStringOrEmpty, so no part is skipped. toUiModelToEntity rebuilds a full entity from a UI
 * model, while toUiModelToItemElement fills only the title, images, property, link, categories and
 * media of a new ItemElement. The conversions share no state and can be called in any order.
 */
package com.milalix.hellomarket.model.item.view

import com.milalix.hellomarket.core.net.model.CategoryElement
import com.milalix.hellomarket.core.net.model.HelloDeliveryElement
import com.milalix.hellomarket.core.net.model.HelloParcelElement
import com.milalix.hellomarket.core.net.model.ItemElement
import com.milalix.hellomarket.core.net.model.ItemInfoElement
import com.milalix.hellomarket.core.net.model.LocationElement
import com.milalix.hellomarket.core.net.model.MediaElement
import com.milalix.hellomarket.core.net.model.PriceElement
import com.milalix.hellomarket.core.net.model.common.CodeNameElement
import com.milalix.hellomarket.core.net.model.common.PropertyElement
import com.milalix.hellomarket.domain.item.entity.model.detail.ActivityEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.AdEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.AuthorityEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.BrandEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CategoryEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ColorEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CountEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CountMemberEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.CvsEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.DeliveryEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.DivisionEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.DragupEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.HelperEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.IdentityEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ImageEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.InventoryEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ItemDetailViewEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.LocationEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.MemberEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.MethodEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ParcelEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PayerEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PriceEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ProfileEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PromotionEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.PropertyEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ReputationEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ReviewEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.SellMethodEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.SellStateEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.ShareEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.SizeEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.StatusEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.TypeEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.UsedTypeEntity
import com.milalix.hellomarket.domain.item.entity.model.detail.VideoEntity
import com.milalix.hellomarket.model.item.view.ItemUiModel.ActivityUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.AdUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.AuthorityUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.BrandUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.CategoryUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.ColorUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.CountMemberUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.CountUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.CvsUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.DeliveryUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.DivisionUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.DragupUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.HelperUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.IdentityUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.ImageUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.InventoryUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.LocationUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.MemberUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.MethodUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.ParcelUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.PayerUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.PriceUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.ProfileUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.PromotionUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.PropertyUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.ReputationUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.ReviewUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.SellMethodUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.SellStateUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.ShareUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.SizeUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.StatusUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.TypeUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.UsedTypeUiModel
import com.milalix.hellomarket.model.item.view.ItemUiModel.VideoUiModel
import com.milalix.hellomarket.utils.extension.orFalse
import com.milalix.hellomarket.utils.extension.orDefault
import com.milalix.hellomarket.utils.extension.toStringOrEmpty
import com.milalix.hellomarket.utils.extension.toIntOrZero

/**
 * 아이템 상세
 */
data class ItemUiModel(
    val hasUiModel: Boolean = false,
    val activity: ActivityUiModel = ActivityUiModel(),
    val ads: List<AdUiModel> = listOf(),
    val authority: AuthorityUiModel = AuthorityUiModel(),
    val brand: BrandUiModel = BrandUiModel(),
    val categories: List<CategoryUiModel> = listOf(),
    val count: CountUiModel = CountUiModel(),
    val description: String = "",
    val dragup: DragupUiModel = DragupUiModel(),
    val helpers: List<HelperUiModel> = listOf(),
    val images: List<ImageUiModel> = listOf(),
    val inventory: InventoryUiModel = InventoryUiModel(),
    val linkUrl: String = "",
    val member: MemberUiModel = MemberUiModel(),
    val promotion: PromotionUiModel = PromotionUiModel(),
    val property: PropertyUiModel = PropertyUiModel(),
    val share: ShareUiModel = ShareUiModel(),
    val size: SizeUiModel = SizeUiModel(),
    val tags: List<String> = listOf(),
    val timeago: String = "",
    val timestamp: Long = 0L,
    val title: String = "",
    val video: VideoUiModel = VideoUiModel(),
    val colors: List<ColorUiModel> = listOf(),
    val badge: String = "",
) {
    /**
     * isWish is a var, so it can be flipped in place after mapping. Data class equals and hashCode
     * read it, both here and in the ItemUiModel that holds it, so a change also changes how the
     * whole item compares, and every holder of the same instance sees the change.
     */
    data class ActivityUiModel(
        var isWish: Boolean = false,
    )

    /**
     * One entry of ItemUiModel.ads. It is built by toAdsUiModel and written back by
     * toUiModelToEntity, but toUiModelToItemElement does not carry ads into the network element.
     */
    data class AdUiModel(
        val linkUrl: String = "",
        val name: String = "",
        val status: StatusUiModel = StatusUiModel(),
        val type: TypeUiModel = TypeUiModel(),
    )

    /**
     * A code and name pair that toStatusUiModel fills positionally. A null StatusEntity or a null
     * ad both end up here with the mapped values of null passed to orEmpty.
     */
    data class StatusUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * Same shape as StatusUiModel but a separate type, so an ad's status and type cannot be passed
     * in each other's place.
     */
    data class TypeUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * Four independent permission flags. toAuthorityUiModel reads each one through orFalse, and
     * toUiModelToEntity writes them back positionally in the declared order: chat, parcel,
     * payment, update.
     */
    data class AuthorityUiModel(
        val canChat: Boolean = false,
        val canParcel: Boolean = false,
        val canPayment: Boolean = false,
        val canUpdate: Boolean = false,
    )

    /**
     * brandIdx and name are var while korean and english are val, so only the index and the
     * display name can be changed in place after mapping.
     */
    data class BrandUiModel(
        var brandIdx: String = "",
        val korean: String = "",
        val english: String = "",
        var name: String = "",
    )

    /**
     * The order of categories is kept by toUiModel, toUiModelToItemElement and toUiModelToEntity,
     * because each of them maps the list element by element.
     */
    data class CategoryUiModel(
        val categoryId: String = "",
        val count: Int = 0,
        val name: String = "",
    )

    /**
     * Item-level counters, separate from the seller counters in CountMemberUiModel.
     * toUiModelToEntity writes them back positionally as comment, visit, wish.
     */
    data class CountUiModel(
        val comment: Int = 0,
        val visit: Int = 0,
        val wish: Int = 0,
    )

    /**
     * scheduleIdx is the only mutable field. isScheduled and scheduleIdx are copied independently,
     * so nothing ties a non-empty index to isScheduled being true.
     */
    data class DragupUiModel(
        val count: Int = 0,
        val isScheduled: Boolean = false,
        var scheduleIdx: String = ""
    )

    /**
     * Unlike the other nested models, param and tag are nullable and default to null.
     * toHelperUiModel passes them through orEmpty, so values mapped from an entity are not null. A
     * model built directly can hold null, and toUiModelToEntity hands that null on unchanged to
     * HelperEntity.
     */
    data class HelperUiModel(
        val param: String? = null,
        val tag: String? = null,
    )

    /**
     * createdTime survives the entity round trip, but toUiModelToItemElement reads only imageUrl
     * and drops it.
     */
    data class ImageUiModel(
        val createdTime: String = "",
        val imageUrl: String = "",
    )

    /**
     * stock is read through orDefault in toInventoryUiModel and written back unchanged.
     */
    data class InventoryUiModel(
        val stock: Int = 0,
    )

    /**
     * Groups the seller's counts, identity, profile and reputation. toUiModelToEntity rebuilds
     * every nested part of it, while toUiModelToItemElement does not read it at all.
     */
    data class MemberUiModel(
        val count: CountMemberUiModel = CountMemberUiModel(),
        val identity: IdentityUiModel = IdentityUiModel(),
        val isBiz: Boolean = false,
        val linkUrl: String = "",
        val profile: ProfileUiModel = ProfileUiModel(),
        val reputation: ReputationUiModel = ReputationUiModel(),
        val type: String = "",
    )

    /**
     * review is itself a nested model. The other three counters are plain Ints, written back by
     * name in toUiModelToEntity.
     */
    data class CountMemberUiModel(
        val review: ReviewUiModel = ReviewUiModel(),
        val item: Int = 0,
        val opinion: Int = 0,
        val rating: Int = 0,
    )

    /**
     * Built and written back positionally as post, good, bad in both directions. The three are all
     * Ints, so a reordered argument list would still compile and swap counts silently.
     */
    data class ReviewUiModel(
        val post: Int = 0,
        val good: Int = 0,
        val bad: Int = 0,
    )

    /**
     * memberIdx is held as a String here even though the entity side is converted to and from it
     * through helper functions.
     */
    data class IdentityUiModel(
        val memberIdx: String = "",
        val domain: String = "",
        val nick: String = "",
    )

    /**
     * level is an Int read through orDefault; imageUrl goes through orEmpty.
     */
    data class ProfileUiModel(
        val imageUrl: String = "",
        val level: Int = 0,
    )

    /**
     * score is kept as a String and never parsed, so any text passes through both directions
     * unchanged.
     */
    data class ReputationUiModel(
        val score: String = "",
    )

    /**
     * Written back as PromotionEntity(imageUrl, linkUrl) positionally. Since both are Strings,
     * swapping them would compile and exchange the two urls.
     */
    data class PromotionUiModel(
        val imageUrl: String = "",
        val linkUrl: String = "",
    )

    /**
     * The only nested model that toUiModelToItemElement copies in full. type is a plain String,
     * while the other classified values are code and name pairs.
     */
    data class PropertyUiModel(
        val delivery: DeliveryUiModel = DeliveryUiModel(),
        val hasDeliveryFee: Boolean = false,
        val isDirectDeal: Boolean = false,
        val location: LocationUiModel = LocationUiModel(),
        val price: PriceUiModel = PriceUiModel(),
        val sellMethod: SellMethodUiModel = SellMethodUiModel(),
        val sellState: SellStateUiModel = SellStateUiModel(),
        val type: String = "",
        val usedType: UsedTypeUiModel = UsedTypeUiModel(),
    )

    /**
     * fee is a Long. hasDeliveryFee sits on PropertyUiModel and is copied separately, so a fee of
     * 3000 with hasDeliveryFee false passes through every conversion as it is.
     */
    data class DeliveryUiModel(
        val method: MethodUiModel = MethodUiModel(),
        val payer: PayerUiModel = PayerUiModel(),
        val parcel: ParcelUiModel = ParcelUiModel(),
        val fee: Long = 0L,
    )

    /**
     * Delivery method as a code and name pair. It is copied into a CodeNameElement for the network
     * and into a MethodEntity for the domain.
     */
    data class MethodUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * Who pays for delivery, as a code and name pair. It has the same shape as MethodUiModel but
     * is a separate type.
     */
    data class PayerUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * toParcelUiModel fills division and cvs by name, but toUiModelToEntity passes them to
     * ParcelEntity positionally, division first.
     */
    data class ParcelUiModel(
        val division: DivisionUiModel = DivisionUiModel(),
        val cvs: CvsUiModel = CvsUiModel()
    )

    /**
     * Parcel division as a code and name pair. In the network element it becomes its own
     * CodeNameElement.
     */
    data class DivisionUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * Convenience-store parcel option as a code and name pair. It is copied just like
     * DivisionUiModel.
     */
    data class CvsUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * Latitude and longitude stay strings and are never parsed, so a malformed value survives all
     * three conversions. toUiModelToEntity passes address, latitude, longitude positionally in
     * that order.
     */
    data class LocationUiModel(
        val address: String = "",
        val latitude: String = "",
        val longitude: String = "",
    )

    /**
     * amount and text are copied independently, so nothing keeps the text in step with the amount,
     * for example after amount is changed in a copy.
     */
    data class PriceUiModel(
        val amount: Long = 0L,
        val text: String = "",
    )

    /**
     * Sell method as a code and name pair. In the network element it becomes an ItemInfoElement
     * without isDeal.
     */
    data class SellMethodUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * code and name are var while isDeal is val. isDeal is the one extra flag that
     * toUiModelToItemElement copies into an ItemInfoElement.
     */
    data class SellStateUiModel(
        var code: String = "",
        val isDeal: Boolean = false,
        var name: String = "",
    )

    /**
     * Used or new state as a code and name pair, copied into an ItemInfoElement without isDeal.
     */
    data class UsedTypeUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * The link used for sharing. It is kept apart from ItemUiModel.linkUrl and is not sent in the
     * network element.
     */
    data class ShareUiModel(
        val linkUrl: String = "",
    )

    /**
     * Written back as SizeEntity(name, sizeIdx) positionally. Both are Strings, so the order must
     * match the entity constructor.
     */
    data class SizeUiModel(
        val name: String = "",
        val sizeIdx: String = "",
    )

    /**
     * Written back as VideoEntity(imageUrl, videoUrl) positionally. Both are Strings, so swapping
     * them would compile.
     */
    data class VideoUiModel(
        val imageUrl: String = "",
        val videoUrl: String = "",
    )

    /**
     * hexCode is an unvalidated String copied as given. Colors are written to the entity but not
     * to the network element.
     */
    data class ColorUiModel(
        val id: String = "",
        val hexCode: String = "",
        val name: String = "",
    )
}

/**
 * Builds a network ItemElement by copying only the title, image urls, property, link url,
 * categories and media. Other ItemUiModel fields, such as member, brand, tags, count and
 * hasUiModel, are not read.
 */
fun ItemUiModel.toUiModelToItemElement(): ItemElement {
    // Every url is kept, empty ones included, in list order. Images with urls "" and "a.jpg" give
    // imageUrls ["", "a.jpg"], while the media block below picks "a.jpg".
    val imageList = this.images.map {
        it.imageUrl
    }
    // Inside apply the receiver is the new ItemElement, which has its own title, property, linkUrl
    // and categories, so the UI values must be reached through the labelled this. An unlabelled
    // name would read the element's own field.
    return ItemElement().apply {
        this.title = this@toUiModelToItemElement.title
        this.imageUrls = imageList
        // Each nested apply opens a new receiver, so delivery, location, price and the other names
        // here are fields of the new PropertyElement.
        this.property = PropertyElement().apply {
            delivery = HelloDeliveryElement().apply {
                payer = CodeNameElement().apply {
                    code = this@toUiModelToItemElement.property.delivery.payer.code
                    name = this@toUiModelToItemElement.property.delivery.payer.name
                }
                method = CodeNameElement().apply {
                    code = this@toUiModelToItemElement.property.delivery.method.code
                    name = this@toUiModelToItemElement.property.delivery.method.name
                }
                // Division and cvs each get a fresh CodeNameElement, so no element object is
                // shared between the two fields.
                parcel = HelloParcelElement().apply {
                    division = CodeNameElement().apply {
                        code = this@toUiModelToItemElement.property.delivery.parcel.division.code
                        name = this@toUiModelToItemElement.property.delivery.parcel.division.name
                    }
                    cvs = CodeNameElement().apply {
                        code = this@toUiModelToItemElement.property.delivery.parcel.cvs.code
                        name = this@toUiModelToItemElement.property.delivery.parcel.cvs.name
                    }
                }
                // fee is copied as the raw Long and does not depend on hasDeliveryFee, which is
                // copied on its own just below.
                fee = this@toUiModelToItemElement.property.delivery.fee
            }
            hasDeliveryFee = this@toUiModelToItemElement.property.hasDeliveryFee
            isDirectDeal = this@toUiModelToItemElement.property.isDirectDeal
            location = LocationElement().apply {
                latitude = this@toUiModelToItemElement.property.location.latitude
                longitude = this@toUiModelToItemElement.property.location.longitude
                address = this@toUiModelToItemElement.property.location.address
            }
            price = PriceElement().apply {
                amount = this@toUiModelToItemElement.property.price.amount
                text = this@toUiModelToItemElement.property.price.text
            }
            // sellMethod, sellState and usedType all use ItemInfoElement, but only sellState is
            // given isDeal here.
            sellMethod = ItemInfoElement().apply {
                code = this@toUiModelToItemElement.property.sellMethod.code
                name = this@toUiModelToItemElement.property.sellMethod.name
            }
            sellState = ItemInfoElement().apply {
                code = this@toUiModelToItemElement.property.sellState.code
                name = this@toUiModelToItemElement.property.sellState.name
                isDeal = this@toUiModelToItemElement.property.sellState.isDeal
            }
            // type is a plain string on both sides, not a code and name pair.
            type = this@toUiModelToItemElement.property.type
            usedType = ItemInfoElement().apply {
                code = this@toUiModelToItemElement.property.usedType.code
                name = this@toUiModelToItemElement.property.usedType.name
            }
        }
        this.linkUrl = this@toUiModelToItemElement.linkUrl
        // One new CategoryElement is created per UI entry, so order and duplicate entries are
        // kept.
        this.categories = this@toUiModelToItemElement.categories.map {
            CategoryElement().apply {
                categoryId = it.categoryId
                count = it.count
                name = it.name
            }
        }
        // When every image url, the video thumbnail and the video url are empty, both media
        // fields end up as empty strings.
        this.media = MediaElement().apply {
            // videoUrl is copied as it is, even when empty, regardless of the images.
            videoUrl = this@toUiModelToItemElement.video.videoUrl
            // First non-empty image, falling back to the video thumbnail
            imageUrl = this@toUiModelToItemElement.images.firstOrNull { it.imageUrl.isNotEmpty() }?.imageUrl
                ?: this@toUiModelToItemElement.video.imageUrl
        }
    }
}

/**
 * A null entity gives the default model, whose hasUiModel is false. Any non-null entity gives
 * hasUiModel true, even when every field inside it is null, so hasUiModel is what separates "no
 * item" from "item with empty fields".
 */
fun ItemDetailViewEntity?.toUiModel(): ItemUiModel =
    when(this) {
        // A null entity skips every mapper and returns the constructor defaults.
        null -> ItemUiModel()
        else -> {
            // Each nested entity is passed even when it is null. The mappers take nullable
            // receivers, so a null activity becomes ActivityUiModel(null.orFalse()) and is never
            // skipped.
            val activityUiModel = this.activity.toActivityUiModel()
            // A null list becomes an empty list. A non-null list is mapped element by element in
            // order, and categories, helpers, images and colors follow the same pattern.
            val adsUiModels = this.ads?.run { map { it.toAdsUiModel() } } ?: listOf()
            val authorityUiModel = this.authority.toAuthorityUiModel()
            val brandUiModel = this.brand.toBrandUiModel()
            val categoryUiModels = this.categories?.run { map { it.toCategoryUiModel() } } ?: listOf()
            val countUiModel = this.count.toCountUiModel()
            // This is the standard String?.orEmpty, so a null description becomes "". linkUrl,
            // timeago, title and badge below do the same.
            val description = this.description.orEmpty()
            val dragupUiModel = this.dragup.toDragupUiModel()
            val helperUiModels = this.helpers?.run { map { it.toHelperUiModel() } } ?: listOf()
            val imageUiModels = this.images?.run { map { it.toImageUiModel() } } ?: listOf()
            val inventoryUiModel = this.inventory.toInventoryUiModel()
            val linkUrl = this.linkUrl.orEmpty()
            val memberUiModel = this.member.toMemberUiModel()
            val promotionUiModel = this.promotion.toPromotionUiModel()
            val propertyUiModel = this.property.toPropertyUiModel()
            val shareUiModel = this.share.toShareUiModel()
            val size= this.size.toSizeUiModel()
            // A null tag list becomes an empty list through the standard orEmpty for lists.
            // Elements are kept as they are.
            val tags = this.tags.orEmpty()
            val timeago = this.timeago.orEmpty()
            // timestamp is the only top-level Long and goes through orDefault, not orEmpty.
            val timestamp = this.timestamp.orDefault()
            val title = this.title.orEmpty()
            val videoUiModel = this.video.toVideoUiModel()
            val colorUiModel = this.colors?.run { map { it.toColorUiModel() } } ?: listOf()
            val badge = this.badge.orEmpty()

            // Arguments are named, so their order need not follow the declaration order. This is
            // the only path that sets hasUiModel to true.
            ItemUiModel(
                hasUiModel = true,
                badge = badge,
                description = description,
                images = imageUiModels,
                title = title,
                property = propertyUiModel,
                categories = categoryUiModels,
                video = videoUiModel,
                linkUrl = linkUrl,
                activity = activityUiModel,
                share = shareUiModel,
                count = countUiModel,
                size = size,
                ads = adsUiModels,
                authority = authorityUiModel,
                brand = brandUiModel,
                colors = colorUiModel,
                dragup = dragupUiModel,
                helpers = helperUiModels,
                inventory = inventoryUiModel,
                member = memberUiModel,
                promotion = promotionUiModel,
                tags = tags,
                timeago = timeago,
                timestamp = timestamp
            )
        }
    }

/**
 * Even a null ActivityEntity yields an ActivityUiModel, with isWish taken from orFalse applied to
 * null.
 */
private fun ActivityEntity?.toActivityUiModel(): ActivityUiModel = ActivityUiModel(this?.isWish.orFalse())

/**
 * For a null ad, the safe calls pass null into toStatusUiModel and toTypeUiModel, which still
 * return models instead of failing.
 */
private fun AdEntity?.toAdsUiModel(): AdUiModel =
    AdUiModel(
        linkUrl = this?.linkUrl.orEmpty(),
        name = this?.name.orEmpty(),
        status = this?.status.toStatusUiModel(),
        type = this?.type.toTypeUiModel()
    )

/**
 * Arguments are positional: code first, then name, which matches the StatusUiModel declaration.
 */
private fun StatusEntity?.toStatusUiModel(): StatusUiModel =
    StatusUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * Positional code then name, the same as toStatusUiModel but producing the separate TypeUiModel.
 */
private fun TypeEntity?.toTypeUiModel(): TypeUiModel =
    TypeUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * Each flag is read separately through orFalse, so one null flag does not affect the others.
 */
private fun AuthorityEntity?.toAuthorityUiModel(): AuthorityUiModel =
    AuthorityUiModel(
        canChat = this?.canChat.orFalse(),
        canParcel = this?.canParcel.orFalse(),
        canPayment = this?.canPayment.orFalse(),
        canUpdate = this?.canUpdate.orFalse()
    )

/**
 * All four brand strings go through orEmpty, including the two fields that are var on the UI side.
 */
private fun BrandEntity?.toBrandUiModel(): BrandUiModel =
    BrandUiModel(
        brandIdx = this?.brandIdx.orEmpty(),
        korean = this?.korean.orEmpty(),
        english = this?.english.orEmpty(),
        name = this?.name.orEmpty()
    )

/**
 * count goes through orDefault while the two strings go through orEmpty.
 */
private fun CategoryEntity?.toCategoryUiModel(): CategoryUiModel =
    CategoryUiModel(
        categoryId = this?.categoryId.orEmpty(),
        count = this?.count.orDefault(),
        name = this?.name.orEmpty()
    )

/**
 * The three counters are each read through orDefault and are independent of the member counters.
 */
private fun CountEntity?.toCountUiModel(): CountUiModel =
    CountUiModel(
        comment = this?.comment.orDefault(),
        visit = this?.visit.orDefault(),
        wish = this?.wish.orDefault()
    )

/**
 * count, isScheduled and scheduleIdx each use their own fallback helper.
 */
private fun DragupEntity?.toDragupUiModel(): DragupUiModel =
    DragupUiModel(
        count = this?.count.orDefault(),
        isScheduled = this?.isScheduled.orFalse(),
        scheduleIdx = this?.scheduleIdx.orEmpty()
    )


/**
 * Even though HelperUiModel allows null, both values go through orEmpty here.
 */
private fun HelperEntity?.toHelperUiModel(): HelperUiModel =
    HelperUiModel(this?.param.orEmpty(), this?.tag.orEmpty())

/**
 * Positional createdTime then imageUrl. Both are Strings, so a swap would compile and exchange
 * them.
 */
private fun ImageEntity?.toImageUiModel(): ImageUiModel =
    ImageUiModel(this?.createdTime.orEmpty(), this?.imageUrl.orEmpty())

/**
 * stock is read through orDefault.
 */
private fun InventoryEntity?.toInventoryUiModel(): InventoryUiModel =
    InventoryUiModel(this?.stock.orDefault())

/**
 * A null member passes null into every nested mapper, so the full tree of counts, identity,
 * profile and reputation is still built.
 */
private fun MemberEntity?.toMemberUiModel(): MemberUiModel =
    MemberUiModel(
        count = this?.count.toCountMemberUiModel(),
        identity = this?.identity.toIdentityUiModel(),
        isBiz = this?.isBiz.orFalse(),
        linkUrl = this?.linkUrl.orEmpty(),
        profile = this?.profile.toProfileUiModel(),
        reputation = this?.reputation.toReputationUiModel(),
        type = this?.type.orEmpty()
    )

/**
 * review is delegated to toReviewUiModel, and the three Int counters go through orDefault.
 */
private fun CountMemberEntity?.toCountMemberUiModel(): CountMemberUiModel =
    CountMemberUiModel(
        review = this?.review.toReviewUiModel(),
        item = this?.item.orDefault(),
        opinion = this?.opinion.orDefault(),
        rating = this?.rating.orDefault()
    )

/**
 * post, good and bad each go through orDefault.
 */
private fun ReviewEntity?.toReviewUiModel(): ReviewUiModel =
    ReviewUiModel(
        post = this?.post.orDefault(),
        good = this?.good.orDefault(),
        bad = this?.bad.orDefault()
    )

/**
 * memberIdx goes through toStringOrEmpty rather than orEmpty, so the UI model holds it as a
 * String.
 */
private fun IdentityEntity?.toIdentityUiModel(): IdentityUiModel =
    IdentityUiModel(
        memberIdx = this?.memberIdx.toStringOrEmpty(),
        domain = this?.domain.orEmpty(),
        nick = this?.nick.orEmpty()
    )

/**
 * imageUrl uses orEmpty and level uses orDefault.
 */
private fun ProfileEntity?.toProfileUiModel(): ProfileUiModel =
    ProfileUiModel(
        imageUrl = this?.imageUrl.orEmpty(),
        level = this?.level.orDefault()
    )

/**
 * score is kept as text through orEmpty.
 */
private fun ReputationEntity?.toReputationUiModel(): ReputationUiModel =
    ReputationUiModel(
        score = this?.score.orEmpty()
    )

/**
 * Both urls go through orEmpty.
 */
private fun PromotionEntity?.toPromotionUiModel(): PromotionUiModel =
    PromotionUiModel(
        imageUrl = this?.imageUrl.orEmpty(),
        linkUrl = this?.linkUrl.orEmpty()
    )

/**
 * A null property yields empty nested delivery, location, price, sellMethod, sellState and
 * usedType models, with both flags taken from orFalse.
 */
private fun PropertyEntity?.toPropertyUiModel(): PropertyUiModel =
    PropertyUiModel(
        delivery = this?.delivery.toDeliveryUiModel(),
        hasDeliveryFee = this?.hasDeliveryFee.orFalse(),
        isDirectDeal = this?.isDirectDeal.orFalse(),
        location = this?.location.toLocationUiModel(),
        price = this?.price.toPriceUiModel(),
        sellMethod = this?.sellMethod.toSellMethodUiModel(),
        sellState = this?.sellState.toSellStateUiModel(),
        type = this?.type.orEmpty(),
        usedType = this?.usedType.toUsedTypeUiModel()
    )

/**
 * method, payer and parcel are delegated to their own mappers, and fee goes through orDefault.
 */
private fun DeliveryEntity?.toDeliveryUiModel(): DeliveryUiModel =
    DeliveryUiModel(
        method = this?.method.toMethodUiModel(),
        payer = this?.payer.toPayerUiModel(),
        parcel = this?.parcel.toParcelUiModel(),
        fee = this?.fee.orDefault()
    )

/**
 * Positional code then name.
 */
private fun MethodEntity?.toMethodUiModel(): MethodUiModel =
    MethodUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * Positional code then name.
 */
private fun PayerEntity?.toPayerUiModel(): PayerUiModel =
    PayerUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * A null parcel still produces both a division and a cvs model.
 */
private fun ParcelEntity?.toParcelUiModel(): ParcelUiModel =
    ParcelUiModel(
        division = this?.division.toDivisionUiModel(),
        cvs = this?.cvs.toCvsUiModel()
    )

/**
 * Positional code then name.
 */
private fun DivisionEntity?.toDivisionUiModel(): DivisionUiModel =
    DivisionUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * Positional code then name.
 */
private fun CvsEntity?.toCvsUiModel(): CvsUiModel =
    CvsUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * address, latitude and longitude are passed by name and all go through orEmpty, with no numeric
 * parsing.
 */
private fun LocationEntity?.toLocationUiModel(): LocationUiModel =
    LocationUiModel(
        address = this?.address.orEmpty(),
        latitude = this?.latitude.orEmpty(),
        longitude = this?.longitude.orEmpty()
    )

/**
 * Positional amount then text. The types differ, so a swap would not compile.
 */
private fun PriceEntity?.toPriceUiModel(): PriceUiModel =
    PriceUiModel(this?.amount.orDefault(), this?.text.orEmpty())

private fun SellMethodEntity?.toSellMethodUiModel(): SellMethodUiModel =
    SellMethodUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * Positional code, isDeal, name, matching the SellStateUiModel order. Only the Boolean in the
 * middle would catch a swap of the two strings.
 */
private fun SellStateEntity?.toSellStateUiModel(): SellStateUiModel =
    SellStateUiModel(this?.code.orEmpty(), this?.isDeal.orFalse(), this?.name.orEmpty())

/**
 * Positional code then name.
 */
private fun UsedTypeEntity?.toUsedTypeUiModel(): UsedTypeUiModel =
    UsedTypeUiModel(this?.code.orEmpty(), this?.name.orEmpty())

/**
 * Only linkUrl is read, through orEmpty.
 */
private fun ShareEntity?.toShareUiModel(): ShareUiModel =
    ShareUiModel(linkUrl = this?.linkUrl.orEmpty())

/**
 * Named arguments, so the order of name and sizeIdx does not matter here.
 */
private fun SizeEntity?.toSizeUiModel(): SizeUiModel =
    SizeUiModel(name = this?.name.orEmpty(), sizeIdx = this?.sizeIdx.orEmpty())

/**
 * Named arguments for the thumbnail and video urls.
 */
private fun VideoEntity?.toVideoUiModel(): VideoUiModel =
    VideoUiModel(imageUrl = this?.imageUrl.orEmpty(), videoUrl = this?.videoUrl.orEmpty())

/**
 * All three color strings go through orEmpty.
 */
private fun ColorEntity?.toColorUiModel(): ColorUiModel =
    ColorUiModel(id = this?.id.orEmpty(), hexCode = this?.hexCode.orEmpty(), name = this?.name.orEmpty())

/**
 * Reverse of toUiModel. hasUiModel has no entity field and is dropped, so mapping the result back
 * with toUiModel gives hasUiModel true whatever it was. memberIdx goes back through toIntOrZero,
 * while toIdentityUiModel built it with toStringOrEmpty, so the identity round trip passes through
 * both helpers. Every list is mapped element by element and keeps its order.
 */
fun ItemUiModel.toUiModelToEntity(): ItemDetailViewEntity =
    ItemDetailViewEntity(
        activity = ActivityEntity(activity.isWish),
        ads = this.ads.map {
            // One AdEntity is built per ad, with status and type rebuilt positionally as code then
            // name. Every toMutableList in this function creates a new list, so changing the
            // entity's lists leaves the UI model's lists untouched.
            AdEntity(
                linkUrl = it.linkUrl,
                name = it.name,
                status = StatusEntity(it.status.code, it.status.name),
                type = TypeEntity(it.type.code, it.type.name)
            )
        }.toMutableList(),
        authority = AuthorityEntity(authority.canChat, authority.canParcel, authority.canPayment, authority.canUpdate),
        // Korean and English brand names are carried over with the index and name
        brand = BrandEntity(brandIdx = brand.brandIdx, korean = brand.korean, english = brand.english, name = brand.name),
        categories = categories.map { CategoryEntity(it.categoryId, it.count, it.name) }.toMutableList(),
        count = CountEntity(count.comment, count.visit, count.wish),
        description = description,
        dragup = DragupEntity(dragup.count, dragup.isScheduled, dragup.scheduleIdx),
        helpers = helpers.map { HelperEntity(it.param, it.tag) }.toMutableList(),
        images = images.map { ImageEntity(it.createdTime, it.imageUrl) }.toMutableList(),
        inventory = InventoryEntity(inventory.stock),
        linkUrl = linkUrl,
        member = MemberEntity(
            count = CountMemberEntity(
                review = ReviewEntity(member.count.review.post, member.count.review.good, member.count.review.bad),
                item = member.count.item,
                opinion = member.count.opinion,
                rating = member.count.rating
            ),
            identity = IdentityEntity(member.identity.memberIdx.toIntOrZero(), member.identity.domain, member.identity.nick),
            isBiz = member.isBiz, linkUrl = member.linkUrl,
            profile = ProfileEntity(member.profile.imageUrl, member.profile.level),
            reputation = ReputationEntity(member.reputation.score),
            type = member.type
        ),
        promotion = PromotionEntity(promotion.imageUrl, promotion.linkUrl),
        property = PropertyEntity(
            delivery = DeliveryEntity(
                method = MethodEntity(property.delivery.method.code, property.delivery.method.name),
                payer = PayerEntity(property.delivery.payer.code, property.delivery.payer.name),
                parcel = ParcelEntity(
                    DivisionEntity(property.delivery.parcel.division.code, property.delivery.parcel.division.name),
                    CvsEntity(property.delivery.parcel.cvs.code, property.delivery.parcel.cvs.name)
                ),
                fee = property.delivery.fee
            ),
            hasDeliveryFee = property.hasDeliveryFee,
            isDirectDeal = property.isDirectDeal,
            location = LocationEntity(property.location.address, property.location.latitude, property.location.longitude),
            price = PriceEntity(property.price.amount, property.price.text),
            sellMethod = SellMethodEntity(property.sellMethod.code, property.sellMethod.name),
            sellState = SellStateEntity(property.sellState.code, property.sellState.isDeal, property.sellState.name),
            type = property.type,
            usedType = UsedTypeEntity(property.usedType.code, property.usedType.name)
        ),
        share = ShareEntity(share.linkUrl),
        size = SizeEntity(size.name, size.sizeIdx),
        tags = tags.toMutableList(),
        timeago = timeago,
        timestamp = timestamp,
        title = title,
        video = VideoEntity(video.imageUrl, video.videoUrl),
        colors = colors.map { ColorEntity(it.id, it.hexCode, it.name) }.toMutableList(),
        badge = badge
    )
