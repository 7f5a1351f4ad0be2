/*
 * Parcelable flags for whether banks exist, built from a nullable bank entity; the mapper below
 * sets only the withdrawal flag.
 */
package com.milalix.hellomarket.model.payment

import android.os.Parcelable
import com.milalix.hellomarket.domain.payment.entity.model.bank.PaymentBankEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentBankUiModel(
    val hasWithdrawalBanks: Boolean = false,
    val hasPaymentBanks: Boolean = false
) : Parcelable {

}

fun PaymentBankEntity?.toWithdrawalBankExistenceUiModel(): PaymentBankUiModel {
    // A null entity or null list counts as empty, giving false.
    val bankList = this?.list?: listOf()
    return PaymentBankUiModel(
        hasWithdrawalBanks = bankList.isNotEmpty()
    )
}
