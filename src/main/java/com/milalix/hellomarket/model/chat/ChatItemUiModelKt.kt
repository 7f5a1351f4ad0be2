/*
 * Converts network item elements, one at a time or as a list, into chat item UI models.
 */
@file:JvmName("ChatItemUiModelKt")

package com.milalix.hellomarket.model.chat

import com.milalix.hellomarket.core.net.model.HellotalkItemElement

/**
 * Keeps the input order; an empty list gives an empty list.
 */
fun List<HellotalkItemElement>.toChatItemUiModelListFromElements() = map { it.toChatItemUiModelFromElement() }

fun HellotalkItemElement.toChatItemUiModelFromElement() = ChatItemUiModel(
	itemIdx = itemIdx,
	title = title,
	price = price,
	linkUrl = linkUrl,
	imageUrl = imageUrl
)
