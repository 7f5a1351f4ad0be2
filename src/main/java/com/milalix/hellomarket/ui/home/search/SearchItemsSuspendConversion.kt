package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.search.SearchItemUiModel

/**
 * 일반 함수 참조를 suspend 함수로 감싸 검색 결과를 전달함
 */
class SearchItemsSuspendConversion(private val receiver : (Resource<SearchItemUiModel>) -> Unit) {
    /**
     * Runs the receiver directly in the calling coroutine, with no dispatch or buffering.
     */
    suspend operator fun invoke(res: Resource<SearchItemUiModel>) = receiver(res)
}
