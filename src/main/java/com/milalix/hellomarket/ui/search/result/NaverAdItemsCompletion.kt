/*
 * Holds only the view model and hands every ad result, success or not, to it unchanged.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.ad.naver.entity.NaverShoppingAdEntity
import com.milalix.hellomarket.domain.base.Result

// Adapts completeNaverItems to a suspending callback.
internal class NaverAdItemsCompletion(
    private val receiver: SearchResultViewModel
) : suspend (Result<NaverShoppingAdEntity>) -> Unit {
    /**
     * Runs in the caller's coroutine, so the method's suspension and exceptions reach the caller.
     */
    override suspend fun invoke(result: Result<NaverShoppingAdEntity>) = receiver.completeNaverItems(result)
}
