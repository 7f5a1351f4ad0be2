/*
 * Lists post layout types by string name.
 */
package com.milalix.hellomarket.common.constant.enums.search

import kotlin.jvm.JvmStatic

/**
 * 매물의 게시물 그리드 타입
 */
enum class ViewType(val type: String) {
    LINEAR("linear"), GRID2("grid2"), GRID3("grid3") ;
    companion object {
        @JvmStatic
        fun viewTypeFromString(type:String): ViewType? {
            return values().find { it.type == type }
        }
    }
}
