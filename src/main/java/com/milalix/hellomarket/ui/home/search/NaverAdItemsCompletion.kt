/*
 * Callback with a two-argument shape that hands a Naver shopping ad result to
 * SearchViewModel.completeNaverItems and returns its result. The continuation argument is ignored.
 */
package com.milalix.hellomarket.ui.home.search

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.base.Result
import kotlin.coroutines.Continuation

private class NaverAdItemsCompletion(
    private val receiver: SearchViewModel,
) : Function2<Result<NaverShoppingAdEntity>, Continuation<Unit>, Any?> {
    override fun invoke(
        p1: Result<NaverShoppingAdEntity>,
        p2: Continuation<Unit>,
    ): Any? =
        receiver.completeNaverItems(p1)
}
