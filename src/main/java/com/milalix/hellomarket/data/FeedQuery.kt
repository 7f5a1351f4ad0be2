/*
 * Describes the Feed GraphQL query for the Apollo client, which fetches one page of feed entries.
 * The optional page size and cursor are written out by FeedQuery_VariablesAdapter, and the JSON
 * reply is read by FeedQuery_ResponseAdapter into a tree of nested classes: Data holds Feeds, and
 * Feeds holds PageInfo and a list of Edge, each wrapping a Node. A Node carries one nullable field
 * for each fragment that the query text spreads on it. Each class defines equals, hashCode and
 * toString over all of its fields, so two instances built from the same values count as equal.
 */
package com.milalix.hellomarket.data

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.milalix.hellomarket.data.adapter.FeedQuery_ResponseAdapter
import com.milalix.hellomarket.data.adapter.FeedQuery_VariablesAdapter
import com.milalix.hellomarket.data.fragment.FeedCurationDiscountItem
import com.milalix.hellomarket.data.fragment.FeedCurationItem
import com.milalix.hellomarket.data.fragment.FeedCurationMember
import com.milalix.hellomarket.data.fragment.FeedItem
import com.milalix.hellomarket.data.fragment.FeedShortcut

/**
 * Both variables default to Optional.Absent, which is a different value from
 * Optional.Present(null), so leaving a variable out and setting it to null are kept apart.
 */
class FeedQuery(
  val first: Optional<Int?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<FeedQuery.Data> {
  /**
   * A fixed identifier string returned as is; nothing here works it out from OPERATION_DOCUMENT.
   */
  override fun id(): String = "97b4adbf0e46ae352f2f9b6f8284893eac5983a0a4f4c7c5a033d80bbab509a0"

  /**
   * Returns the whole query text, including the definitions of every fragment that Node spreads,
   * because the spreads can't be resolved without them.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "Feed"

  /**
   * Delegates all variable writing to the adapter, passing this instance so that it can read first
   * and after.
   */
  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    FeedQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the response adapter so that it reads a JSON object; the result is a Data.
   */
  override fun adapter(): Adapter<Data> = FeedQuery_ResponseAdapter.Data.obj()

  /**
   * The root is a field named "data" of type Query with no selections listed, so the field
   * structure comes only from the response adapter.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  )
  .build()

  /**
   * Each field is folded in with a multiplier of 31, so the hash changes when first and after swap
   * values; equal queries get equal hashes.
   */
  override fun hashCode(): Int {
    var result = first.hashCode()
    result = 31 * result + after.hashCode()

    return result
  }

  override fun toString(): String =
      """FeedQuery(first=$first, after=$after)"""

  /**
   * Compares the Optional wrappers themselves, so a query with first left absent and one with
   * first set to Present(null) are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other == null) {
      return false
    }
    if (other !is FeedQuery) {
      return false
    }

    if (this.first != other.first) {
      return false
    }
    if (this.after != other.after) {
      return false
    }

    return true
  }

  /**
   * feeds is nullable; a null value adds 0 to the hash and is equal only to another null.
   */
  class Data(
    val feeds: FeedQuery.Feeds?
  ) : Query.Data {
    override fun hashCode(): Int {
      var result = feeds?.hashCode() ?: 0

      return result
    }

    override fun toString(): String =
        """Data(feeds=$feeds)"""

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null) {
        return false
      }
      if (other !is FeedQuery.Data) {
        return false
      }

      if (this.feeds != other.feeds) {
        return false
      }

      return true
    }
  }

  /**
   * The edges list and each of its elements may be null; equality compares the lists element by
   * element.
   */
  class Feeds(
    val pageInfo: FeedQuery.PageInfo?,
    val edges: List<FeedQuery.Edge?>?
  ) {
    override fun hashCode(): Int {
      var result = pageInfo?.hashCode() ?: 0
      result = 31 * result + (edges?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
        """Feeds(pageInfo=$pageInfo, edges=$edges)"""

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null) {
        return false
      }
      if (other !is FeedQuery.Feeds) {
        return false
      }

      if (this.pageInfo != other.pageInfo) {
        return false
      }
      if (this.edges != other.edges) {
        return false
      }

      return true
    }
  }

  /**
   * endCursor is the kind of value the after variable takes, so it can be passed as after in a new
   * FeedQuery to ask for the page that follows.
   */
  class PageInfo(
    val hasNextPage: Boolean,
    val endCursor: String?
  ) {
    override fun hashCode(): Int {
      // The boolean is folded in as 1 or 0; for example, true with a null endCursor gives 31 * 1 +
      // 0 = 31.
      var result = if (hasNextPage) 1 else 0
      result = 31 * result + (endCursor?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
        """PageInfo(hasNextPage=$hasNextPage, endCursor=$endCursor)"""

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null) {
        return false
      }
      if (other !is FeedQuery.PageInfo) {
        return false
      }

      if (this.hasNextPage != other.hasNextPage) {
        return false
      }
      if (this.endCursor != other.endCursor) {
        return false
      }

      return true
    }
  }

  /**
   * The cursor and the node are both nullable, and each is compared and hashed as a nullable
   * value.
   */
  class Edge(
    val cursor: String?,
    val node: FeedQuery.Node?
  ) {
    override fun hashCode(): Int {
      var result = cursor?.hashCode() ?: 0
      result = 31 * result + (node?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
        """Edge(cursor=$cursor, node=$node)"""

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null) {
        return false
      }
      if (other !is FeedQuery.Edge) {
        return false
      }

      if (this.cursor != other.cursor) {
        return false
      }
      if (this.node != other.node) {
        return false
      }

      return true
    }
  }

  /**
   * __typename and id are always present; each fragment field holds data only when the node's
   * runtime type matches that fragment's type condition, so most of them are null for any one
   * node.
   */
  class Node(
    val __typename: String,
    val id: String,
    val feedCurationDiscountItem: FeedCurationDiscountItem?,
    val feedItem: FeedItem?,
    val feedCurationItem: FeedCurationItem?,
    val feedCurationMember: FeedCurationMember?,
    val feedShortcut: FeedShortcut?
  ) {
    /**
     * Seven fields are chained in declaration order, and a null fragment adds 0 at its step.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + id.hashCode()
      result = 31 * result + (feedCurationDiscountItem?.hashCode() ?: 0)
      result = 31 * result + (feedItem?.hashCode() ?: 0)
      result = 31 * result + (feedCurationItem?.hashCode() ?: 0)
      result = 31 * result + (feedCurationMember?.hashCode() ?: 0)
      result = 31 * result + (feedShortcut?.hashCode() ?: 0)

      return result
    }

    override fun toString(): String =
        """Node(__typename=$__typename, id=$id, feedCurationDiscountItem=$feedCurationDiscountItem, feedItem=$feedItem, feedCurationItem=$feedCurationItem, feedCurationMember=$feedCurationMember, feedShortcut=$feedShortcut)"""

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other == null) {
        return false
      }
      if (other !is FeedQuery.Node) {
        return false
      }

      // The type name is checked first, so nodes of different kinds are told apart before any
      // fragment is compared.
      if (this.__typename != other.__typename) {
        return false
      }
      if (this.id != other.id) {
        return false
      }
      if (this.feedCurationDiscountItem != other.feedCurationDiscountItem) {
        return false
      }
      if (this.feedItem != other.feedItem) {
        return false
      }
      if (this.feedCurationItem != other.feedCurationItem) {
        return false
      }
      if (this.feedCurationMember != other.feedCurationMember) {
        return false
      }
      if (this.feedShortcut != other.feedShortcut) {
        return false
      }

      return true
    }
  }

  companion object {
    /**
     * ${'$'} puts a literal dollar sign into the text, because a bare $ would start a Kotlin
     * string template; the string must keep every fragment that the query spreads, including
     * nested ones such as FeedTitleTemplate and MemberItem.
     */
    val OPERATION_DOCUMENT: String =
        "query Feed(${'$'}first: Int, ${'$'}after: String) { feeds(first: ${'$'}first, after: ${'$'}after) { pageInfo { hasNextPage endCursor } edges { cursor node { __typename id ...FeedCurationDiscountItem ...FeedItem ...FeedCurationItem ...FeedCurationMember ...FeedShortcut } } } }  fragment ItemForFeedCurationDiscountItem on Item { itemIdx price sellState { code name } imageUrl brand { brandIdx korean english } isWish }  fragment FeedCurationDiscountItem on FeedCurationDiscountItem { type title { text } link featuredIdx discountRate items { __typename ...ItemForFeedCurationDiscountItem } }  fragment ItemForFeedItem on Item { itemIdx title price timestamp imageUrl count { wish } brand { brandIdx korean english } size { sizeIdx code name } member { memberIdx nick link imageUrl isFollowing } isWish escrow { hasCharge } }  fragment FeedItem on FeedItem { type item { __typename ...ItemForFeedItem } }  fragment FeedTitleTemplate on FeedTitleTemplate { text params color }  fragment ItemForFeedCurationItem on Item { itemIdx price sellState { code name } imageUrl brand { brandIdx korean english } isWish }  fragment FeedCurationItem on FeedCurationItem { title { text template { __typename ...FeedTitleTemplate } } type featuredIdx link items { __typename ...ItemForFeedCurationItem } }  fragment MemberItem on MemberItem { itemIdx imageUrl }  fragment MemberForFeedCurationMember on Member { memberIdx nick imageUrl count { item } isFollowing items { __typename ...MemberItem } }  fragment FeedCurationMember on FeedCurationMember { type title { text } members { __typename ...MemberForFeedCurationMember } }  fragment ItemForFeedShortcutItem on AppShortcut { title link imageUrl }  fragment FeedShortcut on FeedShortcut { type title { text } shortcuts { __typename ...ItemForFeedShortcutItem } }"
  }
}
