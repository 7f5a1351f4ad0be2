/*
 * Converts the JSON of a feed query response to and from FeedQuery model objects, using Apollo's
 * JsonReader and JsonWriter. Data reads the top-level "feeds" object through Feeds, which reads
 * one PageInfo and a list of Edge entries; each Edge reads a cursor and a Node. Node reads
 * __typename and id first, then rewinds the reader and passes the same object to each fragment
 * adapter whose type condition matches that typename. The toJson methods follow the same path in
 * the other direction, writing keys in the order they are read.
 */
package com.milalix.hellomarket.data.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.milalix.hellomarket.data.FeedQuery
import com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem
import com.milalix.hellomarket.data.fragment.FeedCurationDiscountItemImpl_ResponseAdapter
import com.milalix.hellomarket.data.fragment.FeedCurationItem
import com.milalix.hellomarket.data.fragment.FeedCurationItemImpl_ResponseAdapter
import com.milalix.hellomarket.data.fragment.FeedCurationMember
import com.milalix.hellomarket.data.fragment.FeedCurationMemberImpl_ResponseAdapter
import com.milalix.hellomarket.data.fragment.FeedItem
import com.milalix.hellomarket.data.fragment.FeedItemImpl_ResponseAdapter
import com.milalix.hellomarket.data.fragment.FeedShortcut
import com.milalix.hellomarket.data.fragment.FeedShortcutImpl_ResponseAdapter

/**
 * Holds one stateless adapter per object level of the response. The adapters call each other by
 * name and share nothing except the reader or writer passed down to them.
 */
object FeedQuery_ResponseAdapter {
  object Data : Adapter<FeedQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below are keyed on those
     * positions, so the list and the branches must be reordered together or values land in the
     * wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "feeds"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.Data {
      var _feeds: FeedQuery.Feeds? = null
      // Reads keys until selectName returns an index outside the list, which ends this object. A
      // response with no "feeds" key leaves _feeds null instead of failing.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the braces of the nested object, and nullable() turns a JSON null into a
          // Kotlin null before Feeds.fromJson is ever called.
          0 -> _feeds = Feeds.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FeedQuery.Data(
        feeds = _feeds
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.Data) {
      writer.name("feeds")
      // A null feeds is written as a JSON null, so the "feeds" key is present in the output in
      // every case.
      Feeds.obj().nullable().toJson(writer, customScalarAdapters, value.feeds)
    }
  }

  object Edge : Adapter<FeedQuery.Edge> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "cursor",
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.Edge {
      var _cursor: String? = null
      var _node: FeedQuery.Node? = null
      // Both cursor and node are optional here, so an edge may lack either key or carry null for
      // it.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // obj(true) buffers the node's object, which Node.fromJson relies on because it calls
            // rewind to read the same fields again for each matching fragment.
            _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return FeedQuery.Edge(
        cursor = _cursor,
        node = _node
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.Edge) {
      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)

      writer.name("node")
      Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Feeds : Adapter<FeedQuery.Feeds> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.Feeds {
      var _pageInfo: FeedQuery.PageInfo? = null
      var _edges: List<FeedQuery.Edge?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          // edges is a nullable list whose elements may each be null. For example,
          // [{"cursor":"a","node":null}, null] becomes a list of two: an Edge with cursor "a" and
          // a null node, followed by null.
          1 -> _edges = Edge.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return FeedQuery.Feeds(
        pageInfo = _pageInfo,
        edges = _edges
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.Feeds) {
      writer.name("pageInfo")
      PageInfo.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object Node : Adapter<FeedQuery.Node> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.Node {
      // __typename and id are read with the non-null StringAdapter, so a JSON null in either of
      // these fields is not accepted as a value.
      var __typename: String? = null
      var id: String? = null
      var _feedCurationDiscountItem: FeedCurationDiscountItem? = null
      var _feedItem: FeedItem? = null
      var _feedCurationItem: FeedCurationItem? = null
      var _feedCurationMember: FeedCurationMember? = null
      var _feedShortcut: FeedShortcut? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The typename decides which fragments apply. A node without it cannot be resolved, so
      // parsing stops with an exception here.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each fragment whose type condition matches re-reads the object from its start.
      if (possibleTypes("FeedCurationDiscountItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _feedCurationDiscountItem = FeedCurationDiscountItemImpl_ResponseAdapter.FeedCurationDiscountItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeedItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _feedItem = FeedItemImpl_ResponseAdapter.FeedItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeedCurationItem").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _feedCurationItem = FeedCurationItemImpl_ResponseAdapter.FeedCurationItem.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeedCurationMember").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _feedCurationMember = FeedCurationMemberImpl_ResponseAdapter.FeedCurationMember.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("FeedShortcut").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _feedShortcut = FeedShortcutImpl_ResponseAdapter.FeedShortcut.fromJson(reader, customScalarAdapters)
      }
      // id!! throws when the object had no "id" key. Only __typename gets a descriptive message
      // above.
      return FeedQuery.Node(
        __typename = __typename,
        id = id!!,
        feedCurationDiscountItem = _feedCurationDiscountItem,
        feedItem = _feedItem,
        feedCurationItem = _feedCurationItem,
        feedCurationMember = _feedCurationMember,
        feedShortcut = _feedShortcut
      )
    }

    /**
     * Fragment data is written into the same JSON object as __typename and id, with no key of its
     * own. Only fragments that were set while reading add their fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.Node) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      if (value.feedCurationDiscountItem != null) { FeedCurationDiscountItemImpl_ResponseAdapter.FeedCurationDiscountItem.toJson(writer, customScalarAdapters, value.feedCurationDiscountItem) }
      if (value.feedItem != null) { FeedItemImpl_ResponseAdapter.FeedItem.toJson(writer, customScalarAdapters, value.feedItem) }
      if (value.feedCurationItem != null) { FeedCurationItemImpl_ResponseAdapter.FeedCurationItem.toJson(writer, customScalarAdapters, value.feedCurationItem) }
      if (value.feedCurationMember != null) { FeedCurationMemberImpl_ResponseAdapter.FeedCurationMember.toJson(writer, customScalarAdapters, value.feedCurationMember) }
      if (value.feedShortcut != null) { FeedShortcutImpl_ResponseAdapter.FeedShortcut.toJson(writer, customScalarAdapters, value.feedShortcut) }
    }
  }

  /**
   * Carries the paging state for the feed connection. endCursor is the value a caller would pass
   * to fetch the next page.
   */
  object PageInfo : Adapter<FeedQuery.PageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "hasNextPage",
      "endCursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedQuery.PageInfo {
      var _hasNextPage: Boolean? = null
      var _endCursor: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // hasNextPage is required: if the key is missing, _hasNextPage stays null and the !! throws.
      // A missing endCursor simply stays null.
      return FeedQuery.PageInfo(
        hasNextPage = _hasNextPage!!,
        endCursor = _endCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedQuery.PageInfo) {
      writer.name("hasNextPage")
      // BooleanAdapter writes the non-null flag directly, while endCursor below goes through
      // NullableStringAdapter, so a null cursor comes out as a JSON null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
    }
  }
}
