/*
 * Holds six private nullable fields that outside code can't read, though data-class equality still
 * compares all six.
 */
package com.milalix.hellomarket.domain.payment.entity.model.bank

data class PaymentSubEntity(
    private var hashid: String?,
    private var remainder: Int?,
    private var mobileCorp: String?,
    private var phoneNumber: String?,
    private var name: String?,
    private var hasPassword: Boolean?,
)
