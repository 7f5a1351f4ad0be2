/*
 * Runs as a suspend block taking a coroutine scope, which it ignores. It collects the recycler
 * view's scroll-to-top flow and passes each value to RefreshOnEmit.
 */
package com.milalix.hellomarket.ui.member.bulk

import androidx.recyclerview.widget.RecyclerView
import com.milalix.hellomarket.utils.extension.scrollToTopAndNotify
import kotlinx.coroutines.CoroutineScope

class ScrollToTopRefresher(
    private val view: RecyclerView,
    private val activity: MemberItemEditActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The collect call suspends until the flow completes.
        view.scrollToTopAndNotify().collect(RefreshOnEmit(activity))
    }
}
