/*
 * Declares the click callback for the nickname existence check.
 */
package com.milalix.hellomarket.ui.auth.signup

interface SignUpNextStepEvent {
    fun onClickExistNickName()
}
