/*
 * Converts GraphQL response JSON to and from the FeedCurationItem model using Apollo's streaming
 * JsonReader and JsonWriter. The FeedCurationItem adapter reads the top-level fields. It hands
 * title to Title, which hands template to Template, and it hands each items entry to Item.
 * Template and Item read only __typename, then rewind the reader and pass the same object to a
 * fragment adapter. That is why every caller wraps them with obj(true), which buffers the object
 * so the rewind has something to return to. Writing mirrors reading, emitting each name before its
 * value.
 */
@file:Suppress("UNCHECKED_CAST", "DuplicatedCode", "unused")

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

object FeedCurationItemImpl_ResponseAdapter {
  object Template : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationItem.Template> {
    /**
     * selectName returns the position of a matched name in this list, so the when branches must
     * keep this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.FeedCurationItem.Template {
      var __typename: String? = null
      // The loop stops on any result other than 0. A missing __typename is left null and makes the
      // !! below throw.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Reads the rewound object from its first field, so this adapter's fields come from the same
      // JSON object as __typename.
      val feedTitleTemplate =
          FeedTitleTemplateImpl_ResponseAdapter.FeedTitleTemplate.fromJson(reader,
          customScalarAdapters)

      // A response without __typename fails here with a NullPointerException instead of producing
      // a partial Template.
      return com.milalix.hellomarket.data.fragment.FeedCurationItem.Template(
        __typename = __typename!!,
        feedTitleTemplate = feedTitleTemplate
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.FeedCurationItem.Template,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before this call, so the fragment's output follows __typename inside
      // the object being written.
      FeedTitleTemplateImpl_ResponseAdapter.FeedTitleTemplate.toJson(writer, customScalarAdapters,
          value.feedTitleTemplate)
    }
  }

  object Item : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationItem.Item> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.FeedCurationItem.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Same rewind-and-delegate pattern as Template, with ItemForFeedCurationItem as the fragment
      // reader.
      val itemForFeedCurationItem =
          ItemForFeedCurationItemImpl_ResponseAdapter.ItemForFeedCurationItem.fromJson(reader,
          customScalarAdapters)

      return com.milalix.hellomarket.data.fragment.FeedCurationItem.Item(
        __typename = __typename!!,
        itemForFeedCurationItem = itemForFeedCurationItem
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.FeedCurationItem.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ItemForFeedCurationItemImpl_ResponseAdapter.ItemForFeedCurationItem.toJson(writer,
          customScalarAdapters, value.itemForFeedCurationItem)
    }
  }

  object Title : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationItem.Title> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "text",
        "template"
    )
    /**
     * text is required and template is optional: a missing text throws at text!!, while a missing
     * or JSON-null template stays null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.FeedCurationItem.Title {
      var text: String? = null
      var template: com.milalix.hellomarket.data.fragment.FeedCurationItem.Template? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffering here lets Template rewind to the start of the template object only, not the
          // enclosing title.
          1 -> template =
              Template.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.FeedCurationItem.Title(
        text = text!!,
        template = template
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.FeedCurationItem.Title,
    ) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
      writer.name("template")
      // Uses the same obj(true).nullable() composition as fromJson, so a null template is written
      // as an explicit JSON null.
      Template.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.template)
    }
  }

  object FeedCurationItem : Adapter<com.milalix.hellomarket.data.fragment.FeedCurationItem> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "title",
        "type",
        "featuredIdx",
        "link",
        "items"
    )
    /**
     * Every field is nullable and nothing uses !!, so an object with none of these names still
     * yields a FeedCurationItem with all properties null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.FeedCurationItem {
      var title: com.milalix.hellomarket.data.fragment.FeedCurationItem.Title? = null
      var type: FeedType? = null
      var featuredIdx: Int? = null
      var link: String? = null
      var items: List<com.milalix.hellomarket.data.fragment.FeedCurationItem.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Plain obj() without buffering suffices because Title reads each field once and never
          // rewinds.
          0 -> title = Title.obj().nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter is made nullable so a JSON null type becomes a null FeedType rather
          // than an error.
          1 -> type = FeedType_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> featuredIdx = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, its entries may not. Every entry is buffered because
          // Item rewinds.
          4 -> items = Item.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.FeedCurationItem(
        title = title,
        type = type,
        featuredIdx = featuredIdx,
        link = link,
        items = items
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.FeedCurationItem,
    ) {
      // Each name is written even when its value is null, so absent data comes out as explicit
      // nulls rather than missing keys.
      writer.name("title")
      Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      FeedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.type)
      writer.name("featuredIdx")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.featuredIdx)
      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
      writer.name("items")
      // Matches the composition used in fromJson, keeping the list nullable and its entries
      // non-null.
      Item.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.items)
    }
  }
}
