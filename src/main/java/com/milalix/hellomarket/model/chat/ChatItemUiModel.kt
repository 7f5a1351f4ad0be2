/*
 * One item shown in chat: index, title, price text, link and image URLs.
 */
package com.milalix.hellomarket.model.chat

data class ChatItemUiModel(
	val itemIdx: Int = 0,
	val title: String? = "",
	val price: String? = "",
	val linkUrl: String? = "",
	val imageUrl: String? = "",
)
