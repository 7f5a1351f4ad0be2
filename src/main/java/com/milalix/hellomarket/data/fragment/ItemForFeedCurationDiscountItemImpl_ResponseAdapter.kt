/*
 * Converts the item fragment and its nested sell state and brand between JSON and Kotlin objects,
 * in both directions. Each of the three adapter objects reads fields by name into local variables,
 * then builds its data class. On the way back out, each writes its fields in a fixed order. The
 * item adapter passes sellState and brand to the SellState and Brand adapters, wrapped so that
 * nested JSON objects and nulls are handled around them. Identifiers and prices go through
 * whatever adapter is registered for the custom Long scalar in the CustomScalarAdapters passed
 * along every call.
 */
package com.milalix.hellomarket.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.milalix.hellomarket.data.type.Long

object ItemForFeedCurationDiscountItemImpl_ResponseAdapter {
  /**
   * Reads and writes only the fields inside the object. Opening and closing the enclosing JSON
   * object is left to the caller, as obj() does for the nested adapters below.
   */
  object ItemForFeedCurationDiscountItem : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem> {
    /**
     * Order matters here. selectName returns a key's position in this list, and the when branches
     * below are keyed on those positions, so inserting a name shifts every later branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf("itemIdx", "price", "sellState", "imageUrl", "brand", "isWish")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem {
      // kotlin.Long is spelled out because the imported data.type.Long, the custom scalar type,
      // shadows it in this file.
      var _itemIdx: kotlin.Long? = null
      var _price: kotlin.Long? = null
      var _sellState: com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.SellState? = null
      var _imageUrl: kotlin.String? = null
      var _brand: com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.Brand? = null
      var _isWish: kotlin.Boolean? = null

      // Keys can arrive in any order. A repeated key overwrites the earlier value, and a key
      // absent from the JSON leaves its variable null, the same result as an explicit null.
      while(true) {
        // Any result other than 0 to 5 ends the loop, and the object is then built from whatever
        // was read so far.
        when(reader.selectName(RESPONSE_NAMES)) {
          // itemIdx is the only required field here. Unlike price, it is read without nullable(),
          // and if the key never appears, the !! in the constructor call below throws.
          0 -> _itemIdx = customScalarAdapters.responseAdapterFor<kotlin.Long>(Long.type).fromJson(reader, customScalarAdapters)
          1 -> _price = customScalarAdapters.responseAdapterFor<kotlin.Long>(Long.type).nullable().fromJson(reader, customScalarAdapters)
          // For example, {"sellState": null} gives null here, while {"sellState": {"code": "A",
          // "name": "B"}} is opened by obj() and its contents passed to SellState.fromJson.
          2 -> _sellState = SellState.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _brand = Brand.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _isWish = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem(
        itemIdx = _itemIdx!!,
        price = _price,
        sellState = _sellState,
        imageUrl = _imageUrl,
        brand = _brand,
        isWish = _isWish
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem,
    ) {
      // Fields are written in RESPONSE_NAMES order, so reading and then writing an item yields the
      // keys in that order whatever the input order was.
      writer.name("itemIdx")
      // Uses the same registered scalar adapter as fromJson, so both directions treat the Long
      // custom type alike.
      customScalarAdapters.responseAdapterFor<kotlin.Long>(Long.type).toJson(writer, customScalarAdapters, value.itemIdx)
      writer.name("price")
      customScalarAdapters.responseAdapterFor<kotlin.Long>(Long.type).nullable().toJson(writer, customScalarAdapters, value.price)
      writer.name("sellState")
      SellState.obj().nullable().toJson(writer, customScalarAdapters, value.sellState)
      writer.name("imageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      writer.name("brand")
      Brand.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
      writer.name("isWish")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isWish)
    }
  }

  object SellState : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.SellState> {
    /**
     * Both code and name are required. If either key is missing from the JSON, the !! in the
     * constructor call throws.
     */
    private val RESPONSE_NAMES: List<String> = listOf("code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.SellState {
      var _code: kotlin.String? = null
      var _name: kotlin.String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.SellState(
        code = _code!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.SellState,
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Brand : Adapter<com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.Brand> {
    /**
     * Every Brand field is nullable, so missing keys are allowed. For example, {"brandIdx": 3,
     * "korean": "x"} with no english gives Brand(3, "x", null) without error.
     */
    private val RESPONSE_NAMES: List<String> = listOf("brandIdx", "korean", "english")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.Brand {
      var _brandIdx: kotlin.Int? = null
      var _korean: kotlin.String? = null
      var _english: kotlin.String? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _brandIdx = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _korean = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _english = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.Brand(
        brandIdx = _brandIdx,
        korean = _korean,
        english = _english
      )
    }

    /**
     * All three keys are written even when their values are null, in which case the nullable
     * adapters emit JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.milalix.hellomarket.data.fragment.ItemForFeedCurationDiscountItem.Brand,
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
