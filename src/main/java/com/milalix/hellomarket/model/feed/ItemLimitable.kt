package com.milalix.hellomarket.model.feed

/**
 * Each implementation chooses how many items to keep.
 */
interface ItemLimitable {
    /**
     * 해당 Feed의 items 개수를 제한한 Feed를 반환함
     */
    fun limitItems(): Feed
}
