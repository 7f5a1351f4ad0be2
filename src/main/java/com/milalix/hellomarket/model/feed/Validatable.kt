package com.milalix.hellomarket.model.feed

/**
 * Each implementing Feed defines which of its values are required.
 */
interface Validatable {
    /**
     * Feed에 필요한 변수들이 올바른 값을 가지고 필수값들이 빈값/null 이 아니면 true
     */
    fun checkValid(): Boolean
}
