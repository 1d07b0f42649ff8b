/*
 * Turns the callback-based reservation list request into a suspending call. auth sends the request
 * with the stored macarId, status filter, page and size. The server's reply then resumes the
 * continuation once, either with the page wrapper or with null.
 */
package net.milavo.android.viewmodel

import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.data.PaginationWrapper
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerReservationCallback
import kotlinx.coroutines.CancellableContinuation

/**
 * 예약 리스트 페이지네이션 ServerReservationCallback.
 */
class ReservationListPaginationCallback(
    private val continuation: CancellableContinuation<PaginationWrapper<List<McReservation>>?>,
    private val macarId: Long,
    private val status: List<String>,
    private val defaultPage: Int,
    private val size: Int
) : ServerReservationCallback() {

    override fun setReservationListPaginationWrapper(reservationListPaginationWrapper: PaginationWrapper<List<McReservation>>) {
        continuation.resumeWith(Result.success(reservationListPaginationWrapper))
    }

    override fun failed(error: String) {
        // A failure resumes with null instead of an exception, so the waiting caller must read
        // null as no page, and the error text is dropped.
        continuation.resumeWith(Result.success(null))
    }

    /**
     * Passing this callback sends the reply back to setReservationListPaginationWrapper or failed.
     */
    override fun auth() {
        // 예약 리스트 조회
        Server.reservation(this).getReservationList(macarId, status, defaultPage, size)
    }
}
