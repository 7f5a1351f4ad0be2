/*
 * Converts JSON for a feed shortcut item to and from an ItemForFeedShortcutItem. fromJson collects
 * the three string fields into local variables, in whatever order they arrive, and then builds the
 * object. toJson writes the same fields back in a fixed order. Every field is nullable, so a key
 * missing from the JSON simply stays null and nothing throws.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ItemForFeedShortcutItemImpl_ResponseAdapter {
  object ItemForFeedShortcutItem : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedShortcutItem> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedShortcutItem {
      var title: String? = null
      var link: String? = null
      var imageUrl: String? = null
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the next field name, so "link" maps
        // to 1. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Neither method opens or closes the JSON object itself. They only read or write its fields.
      return com.milalix.hellomarket.data.fragment.ItemForFeedShortcutItem(
        title,
        link,
        imageUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.ItemForFeedShortcutItem,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("link")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    /**
     * The branch numbers in fromJson depend on this order, so reordering the list without changing
     * the branches would put values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "link", "imageUrl")
  }
}
