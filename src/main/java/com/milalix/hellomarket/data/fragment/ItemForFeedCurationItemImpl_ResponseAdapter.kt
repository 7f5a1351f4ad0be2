/*
 * Converts between Apollo JSON streams and ItemForFeedCurationItem values in both directions. The
 * outer adapter reads or writes six item fields. It hands the nested sellState and brand objects
 * to the SellState and Brand adapters, each wrapped with obj() for the object braces and
 * nullable() for an explicit JSON null. Each fromJson fills local variables in a loop driven by
 * selectName and builds the value only after the loop ends, so keys may arrive in any order. Each
 * toJson writes every field in RESPONSE_NAMES order, nulls included.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * @see ItemForFeedCurationItem
 */
object ItemForFeedCurationItemImpl_ResponseAdapter {
  /**
   * Its fromJson and toJson never open or close the object themselves, so the caller must already
   * have the reader or writer positioned inside the item object.
   */
  object ItemForFeedCurationItem :
      Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem> {
    /**
     * selectName returns the position of the matched key in this list, and the when branches in
     * fromJson are keyed on those positions. Reordering the list without the branches would store
     * values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "itemIdx",
        "price",
        "sellState",
        "imageUrl",
        "brand",
        "isWish"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem {
      // Every field starts as null, so a key absent from the response leaves it null; only itemIdx
      // is later required.
      var itemIdx: Long? = null
      var price: Long? = null
      var sellState: com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.SellState? = null
      var imageUrl: String? = null
      var brand: com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.Brand? = null
      var isWish: Boolean? = null
      // Runs once per key; any result other than 0 to 5 ends the loop, and a key seen twice
      // overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the adapter that customScalarAdapters holds for the custom Long scalar, looked up
          // on every call and not wrapped with nullable(), so a JSON null here goes straight to
          // that adapter instead of becoming null.
          0 -> itemIdx = customScalarAdapters.responseAdapterFor<Long>(
              com.milalix.hellomarket.data.type.Long.type).fromJson(reader, customScalarAdapters)
          // Same scalar adapter as itemIdx, but wrapped with nullable() so a JSON null becomes a
          // null price.
          1 -> price = customScalarAdapters.responseAdapterFor<Long>(
              com.milalix.hellomarket.data.type.Long.type).nullable().fromJson(reader, customScalarAdapters)
          // obj() consumes the braces of the nested object and nullable() allows a JSON null; the
          // SellState adapter below reads the inner keys.
          2 -> sellState = ItemForFeedCurationItemImpl_ResponseAdapter.SellState.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          3 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> brand = ItemForFeedCurationItemImpl_ResponseAdapter.Brand.obj().nullable()
              .fromJson(reader, customScalarAdapters)

          5 -> isWish =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // itemIdx!! throws NullPointerException when the response had no itemIdx key, so a missing
      // id fails the whole parse while the other five fields pass through as null.
      return com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem(
        itemIdx = itemIdx!!,
        price = price,
        sellState = sellState,
        imageUrl = imageUrl,
        brand = brand,
        isWish = isWish
      )
    }

    /**
     * Emits all six keys with JSON null for each null field, so the output contains every key even
     * where the parsed input lacked one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem,
    ) {
      writer.name("itemIdx")
      customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type)
          .toJson(writer, customScalarAdapters, value.itemIdx)

      writer.name("price")
      customScalarAdapters.responseAdapterFor<Long>(com.milalix.hellomarket.data.type.Long.type)
          .nullable().toJson(writer, customScalarAdapters, value.price)

      writer.name("sellState")
      ItemForFeedCurationItemImpl_ResponseAdapter.SellState.obj().nullable()
          .toJson(writer, customScalarAdapters, value.sellState)

      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)

      writer.name("brand")
      ItemForFeedCurationItemImpl_ResponseAdapter.Brand.obj().nullable()
          .toJson(writer, customScalarAdapters, value.brand)

      writer.name("isWish")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWish)
    }
  }

  /**
   * Reached only through obj().nullable() from the item adapter, so it also sees just the inside
   * of the object.
   */
  object SellState : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.SellState> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "code",
        "name"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.SellState {
      var code: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // code and name were read with the non-null StringAdapter and are unwrapped with !!, so a
      // sell state lacking either key throws NullPointerException even though sellState itself may
      // be null.
      return com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.SellState(
        code = code!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.SellState,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Unlike SellState, every field here is optional, so an empty object {} yields Brand(null, null,
   * null).
   */
  object Brand : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.Brand> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "brandIdx",
        "korean",
        "english"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.Brand {
      var brandIdx: Int? = null
      var korean: String? = null
      var english: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // brandIdx is read as a plain nullable Int, not through the custom Long scalar adapter
          // used for the item's ids.
          0 -> brandIdx =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> korean = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> english = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.Brand(
        brandIdx = brandIdx,
        korean = korean,
        english = english
      )
    }

    /**
     * Writes all three keys in list order, with JSON null where a field is null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.milalix.hellomarket.data.fragment.ItemForFeedCurationItem.Brand,
    ) {
      writer.name("brandIdx")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.brandIdx)

      writer.name("korean")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.korean)

      writer.name("english")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.english)
    }
  }
}
