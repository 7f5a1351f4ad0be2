/*
 * Bank account record with only nullable, mutable fields, so any of them may be missing. @Keep
 * stops code shrinking from removing or renaming the class and its members.
 */
package com.milalix.hellomarket.data.payment.entity.bank

import androidx.annotation.Keep

@Keep
data class BankResponse(
    var code: String?,
    var id: String?,
    var bankId: String?,
    var name: String?,
    var bankName: String?,
    var bankAccount: String?,
    var payBankIdx: String?,
    var type: String?,
    var isWithdrawalAccount: Boolean?,
    var isPayAccount: Boolean?,
    var canPay: Boolean?,
    var depositor: String?,
    var account: String?,
    var paymentBankIdx: String?,
    var withdrawalBankIdx: String?,
    var imageUrl: String?,
    var division: String?,
    var isRegistered: Boolean?
)
