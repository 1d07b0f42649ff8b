/*
 * Bridges a schedule-list response into an RxJava emitter as one pair of the product and a
 * schedule. The emitted schedule is bookable and its datetime equals the reservation's begin time.
 * Any other outcome, including an empty list, goes through the failure path and emits the product
 * with a null schedule. Every path in the two result methods emits one item and then completes.
 */
package com.bellemex.milavo.util

import android.util.Pair

import com.bellemex.milavo.server.data.McProduct
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.McSchedule
import com.bellemex.milavo.server.helper.ServerReservationCallback

import io.reactivex.ObservableEmitter

internal class FetchHourlyScheduleCallback(
    private val reservation: McReservation,
    private val subscriber: ObservableEmitter<Pair<McProduct?, McSchedule?>>,
    private val product: McProduct,
    private val placeId: Long
) : ServerReservationCallback() {

    override fun setScheduleList(scheduleList: MutableList<McSchedule>) {
        if (scheduleList.isNotEmpty()) {
            for (schedule in scheduleList) {
                // Only the first match is emitted, and the return keeps the failure call below
                // from emitting a second item.
                if (schedule.checkBookable() && schedule.datetime == reservation.begin) {
                    subscriber.onNext(Pair(product, schedule))
                    subscriber.onComplete()

                    return
                }
            }
        }

        failed("")
    }

    override fun failed(error: String) {
        subscriber.onNext(Pair(product, null))
        subscriber.onComplete()
    }

    /**
     * Re-issues the same schedule fetch and forwards its result to the subscriber.
     */
    override fun auth() {
        // The repeated fetch's subscription is registered with the emitter, so disposing
        // downstream also disposes this request.
        subscriber.setDisposable(
            TargetProductUtils.fetchHourlySchedule(placeId, product, reservation)
                .subscribe(
                    { subscriber.onNext(Pair(it.first, it.second)) },
                    { subscriber.onError(it) },
                    { subscriber.onComplete() }
                )
        )
    }
}
