/*
 * Lets the user pick or type a reason for cancelling a reservation, then cancels it with two
 * server calls in sequence: the first saves the reason, the second sets the status to "Cancelled".
 * If saving the reason fails, the cancellation still goes ahead. If the cancel call fails, the
 * button is enabled again and a dialog with a chat link appears. On success, a paid vbank
 * reservation opens the refund account screen; any other reservation gets a confirmation dialog.
 * Both paths end by returning the updated reservation with RESULT_OK.
 */
package com.bellemex.milavo.activity.product

import android.content.Intent
import android.os.Bundle

import com.bellemex.milavo.activity.common.QuestionAnswerBaseActivity
import com.bellemex.milavo.activity.product.ProductReservationCancelExtraKey.EXTRA_RESERVATION
import com.bellemex.milavo.remote.RcReservationCancelReasonInfo
import com.bellemex.milavo.remote.RcReservationKakaoChatInfo
import com.bellemex.milavo.server.data.McErrorResponse
import com.bellemex.milavo.server.data.McReservation
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.ui.KakaoButtonDialog
import com.bellemex.milavo.ui.MilavoButtonCallback
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils

import net.milavo.android.util.ActivityUtils
import net.milavo.android.util.LaunchUtils

class ProductReservationCancelActivity : QuestionAnswerBaseActivity() {
    /**
     * Comes from the intent on first creation and from the saved state after recreation. The
     * server's copy replaces it after each successful update.
     */
    private lateinit var reservation: McReservation
    /**
     * Set before the cancel request so that cancelCompleted can choose between the refund screen
     * and the dialog.
     */
    private var isVBankPaid = false
    override fun checkIntent(savedInstanceState: Bundle?) {
        // If the reservation is missing from the intent or from the saved bundle, an
        // IllegalArgumentException stops the screen.
        reservation = if (savedInstanceState == null) {
            intent().getParcelableExtra<McReservation>(EXTRA_RESERVATION)
                ?: throw IllegalArgumentException("Required value was null.")
        } else {
            savedInstanceState.getParcelable<McReservation>(EXTRA_RESERVATION)
                ?: throw IllegalArgumentException("Required value was null.")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that checkIntent reads, so a recreated activity keeps the reservation
        // as edited.
        outState.putParcelable(EXTRA_RESERVATION, reservation)
    }

    override fun makeQuestionAnswer() {
        questionTitle = "취소 사유를\n선택해 주세요"
        questionMessage = reservation.convertPurchaseText("예약을 취소 하시겠습니까?")
        etcTitle = "기타 (사유 입력)"
        etcHint = "사유를 직접 입력해 주세요. (100자 이내)"
        nextButtonText = "완료"
        // Runs last so the answer list depends on the reservation's product group type.
        setAnswerList()
    }

    override fun sendAnswer(answer: String) {
        if (!checkCancelReason(answer)) {
            return
        }
        showProgressIndicator()
        // Stops a second tap from sending the requests again. It is enabled again only in the
        // failure branch of cancelReservation.
        binding.nextButton.isClickable = false
        updateCancelReason(answer)
    }

    private fun setAnswerList() {
        // When there are no reasons for this product group type, answerList keeps its inherited
        // value.
        val cancelReason = RcReservationCancelReasonInfo.getReservationCancelReason(
            reservation.mainProduct.productGroupType
        ) ?: return
        answerList = cancelReason.cancelReasons
    }

    private fun checkCancelReason(cancelReason: String): Boolean {
        var errorMessage: String? = ""
        // An empty reason or one longer than 100 characters sets a message. For example, 101
        // characters fails the check and 100 passes.
        if (cancelReason.isEmpty()) errorMessage = "취소 사유를 입력해 주세요" else if (cancelReason.length > 100) errorMessage =
            "취소 사유를 100자 이내로 입력해 주세요"
        if (!errorMessage!!.isEmpty()) {
            MessageUtils.showOkDialog(context(), "", errorMessage)
        }
        // Returns true only when no message was set, which means no dialog was shown.
        return errorMessage.isEmpty()
    }

    private fun updateCancelReason(cancelReason: String) {
        MilavoUtils.hideSoftKeyboard(binding.root)
        reservation.cancelReason = cancelReason
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservation(reservation: McReservation) {
                cancelReservation(reservation)
            }

            // Passes along the activity's reservation, which already holds the new reason, because
            // no server copy exists here.
            override fun failed(error: String) {
                // 사유 업데이트에 실패해도 취소를 진행
                cancelReservation(reservation)
            }

            override fun auth() {
                // Retries the same update right away.
                updateCancelReason(cancelReason)
            }
        }).updateCancelInfo(reservation)
    }

    private fun cancelReservation(reservation: McReservation?) {
        if (reservation == null) {
            return
        }
        // Checked against the reservation held before it is replaced by the server copy on the
        // next line.
        isVBankPaid = checkPaymentVBank()
        this.reservation = reservation
        // The status is set locally before updateStatus sends the reservation.
        reservation.status = "Cancelled"
        Server.reservation(object : ServerReservationCallback() {
            override fun setReservation(reservation: McReservation) {
                cancelCompleted(reservation)
            }

            override fun failed(error: String) {
                hideProgressIndicator()
                binding.nextButton.isClickable = true
                val errorMessage: String = McErrorResponse.getErrorMessage(error)
                KakaoButtonDialog(
                    context(),
                    "알림",
                    errorMessage,
                    object : KakaoButtonDialog.KakaoButtonDialogListener {
                        override fun onKakaoButtonClick() {
                            val info: RcReservationKakaoChatInfo = RcReservationKakaoChatInfo.getInfo()
                            val url: String = info.url
                            LaunchUtils.launchUrl(
                                context(), "", url, launchFrom,
                                null
                            )
                        }
                    }).show()
            }

            override fun auth() {
                // Retries the cancel after 1000 ms.
                postDelayed({ cancelReservation(reservation) }, 1000)
            }
        }).updateStatus(reservation)
    }

    private fun cancelCompleted(reservation: McReservation?) {
        if (reservation == null) {
            return
        }
        this.reservation = reservation
        if (isVBankPaid) {
            ActivityUtils.start(
                RefundAccountInputActivity::class.java, context(),
                Intent().putExtra("Reservation", reservation)
            )
            // Finishes this screen 500 ms after starting the refund account screen.
            postDelayed({ resultFinish() }, 500)
        } else {
            hideProgressIndicator()
            val message = reservation.convertPurchaseText("예약 취소가\n완료되었습니다.")
            MessageUtils.showOkDialog(context(), message, "", object : MilavoButtonCallback {
                override fun onPositive(dialog: MilavoDialog) {
                    resultFinish()
                }
            })
        }
    }

    private fun checkPaymentVBank(): Boolean {
        // True only when a payment exists, its method is "vbank" and its status is "Paid".
        return reservation.payment != null && "vbank" == reservation.payment!!
            .method && "Paid" == reservation.payment!!.paymentStatus
    }

    private fun resultFinish() {
        val it = Intent()
        // Callers read the updated reservation under the "Reservation" key.
        it.putExtra("Reservation", reservation)
        setResult(RESULT_OK, it)
        finish()
    }
}
