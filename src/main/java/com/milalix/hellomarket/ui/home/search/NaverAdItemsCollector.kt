/*
 * Reacts to a Naver ad keyword result flow: when a result succeeds, it stores the keyword entity
 * in SearchViewModel and then asks it to load the ad items.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.ad.hellomarket.entity.model.NaverAdKeywordEntity
import com.milalix.hellomarket.domain.base.Resource

import kotlinx.coroutines.flow.FlowCollector

/**
 * 네이버 광고 키워드 조회에 성공하면 요청을 저장하고 광고 아이템을 불러옴
 */
class NaverAdItemsCollector(private val viewModel: SearchViewModel) : FlowCollector<Resource<NaverAdKeywordEntity>> {
    override suspend fun emit(value: Resource<NaverAdKeywordEntity>) {
        // Loading, failure and every other state are ignored.
        if (value is Resource.Success) {
            viewModel.setNaverRequest(value.value)
            viewModel.getNaverAdItems()
        }
    }
}
