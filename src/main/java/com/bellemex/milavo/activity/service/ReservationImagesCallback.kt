/*
 * Adapts the reservation image request to a suspending caller: auth() asks for images by place,
 * product and reservation count, and the continuation resumes with the images.
 */
package com.bellemex.milavo.activity.service

import com.bellemex.milavo.server.data.McImage
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerReservationCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 예약 이미지정보를 불러오는 Callback 클래스
 *
 */
class ReservationImagesCallback(
    private val continuation: CancellableContinuation<List<McImage>>,
    private val placeId: Long,
    private val productId: Long,
    private val reservationCount: Long
) : ServerReservationCallback() {

    // 성공 시 예약 이미지 설정
    override fun setReservationImages(reservationImages: List<McImage>) {
        continuation.resume(reservationImages)
    }

    // 실패시
    override fun failed(error: String?) {
        // A failure resumes with an empty list, so the caller cannot tell it apart from having no
        // images.
        continuation.resume(emptyList())
    }

    // 예약 이미지 요청
    override fun auth() {
        Server.reservation(this)
            .getReservationImagesByPlaceAndProduct(
                placeId,
                productId,
                reservationCount
            )
    }

}
