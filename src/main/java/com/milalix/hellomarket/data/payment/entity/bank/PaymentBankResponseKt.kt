/*
 * Converts the payment bank response into domain entities by copying fields one to one. toEntity
 * on PaymentBankResponse hands its two charge lists to the List<ChargesResponse> mapper and its
 * bank list to toEntityBankResponse. It builds the nested sub-payment entity and the single bank
 * entity inline. No value is transformed. Nulls are resolved in only two places: lists become
 * empty, and the two nested objects are always created.
 */
@file:JvmName("PaymentBankResponseKt")

package com.milalix.hellomarket.data.payment.entity.bank

import com.milalix.hellomarket.domain.payment.entity.model.bank.BankEntity
import com.milalix.hellomarket.domain.payment.entity.model.bank.ChargesEntity
import com.milalix.hellomarket.domain.payment.entity.model.bank.PaymentBankEntity
import com.milalix.hellomarket.domain.payment.entity.model.bank.PaymentSubEntity

/**
 * PaymentSubEntity and BankEntity are always constructed. A response whose data or bank is null
 * therefore yields an entity whose fields are all null rather than a null entity. Scalar fields
 * such as amount stay nullable.
 */
fun PaymentBankResponse.toEntity(): PaymentBankEntity {
    return PaymentBankEntity(
        amount = amount,
        payMethod = payMethod,
        charges = charges?.toEntity(),
        payments = payments?.toEntity(),
        data = PaymentSubEntity(
            hashid = data?.hashid,
            remainder = data?.remainder,
            mobileCorp = data?.mobileCorp,
            phoneNumber = data?.phoneNumber,
            name = data?.name,
            hasPassword = data?.hasPassword
        ),
        list = list?.toEntityBankResponse(),
        name = name,
        method = method,
        number = number,
        bank = BankEntity(
            code = bank?.code,
            id = bank?.id,
            bankId = bank?.bankId,
            name = bank?.name,
            bankName = bank?.bankName,
            bankAccount = bank?.bankAccount,
            payBankIdx = bank?.payBankIdx,
            type = bank?.type,
            isWithdrawalAccount = bank?.isWithdrawalAccount,
            isPayAccount = bank?.isPayAccount,
            canPay = bank?.canPay,
            depositor = bank?.depositor,
            account = bank?.account,
            paymentBankIdx = bank?.paymentBankIdx,
            withdrawalBankIdx = bank?.withdrawalBankIdx,
            imageUrl = bank?.imageUrl,
            division = bank?.division,
            isRegistered = bank?.isRegistered
        )
    )
}

/**
 * A null receiver gives listOf(), so charges = null maps to an empty list. Otherwise each element
 * keeps its position and its three fields.
 */
fun List<ChargesResponse>?.toEntity(): List<ChargesEntity> {
    return this?.map {
        ChargesEntity(
            name = it.name,
            value = it.value,
            price = it.price
        )
    } ?: listOf()
}

/**
 * This needs a separate name because a second toEntity on a List receiver would erase to the same
 * JVM signature as the charges mapper. It uses the same null-to-empty rule and copies the same
 * eighteen BankEntity fields as the inline bank mapping in toEntity, so a field added to one must
 * be added to the other.
 */
fun List<BankResponse>?.toEntityBankResponse(): List<BankEntity> {
    return this?.map {
        BankEntity(
            code = it.code,
            id = it.id,
            bankId = it.bankId,
            name = it.name,
            bankName = it.bankName,
            bankAccount = it.bankAccount,
            payBankIdx = it.payBankIdx,
            type = it.type,
            isWithdrawalAccount = it.isWithdrawalAccount,
            isPayAccount = it.isPayAccount,
            canPay = it.canPay,
            depositor = it.depositor,
            account = it.account,
            paymentBankIdx = it.paymentBankIdx,
            withdrawalBankIdx = it.withdrawalBankIdx,
            imageUrl = it.imageUrl,
            division = it.division,
            isRegistered = it.isRegistered
        )
    } ?: listOf()
}
