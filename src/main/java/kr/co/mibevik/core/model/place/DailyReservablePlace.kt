/*
 * Pairs a date string with the list of places given for that date.
 */
package kr.co.mibevik.core.model.place

data class DailyReservablePlace(
    val date: String,
    val places: List<Place>,
)
