/*
 * Payment step: forwards to collectEscrowValid, suspending until that call returns.
 */
package com.milalix.hellomarket.ui.item.view

/**
 * 결제
 */

internal suspend fun ItemViewActivity.collectPaymentEscrowValid() {
    collectEscrowValid()
}
