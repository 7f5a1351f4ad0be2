/*
 * Holds eighteen nullable, private, mutable fields, so code outside the class can neither read nor
 * set any of them.
 */
package com.milalix.hellomarket.domain.payment.entity.model.bank

/**
 * As a data class, its equals, hashCode and toString still use all eighteen fields, private ones
 * included.
 */
data class BankEntity(
    private var code: String?,
    private var id: String?,
    private var bankId: String?,
    private var name: String?,
    private var bankName: String?,
    private var bankAccount: String?,
    private var payBankIdx: String?,
    private var type: String?,
    private var isWithdrawalAccount: Boolean?,
    private var isPayAccount: Boolean?,
    private var canPay: Boolean?,
    private var depositor: String?,
    private var account: String?,
    private var paymentBankIdx: String?,
    private var withdrawalBankIdx: String?,
    private var imageUrl: String?,
    private var division: String?,
    private var isRegistered: Boolean?,
)
