/*
 * Chat bundle view state: title, item list, base price, optional discount and final price.
 */
package com.milalix.hellomarket.model.chat

data class ChatBundleItemUiModel(
	var itemTitle: String? = "",
	val items: List<ChatItemUiModel> = emptyList(),
	var itemPrice: Int = 0,
	var discountUiModel: ChatBundleItemDiscountUiModel? = null,
	var finalPrice: Int = 0,
)
