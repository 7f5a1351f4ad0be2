/*
 * Bundle discount price and delivery fee; both are nullable and default to zero.
 */
package com.milalix.hellomarket.model.chat

data class ChatBundleItemDiscountUiModel(
	val price: Int? = 0,
	var deliveryFee: Int? = 0,
)
