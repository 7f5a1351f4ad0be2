/*
 * Converts a network discount element into its chat UI model.
 */
@file:JvmName("ChatBundleItemDiscountUiModelKt")

package com.milalix.hellomarket.model.chat

import com.milalix.hellomarket.core.net.model.HellotalkBundleItemDiscountElement

/**
 * Copies price and deliveryFee by position, so null values pass through unchanged.
 */
fun HellotalkBundleItemDiscountElement.toChatBundleItemDiscountUiModelFromElement(): ChatBundleItemDiscountUiModel {
	return ChatBundleItemDiscountUiModel(
		price, deliveryFee
	)
}
