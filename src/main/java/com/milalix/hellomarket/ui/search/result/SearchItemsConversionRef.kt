/*
 * Wraps a plain (Resource<SearchItemUiModel>) -> Unit callback, held as the reference receiver,
 * into a two-argument function that also takes a Continuation, matching the shape of a suspending
 * callback; invoke forwards both arguments to SearchResultViewModel.
 */
package com.milalix.hellomarket.ui.search.result

import com.milalix.hellomarket.domain.base.Resource
import com.milalix.hellomarket.model.search.SearchItemUiModel
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

// Reference that calls a plain (Resource) -> Unit callback through fetchSearchItems' suspend conversion
internal class SearchItemsConversionRef(
    receiver: Any
) : FunctionReferenceImpl(
    2,
    receiver,
    Intrinsics.Kotlin::class.java,
    "suspendConversion0",
    "fetchSearchItems\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/milalix/hellomarket/domain/base/Resource;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0
), (Resource<SearchItemUiModel>, Continuation<Unit>) -> Any? {
    /**
     * The cast is needed because the receiver is stored as Any, and it is unchecked, so a receiver
     * of another type surfaces as a ClassCastException when invoke runs rather than at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Resource<SearchItemUiModel>,
        p2: Continuation<Unit>
    ): Any? = SearchResultViewModel.`fetchSearchItems$suspendConversion0`(
        receiver as (Resource<SearchItemUiModel>) -> Unit,
        p1,
        p2
    )
}
