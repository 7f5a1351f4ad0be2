/*
 * Reads and writes the FeedItem model. The outer adapter handles the nullable type enum and an
 * optional item object. Item splits that object into its __typename and an ItemForFeedItem
 * fragment, reading the object twice. For this to work, the caller must wrap Item with obj(true),
 * which buffers the object so rewind can return to its start.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.milalix.hellomarket.data.type.FeedType
import com.milalix.hellomarket.data.type.adapter.FeedType_ResponseAdapter

object FeedItemImpl_ResponseAdapter {
  object FeedItem : Adapter<com.milalix.hellomarket.data.fragment.FeedItem> {
    private val RESPONSE_NAMES: List<String> = listOf("type", "item")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedItem {
      var _type: FeedType? = null
      var _item: com.milalix.hellomarket.data.fragment.FeedItem.Item? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = FeedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Item.fromJson calls rewind, which needs the buffered object that obj(true) provides. A
          // JSON null item is returned as null without calling Item.
          1 -> _item = Item.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Keys absent from the JSON leave type or item null, so an empty object yields
      // FeedItem(null, null).
      return com.milalix.hellomarket.data.fragment.FeedItem(
        type = _type,
        item = _item
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedItem,
    ) {
      writer.name("type")
      FeedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("item")
      Item.obj(true).nullable().toJson(writer, customScalarAdapters, value.item)
    }
  }

  object Item : Adapter<com.milalix.hellomarket.data.fragment.FeedItem.Item> {
    /**
     * Only __typename is taken here. All other item fields are parsed by the fragment adapter
     * after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedItem.Item {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again with the fragment adapter
      reader.rewind()
      val _itemForFeedItem = ItemForFeedItemImpl_ResponseAdapter.ItemForFeedItem.fromJson(reader, customScalarAdapters)
      return com.milalix.hellomarket.data.fragment.FeedItem.Item(
        __typename = _typename!!,
        itemForFeedItem = _itemForFeedItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedItem.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields after __typename into the object opened by the obj wrapper.
      ItemForFeedItemImpl_ResponseAdapter.ItemForFeedItem.toJson(writer, customScalarAdapters, value.itemForFeedItem)
    }
  }
}
