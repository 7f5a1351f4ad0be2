/*
 * Holds one curation-discount feed entry, with its title, link, discount figures and nested items,
 * as plain classes with value equality. equals compares every property in turn, and hashCode
 * combines the same properties with the factor 31, so equal instances get equal hashes. The nested
 * Title and Item classes follow the same pattern.
 */
package com.milalix.hellomarket.data.fragment

import com.milalix.hellomarket.data.type.FeedType

class FeedCurationDiscountItem(
    val type: FeedType?,
    val title: Title?,
    val link: String?,
    val featuredIdx: Int?,
    val discountRate: Int?,
    val items: List<Item?>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedCurationDiscountItem) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (link != other.link) return false
        if (featuredIdx != other.featuredIdx) return false
        if (discountRate != other.discountRate) return false
        // List equality compares elements in order, so the nested Item equals decides the result
        // here.
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property adds 0. For example, if only title is null, that step gives 31 times the
        // running value plus 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (featuredIdx?.hashCode() ?: 0)
        result = 31 * result + (discountRate?.hashCode() ?: 0)
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedCurationDiscountItem(type=$type, title=$title, link=$link, featuredIdx=$featuredIdx, discountRate=$discountRate, items=$items)"
    }

    class Title(
        val text: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Title) return false
            if (text != other.text) return false

            return true
        }

        override fun hashCode(): Int {
            // Title hashes as its text alone, which matches equals comparing only text.
            return text.hashCode()
        }

        override fun toString(): String {
            return "Title(text=$text)"
        }
    }

    /**
     * Item pairs a GraphQL __typename with the item fragment data. Both are non-null, so its
     * hashCode and equals need no null handling.
     */
    class Item(
        val __typename: String,
        val itemForFeedCurationDiscountItem: ItemForFeedCurationDiscountItem
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false
            if (__typename != other.__typename) return false
            if (itemForFeedCurationDiscountItem != other.itemForFeedCurationDiscountItem) return false

            return true
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + itemForFeedCurationDiscountItem.hashCode()
            return result
        }

        override fun toString(): String {
            return "Item(__typename=$__typename, itemForFeedCurationDiscountItem=$itemForFeedCurationDiscountItem)"
        }
    }
}
