/*
 * Serializable payload pairing a date string with its list of place responses.
 */
package kr.co.mibevik.core.network.model.response.place

import kotlinx.serialization.Serializable

@Serializable
data class ResponseDailyReservablePlaces(
    val date: String,
    val places: List<ResponsePlace>
)
