/*
 * Converts the FeedShortcut fragment between JSON and its Kotlin model, with one adapter per
 * object level. The FeedShortcut adapter reads type, title and shortcuts, handing the title to the
 * Title adapter and each list element to the Shortcut adapter. Shortcut reads __typename, rewinds,
 * and then lets ItemForFeedShortcutItemImpl_ResponseAdapter parse the same object again. Writing
 * follows the same path, field by field.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.milalix.hellomarket.data.type.FeedType
import com.milalix.hellomarket.data.type.adapter.FeedType_ResponseAdapter

object FeedShortcutImpl_ResponseAdapter {
  object FeedShortcut : Adapter<com.milalix.hellomarket.data.fragment.FeedShortcut> {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * means renumbering the when branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "type",
        "title",
        "shortcuts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedShortcut {
      var _type: FeedType? = null
      var title: com.milalix.hellomarket.data.fragment.FeedShortcut.Title? = null
      var shortcuts: List<com.milalix.hellomarket.data.fragment.FeedShortcut.Shortcut?>? = null
      // Loops until selectName gives an index outside the list; a key that never appears leaves
      // its variable null, so {"title":{"text":"Hi"}} yields type null, Title("Hi") and shortcuts
      // null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = FeedType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> title = FeedShortcutImpl_ResponseAdapter.Title.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers each shortcut object so Shortcut.fromJson can rewind it; a null
          // array or a null element is kept as null.
          2 -> shortcuts = FeedShortcutImpl_ResponseAdapter.Shortcut.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.FeedShortcut(
        type = _type,
        title = title,
        shortcuts = shortcuts
      )
    }

    /**
     * Every name is written even when its value is null, so nulls come out explicitly; opening and
     * closing the object is left to the caller or the obj wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.milalix.hellomarket.data.fragment.FeedShortcut) {
      writer.name("type")
      FeedType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("title")
      FeedShortcutImpl_ResponseAdapter.Title.obj().nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("shortcuts")
      FeedShortcutImpl_ResponseAdapter.Shortcut.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.shortcuts)
    }
  }

  object Shortcut : Adapter<com.milalix.hellomarket.data.fragment.FeedShortcut.Shortcut> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedShortcut.Shortcut {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding lets the fragment adapter re-read the buffered object from its first key,
      // __typename included; this depends on the list adapter being built with obj(true).
      reader.rewind()
      val itemForFeedShortcutItem = ItemForFeedShortcutItemImpl_ResponseAdapter.ItemForFeedShortcutItem.fromJson(reader, customScalarAdapters)
      // !! throws if the object had no __typename key.
      return com.milalix.hellomarket.data.fragment.FeedShortcut.Shortcut(
        __typename = _typename!!,
        itemForFeedShortcutItem = itemForFeedShortcutItem
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.milalix.hellomarket.data.fragment.FeedShortcut.Shortcut) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object after __typename, with no nested
      // object around them.
      ItemForFeedShortcutItemImpl_ResponseAdapter.ItemForFeedShortcutItem.toJson(writer, customScalarAdapters, value.itemForFeedShortcutItem)
    }
  }

  object Title : Adapter<com.milalix.hellomarket.data.fragment.FeedShortcut.Title> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "text"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.FeedShortcut.Title {
      var text: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // !! throws if the title object had no text key.
      return com.milalix.hellomarket.data.fragment.FeedShortcut.Title(
        text = text!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.milalix.hellomarket.data.fragment.FeedShortcut.Title) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
