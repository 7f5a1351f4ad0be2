/*
 * Converts the feed curation discount fragment between JSON and Kotlin objects, one adapter object
 * per level: the outer adapter reads six fields and hands "title" to Title and each "items" entry
 * to Item. Item first reads "__typename", rewinds the reader, and lets
 * ItemForFeedCurationDiscountItemImpl_ResponseAdapter read the same object again. For that second
 * pass to work, the outer adapter must wrap Item with obj(true). Writing follows the same nesting,
 * field by field in a fixed order.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.milalix.hellomarket.data.type.FeedType
import com.milalix.hellomarket.data.type.adapter.FeedType_ResponseAdapter

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "DEPRECATION",
  "DeprecatedCallableAddReplaceWith"
)
public object FeedCurationDiscountItemImpl_ResponseAdapter {
  /**
   * This type is used to represent the concrete type implementation of [com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem]
   */
  public object FeedCurationDiscountItem :
      Adapter<com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem> {
    /**
     * Each name's position in this list is the number selectName returns, so the order must stay
     * in step with the branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("type", "title", "link", "featuredIdx",
        "discountRate", "items")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem {
      // Every field starts as null and stays null if the response omits it, since the outer
      // constructor accepts nulls for all six.
      var type: FeedType? = null
      var title: com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Title? = null
      var link: String? = null
      var featuredIdx: Int? = null
      var discountRate: Int? = null
      var items: List<com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Item?>? = null

      // The loop consumes one listed field per turn. A result from selectName outside 0 to 5 means
      // the object holds no more listed names, and the loop ends.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = FeedType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          1 -> title = Title.obj().nullable().fromJson(reader,
              customScalarAdapters)
          2 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> featuredIdx = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> discountRate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The adapter chain reads from the inside out: each element may be null, the list itself
          // may be null, and obj(true) buffers each element object so Item.fromJson can rewind it.
          // For example, "items": [null, {...}] yields a two-element list whose first entry is
          // null.
          5 -> items = Item.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem(
        type = type,
        title = title,
        link = link,
        featuredIdx = featuredIdx,
        discountRate = discountRate,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem
    ) {
      // Every key is written even when its value is null, so a null field appears as an explicit
      // JSON null rather than being left out.
      writer.name("type")
      FeedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters,
          value.title)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("featuredIdx")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.featuredIdx)
      writer.name("discountRate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.discountRate)
      writer.name("items")
      // This chain must mirror the one in fromJson so that a list written here reads back to the
      // same shape.
      Item.obj(true).nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }

  /**
   * This type is used to represent the concrete type implementation of [com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Title]
   */
  public object Title : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Title> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Title {
      var text: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike the outer fields, text uses the non-null StringAdapter, so a JSON null here
          // fails instead of yielding null.
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Title(
        text = text!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Title
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }

  /**
   * This type is used to represent the concrete type implementation of [com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Item]
   */
  public object Item : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Item> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Item {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns the reader to the start of this item's object so the delegate sees every field
      // from the beginning, including "__typename". This works only because obj(true) buffered the
      // element.
      reader.rewind()
      val itemForFeedCurationDiscountItem =
          ItemForFeedCurationDiscountItemImpl_ResponseAdapter.ItemForFeedCurationDiscountItem.fromJson(reader,
          customScalarAdapters)

      return com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Item(
        __typename = __typename!!,
        itemForFeedCurationDiscountItem = itemForFeedCurationDiscountItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The delegate adds its fields to the same JSON object as "__typename"; no separate object
      // is opened here.
      ItemForFeedCurationDiscountItemImpl_ResponseAdapter.ItemForFeedCurationDiscountItem.toJson(writer,
          customScalarAdapters, value.itemForFeedCurationDiscountItem)
    }
  }
}
