/*
 * Lets the activity's AI commission collection run as a suspend block taking a coroutine scope,
 * which it ignores.
 */
package com.milalix.hellomarket.ui.member.bulk

import kotlinx.coroutines.CoroutineScope

class AiCommissionCollector(private val activity: MemberItemEditActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.collectAiCommission()
    }
}
