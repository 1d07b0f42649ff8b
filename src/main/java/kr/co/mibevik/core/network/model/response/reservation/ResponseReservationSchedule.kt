/*
 * Decodes one schedule slot for a place and converts its date string into a LocalDateTime for the
 * domain ReservationSchedule.
 */
package kr.co.mibevik.core.network.model.response.reservation

import java.time.LocalDateTime

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import kr.co.mibevik.core.common.util.DateUtil
import kr.co.mibevik.core.model.reservation.ReservationSchedule

/**
 * placeId and dateTime have no defaults, so both are required. The other keys are read from the
 * JSON names datetime, inBusiness and bookable.
 */
@Serializable
data class ResponseReservationSchedule(
    val placeId: Long,
    @SerialName("datetime") val dateTime: String,
    @SerialName("inBusiness") val isInBusiness: Boolean = false,
    @SerialName("bookable") val isBookable: Boolean = false,
    val reservationCount: Int = 0
)

fun ResponseReservationSchedule.toDomain(): ReservationSchedule {
    /**
     * When DateUtil.toLocalDateTime returns null for the string, the current time is used instead.
     */
    return ReservationSchedule(
        placeId = placeId,
        dateTime = DateUtil.toLocalDateTime(dateTime) ?: LocalDateTime.now(),
        isInBusiness = isInBusiness,
        isBookable = isBookable,
        reservationCount = reservationCount,
    )
}
