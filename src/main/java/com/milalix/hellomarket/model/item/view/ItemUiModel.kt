package com.milalix.hellomarket.model.item.view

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
     * isWish is var, so toggling it changes equals() and hashCode() of this object and of any
     * ItemUiModel that holds it. Copies made with copy() share this instance and see the toggle.
     */
    data class ActivityUiModel(
        var isWish: Boolean = false,
    )

    data class AdUiModel(
        val linkUrl: String = "",
        val name: String = "",
        val status: StatusUiModel = StatusUiModel(),
        val type: TypeUiModel = TypeUiModel(),
    )

    data class StatusUiModel(
        val code: String = "",
        val name: String = "",
    )

    data class TypeUiModel(
        val code: String = "",
        val name: String = "",
    )

    data class AuthorityUiModel(
        val canChat: Boolean = false,
        val canParcel: Boolean = false,
        val canPayment: Boolean = false,
        val canUpdate: Boolean = false,
    )

    /**
     * brandIdx and name can be reassigned while korean and english cannot, so an updated name can
     * drift from the two fixed spellings.
     */
    data class BrandUiModel(
        var brandIdx: String = "",
        val korean: String = "",
        val english: String = "",
        var name: String = "",
    )

    data class CategoryUiModel(
        val categoryId: String = "",
        val count: Int = 0,
        val name: String = "",
    )

    data class CountUiModel(
        val comment: Int = 0,
        val visit: Int = 0,
        val wish: Int = 0,
    )

    /**
     * scheduleIdx can be reassigned but isScheduled cannot, so nothing keeps the two consistent.
     */
    data class DragupUiModel(
        val count: Int = 0,
        val isScheduled: Boolean = false,
        var scheduleIdx: String = ""
    )

    /**
     * Unlike the other fields, param and tag default to null rather than an empty string, so
     * readers must null-check them.
     */
    data class HelperUiModel(
        val param: String? = null,
        val tag: String? = null,
    )

    data class ImageUiModel(
        val createdTime: String = "",
        val imageUrl: String = "",
    )

    data class InventoryUiModel(
        val stock: Int = 0,
    )

    data class MemberUiModel(
        val count: CountMemberUiModel = CountMemberUiModel(),
        val identity: IdentityUiModel = IdentityUiModel(),
        val isBiz: Boolean = false,
        val linkUrl: String = "",
        val profile: ProfileUiModel = ProfileUiModel(),
        val reputation: ReputationUiModel = ReputationUiModel(),
        val type: String = "",
    )

    data class CountMemberUiModel(
        val review: ReviewUiModel = ReviewUiModel(),
        val item: Int = 0,
        val opinion: Int = 0,
        val rating: Int = 0,
    )

    data class ReviewUiModel(
        val post: Int = 0,
        val good: Int = 0,
        val bad: Int = 0,
    )

    data class IdentityUiModel(
        val memberIdx: String = "",
        val domain: String = "",
        val nick: String = "",
    )

    data class ProfileUiModel(
        val imageUrl: String = "",
        val level: Int = 0,
    )

    data class ReputationUiModel(
        val score: String = "",
    )

    data class PromotionUiModel(
        val imageUrl: String = "",
        val linkUrl: String = "",
    )

    /**
     * hasDeliveryFee is stored apart from delivery.fee, and nothing here ties them, so a false
     * flag with a nonzero fee can be represented.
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

    data class DeliveryUiModel(
        val method: MethodUiModel = MethodUiModel(),
        val payer: PayerUiModel = PayerUiModel(),
        val parcel: ParcelUiModel = ParcelUiModel(),
        val fee: Long = 0L,
    )

    data class MethodUiModel(
        val code: String = "",
        val name: String = "",
    )

    data class PayerUiModel(
        val code: String = "",
        val name: String = "",
    )

    data class ParcelUiModel(
        val division: DivisionUiModel = DivisionUiModel(),
        val cvs: CvsUiModel = CvsUiModel()
    )

    data class DivisionUiModel(
        val code: String = "",
        val name: String = "",
    )

    data class CvsUiModel(
        val code: String = "",
        val name: String = "",
    )

    data class LocationUiModel(
        val address: String = "",
        val latitude: String = "",
        val longitude: String = "",
    )

    /**
     * amount and text are set independently, and text is not derived from amount here.
     */
    data class PriceUiModel(
        val amount: Long = 0L,
        val text: String = "",
    )

    data class SellMethodUiModel(
        val code: String = "",
        val name: String = "",
    )

    /**
     * code and name are var, so changing them on a shared instance affects every ItemUiModel
     * holding it, because copy() does not clone nested objects. Nothing keeps code and name in
     * step with isDeal.
     */
    data class SellStateUiModel(
        var code: String = "",
        val isDeal: Boolean = false,
        var name: String = "",
    )

    data class UsedTypeUiModel(
        val code: String = "",
        val name: String = "",
    )

    data class ShareUiModel(
        val linkUrl: String = "",
    )

    data class SizeUiModel(
        val name: String = "",
        val sizeIdx: String = "",
    )

    data class VideoUiModel(
        val imageUrl: String = "",
        val videoUrl: String = "",
    )

    data class ColorUiModel(
        val id: String = "",
        val hexCode: String = "",
        val name: String = "",
    )
}
