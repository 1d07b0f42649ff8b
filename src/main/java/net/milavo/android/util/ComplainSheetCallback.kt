/*
 * Reacts to a complaint submission's result: both paths first close the optional progress dialog,
 * then success shows a confirmation dialog and failure shows a two-second toast.
 */
package net.milavo.android.util

import android.app.Dialog
import android.content.Context

import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.MessageUtils

class ComplainSheetCallback(private val progressIndicator: Dialog?, private val context: Context) :  ServerReservationCallback() {

    override fun success(str: String) {
        progressIndicator?.dismiss()
        MessageUtils.showOkDialog(context, "마이클에 전달되었어요", "고객님의 의견을 적극 검토하여 서비스 개선에 힘쓰겠습니다. 불편을 드려 죄송합니다.")
    }

    override fun failed(errorMsg: String?) {
        progressIndicator?.dismiss()
        MessageUtils.popupToast("전송을 실패하였습니다.", 2000)
    }
}
