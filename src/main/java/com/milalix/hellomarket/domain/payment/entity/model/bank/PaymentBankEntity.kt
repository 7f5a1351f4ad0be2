/*
 * Groups payment fields and uses ChargesEntity for both charges and payments; only list, of
 * BankEntity, is public.
 */
package com.milalix.hellomarket.domain.payment.entity.model.bank

data class PaymentBankEntity(
    private var amount: Long?,
    private var payMethod: String?,
    private var charges: List<ChargesEntity>?,
    private var payments: List<ChargesEntity>?,
    private var data: PaymentSubEntity?,
    val list: List<BankEntity>?,
    private var name: String?,
    private var method: String?,
    private var number: String?,
    private var bank: BankEntity?,
)
