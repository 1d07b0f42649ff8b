/*
 * Immutable data for a tire reservation confirmation screen; the image, start time, product name
 * and tire size may be null.
 */
package kr.co.mibevik.feature.tirereservation.confirm.model

import java.time.LocalDateTime

data class TireReservationConfirmUiModel(
    val productImageUrl: String?,
    val placeName: String,
    val reservationBegin: LocalDateTime?,
    val productName: String?,
    val productQuantity: Int,
    val paymentPrice: Int,
    val tireSize: String?,
)
