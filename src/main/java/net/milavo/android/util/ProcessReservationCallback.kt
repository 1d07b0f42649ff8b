/*
 * Opens the reservation detail screen with the returned reservation as a Parcelable extra. When
 * auth() is called, it waits one second and reruns processReservation with the same id, queries
 * and source.
 */
package net.milavo.android.util

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.ServerReservationCallback

class ProcessReservationCallback(private val context: Context?, private val from: String?, private val reservationId: String?, private val queries: String?): ServerReservationCallback() {

    override fun setReservation(reservation: McReservation) {
        LaunchUtils.showReservationDetail(
            context,
            from,
            Intent().putExtra("Reservation", reservation as Parcelable)
        )
    }

    override fun auth() {
        // 1초 후 다시 reservation 호출
        LaunchUtils.postDelayed(1000) {
            LaunchUtils.processReservation(context, reservationId, queries, from)
        }
    }
}
