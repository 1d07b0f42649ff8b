/*
 * Partial payment cancellation record, read by Jackson ignoring unknown properties and passed as a
 * Parcelable. Absent ids default to 0 and text fields to null.
 */
package com.bellemex.milavo.server.data

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import kotlinx.parcelize.Parcelize

@JsonIgnoreProperties(ignoreUnknown = true)
@Parcelize
data class McPaymentPartialCancel(
    val serverId: Long = 0L,
    val reservationId: Long = 0L,
    val reservationProductId: Long = 0L,
    val paymentId: Long = 0L,
    val cancelPrice: Int = 0,
    val receiptId: String? = null,
    val cancelReason: String? = null,
    val bank: String? = null,
    val account: String? = null,
    val holderName: String? = null
) : Parcelable
