/*
 * Holds one feed item and its nested count, brand, size, member and escrow details as immutable
 * values. Each class spells out equals, hashCode and toString by hand over all of its constructor
 * fields, so instances behave as values. Two items are equal when every field is equal, with
 * nested objects compared through their own equals. hashCode walks the same fields in the same
 * order, keeping equal objects at equal hash codes for sets, maps or list diffing. Only itemIdx
 * and Member.memberIdx are non-null.
 */
package com.milalix.hellomarket.data.fragment

/**
 * All fields are vals set once in the constructor, so equality and hash codes stay stable for the
 * life of an instance.
 */
class ItemForFeedItem(
    val itemIdx: Long,
    val title: String?,
    val price: Long?,
    val timestamp: Long?,
    val imageUrl: String?,
    val count: Count?,
    val brand: Brand?,
    val size: Size?,
    val member: Member?,
    val isWish: Boolean?,
    val escrow: Escrow?
) {
    /**
     * Checks identity first, then type, then each field in declaration order, returning false at
     * the first difference. Because the class is final, the is-check cannot admit a subclass.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemForFeedItem) return false
        if (this.itemIdx != other.itemIdx) return false
        if (this.title != other.title) return false
        if (this.price != other.price) return false
        if (this.timestamp != other.timestamp) return false
        if (this.imageUrl != other.imageUrl) return false
        if (this.count != other.count) return false
        if (this.brand != other.brand) return false
        if (this.size != other.size) return false
        if (this.member != other.member) return false
        if (this.isWish != other.isWish) return false
        if (this.escrow != other.escrow) return false
        return true
    }

    /**
     * Starts at 0 and folds in each field as result * 31 + its hash, using 0 for a null field. Int
     * arithmetic wraps on overflow, which a hash code tolerates.
     */
    override fun hashCode(): Int {
        var result = 0
        result = result * 31 + this.itemIdx.hashCode()
        result = result * 31 + (this.title?.hashCode() ?: 0)
        result = result * 31 + (this.price?.hashCode() ?: 0)
        result = result * 31 + (this.timestamp?.hashCode() ?: 0)
        result = result * 31 + (this.imageUrl?.hashCode() ?: 0)
        result = result * 31 + (this.count?.hashCode() ?: 0)
        result = result * 31 + (this.brand?.hashCode() ?: 0)
        result = result * 31 + (this.size?.hashCode() ?: 0)
        result = result * 31 + (this.member?.hashCode() ?: 0)
        result = result * 31 + (this.isWish?.hashCode() ?: 0)
        result = result * 31 + (this.escrow?.hashCode() ?: 0)
        return result
    }

    /**
     * Nested objects print through their own toString, for example brand=Brand(brandIdx=1,
     * korean=null, english=null).
     */
    override fun toString(): String = "ItemForFeedItem(itemIdx=$itemIdx, title=$title, price=$price, timestamp=$timestamp, imageUrl=$imageUrl, count=$count, brand=$brand, size=$size, member=$member, isWish=$isWish, escrow=$escrow)"

    class Count(
        val wish: Int?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Count) return false
            if (this.wish != other.wish) return false
            return true
        }

        /**
         * Count(null) and Count(0) both hash to 0 but are not equal, since equals compares the
         * Int? values themselves.
         */
        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + (this.wish?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Count(wish=$wish)"
    }

    class Brand(
        val brandIdx: Int?,
        val korean: String?,
        val english: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Brand) return false
            if (this.brandIdx != other.brandIdx) return false
            if (this.korean != other.korean) return false
            if (this.english != other.english) return false
            return true
        }

        /**
         * Example: Brand(1, null, null) gives ((0 * 31 + 1) * 31 + 0) * 31 + 0 = 961.
         */
        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + (this.brandIdx?.hashCode() ?: 0)
            result = result * 31 + (this.korean?.hashCode() ?: 0)
            result = result * 31 + (this.english?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Brand(brandIdx=$brandIdx, korean=$korean, english=$english)"
    }

    class Size(
        val sizeIdx: Int?,
        val code: String?,
        val name: String?
    ) {
        /**
         * Same pattern as Brand: sizeIdx, code and name are compared in that order, each possibly
         * null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Size) return false
            if (this.sizeIdx != other.sizeIdx) return false
            if (this.code != other.code) return false
            if (this.name != other.name) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            result = result * 31 + (this.sizeIdx?.hashCode() ?: 0)
            result = result * 31 + (this.code?.hashCode() ?: 0)
            result = result * 31 + (this.name?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Size(sizeIdx=$sizeIdx, code=$code, name=$name)"
    }

    class Member(
        val memberIdx: Int,
        val nick: String?,
        val link: String?,
        val imageUrl: String?,
        val isFollowing: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Member) return false
            if (this.memberIdx != other.memberIdx) return false
            if (this.nick != other.nick) return false
            if (this.link != other.link) return false
            if (this.imageUrl != other.imageUrl) return false
            if (this.isFollowing != other.isFollowing) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // memberIdx is a non-null Int whose hashCode equals the value itself, so adding it
            // directly gives the same result as calling hashCode().
            result = result * 31 + this.memberIdx
            result = result * 31 + (this.nick?.hashCode() ?: 0)
            result = result * 31 + (this.link?.hashCode() ?: 0)
            result = result * 31 + (this.imageUrl?.hashCode() ?: 0)
            result = result * 31 + (this.isFollowing?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Member(memberIdx=$memberIdx, nick=$nick, link=$link, imageUrl=$imageUrl, isFollowing=$isFollowing)"
    }

    class Escrow(
        val hasCharge: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Escrow) return false
            if (this.hasCharge != other.hasCharge) return false
            return true
        }

        override fun hashCode(): Int {
            var result = 0
            // Boolean hash codes are 1231 for true and 1237 for false, so Escrow(true),
            // Escrow(false) and Escrow(null) hash to 1231, 1237 and 0.
            result = result * 31 + (this.hasCharge?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String = "Escrow(hasCharge=$hasCharge)"
    }
}
