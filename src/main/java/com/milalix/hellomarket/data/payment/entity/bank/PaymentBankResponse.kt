/*
 * Models the payment bank response body, with every field nullable. Charges and payments share the
 * ChargesResponse shape, data and bank each hold one nested object, and list holds several banks.
 */
package com.milalix.hellomarket.data.payment.entity.bank

import androidx.annotation.Keep
import com.milalix.hellomarket.data.base.entity.BaseResponse

@Keep
data class PaymentBankResponse(
    var amount: Long?,
    var payMethod: String?,
    var charges: List<ChargesResponse>?,
    var payments: List<ChargesResponse>?,
    var data: PaymentSubResponse?,
    var list: List<BankResponse>?,
    var name: String?,
    var method: String?,
    var number: String?,
    var bank: BankResponse?
): BaseResponse()
