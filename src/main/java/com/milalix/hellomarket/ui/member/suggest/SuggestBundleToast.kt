/*
 * Wraps a SuggestBundleActivity as a plain String callback that passes each message to its
 * showToast.
 */
package com.milalix.hellomarket.ui.member.suggest

internal class SuggestBundleToast(
    private val activity: SuggestBundleActivity
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showToast(message)
    }
}
