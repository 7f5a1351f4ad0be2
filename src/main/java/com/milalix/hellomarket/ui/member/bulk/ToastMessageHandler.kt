/*
 * Sends each message to the activity as a toast.
 */
package com.milalix.hellomarket.ui.member.bulk

class ToastMessageHandler(private val activity: MemberItemEditActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showToast(message)
    }
}
