/*
 * Builds a bundle UI model from a network body element, converting its nested items and discount.
 */
@file:JvmName("ChatBundleItemUiModelKt")

package com.milalix.hellomarket.model.chat

import com.milalix.hellomarket.core.net.model.HellotalkBodyElement

/**
 * The caller supplies the title and final price; null items become an empty list, and a null
 * discount stays null.
 */
fun HellotalkBodyElement.toChatBundleItemUiModelFromElement(
	itemTitle: String,
	finalPrice: Int = 0
) = ChatBundleItemUiModel(
	itemTitle = itemTitle,
	items = items?.map { it.toChatItemUiModelFromElement() } ?: emptyList(),
	itemPrice = itemPrice,
	discountUiModel = discount?.toChatBundleItemDiscountUiModelFromElement(),
	finalPrice = finalPrice
)
