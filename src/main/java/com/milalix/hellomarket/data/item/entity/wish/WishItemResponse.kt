/*
 * Describes one wished item as parsed data, with every field nullable, and turns lists of them
 * into domain WishItemEntity lists. The response nests other response types (activity, count,
 * media, property with its delivery and parcel, brand and size), and the mapper copies each one
 * into its matching domain entity field by field, creating new entity objects rather than reusing
 * the response objects. Conversion keeps no state and needs no call order. It checks and defaults
 * nothing, so every value reaches the domain layer exactly as it was parsed.
 */
package com.milalix.hellomarket.data.item.entity.wish

import androidx.annotation.Keep
import com.milalix.hellomarket.domain.base.entity.TypeEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.ActivityEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.BrandEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.CountEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.DeliveryEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.MediaEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.ParcelEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.PriceEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.PropertyEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.SizeEntity
import com.milalix.hellomarket.domain.item.entity.model.wish.WishItemEntity

@Keep
data class WishItemResponse(
    val activity: ActivityResponse?,
    val categoryId: String?,
    val count: CountResponse?,
    val itemIdx: Int?,
    val linkUrl: String?,
    val media: MediaResponse?,
    val property: PropertyResponse?,
    val timeago: String?,
    val timestamp: Long?,
    val title: String?,
    val type: String?,
    val brand: BrandResponse?,
    val size: SizeResponse?
)

/**
 * Every nested entity is always built, even when the response lacks that part; missing parts give
 * null fields, never a null entity. For example, a response with no property still yields a
 * PropertyEntity whose delivery, price, sell and used types hold null code and name.
 * activity.isWish is passed as isWish.
 */
fun List<WishItemResponse>.toEntity(): List<WishItemEntity> {
	/**
	 * One entity is made per response, in the same order; an empty list gives an empty list. Each
	 * nested value is read through a chain of safe calls, so a null at any level makes every value
	 * below it null. For example, a property with delivery null but price amount 1000 and text
	 * null gives a DeliveryEntity whose method, cvs and division all hold null, and a
	 * PriceEntity(1000, null). Shared TypeResponse values become domain TypeEntity objects by
	 * copying code and name.
	 */
	return map { response ->
		WishItemEntity(
			activity = ActivityEntity(
				isWish = response.activity?.isWish
			),
			categoryId = response.categoryId,
			count = CountEntity(
				comment = response.count?.comment,
				wish = response.count?.wish
			),
			itemIdx = response.itemIdx,
			linkUrl = response.linkUrl,
			media = MediaEntity(
				imageUrl = response.media?.imageUrl,
				videoUrl = response.media?.videoUrl
			),
			property = PropertyEntity(
				delivery = DeliveryEntity(
					method = TypeEntity(
						code = response.property?.delivery?.method?.code,
						name = response.property?.delivery?.method?.name
					),
					parcel = ParcelEntity(
						cvs = TypeEntity(
							code = response.property?.delivery?.parcel?.cvs?.code,
							name = response.property?.delivery?.parcel?.cvs?.name
						),
						division = TypeEntity(
							code = response.property?.delivery?.parcel?.division?.code,
							name = response.property?.delivery?.parcel?.division?.name
						)
					)
				),
				hasDeliveryFee = response.property?.hasDeliveryFee,
				isDirectDeal = response.property?.isDirectDeal,
				isEscrow = response.property?.isEscrow,
				price = PriceEntity(
					amount = response.property?.price?.amount,
					text = response.property?.price?.text
				),
				sellState = TypeEntity(
					code = response.property?.sellState?.code,
					name = response.property?.sellState?.name
				),
				usedType = TypeEntity(
					code = response.property?.usedType?.code,
					name = response.property?.usedType?.name
				)
			),
			timeago = response.timeago,
			timestamp = response.timestamp,
			title = response.title,
			type = response.type,
			brand = BrandEntity(
				brandIdx = response.brand?.brandIdx,
				name = response.brand?.name
			),
			size = SizeEntity(
				sizeIdx = response.size?.sizeIdx,
				name = response.size?.name
			)
		)
	}.toList()
}
