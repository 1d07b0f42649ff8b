/*
 * Checks a cumulative distance typed into a dialog against the other diary entries for the same
 * car, then saves it locally and sends it to the server. Invalid input leaves the dialog open with
 * an error tooltip on its input field. Only a value that passes every check dismisses the dialog.
 */
package net.milavo.android.util

import android.content.Context
import android.text.TextUtils

import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmDiaryHelper
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.ui.MilavoDialog
import com.bellemex.milavo.ui.MilavoInputCallback
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.ParseUtils

class DiaryDistanceInputCallback(private val context: Context, private val diary: DbDiary): MilavoInputCallback {

    override fun onInput(milavoDialog: MilavoDialog, text: CharSequence) {
        val distance = ParseUtils.parseDouble(ParseUtils.numeric(text.toString()))

        // Zero or negative results are rejected here, and the dialog stays open for another try.
        if (distance <= 0.0) {
            MessageUtils.setErrorTooltip(context, true, milavoDialog.inputEditText,
                "누적주행거리를 입력해 주세요.")
            return
        }

        // 현재 일지 날짜
        var message: String?
        val diaryDate = DateUtils.getDate(diary.date)

        for (diaryWork in DiaryUtils.shared().diaryList) {
            if (diaryWork.macarid != diary.macarid) continue
            // Only other entries of the same car (a different oid) with clsf 3 or less are
            // compared. The first non-empty message stops the save.
            if (diaryWork.oid != diary.oid && diaryWork.clsf <= 3) {
                message = DiaryUtils.shared().getMessageCheckingDistance(diaryDate, distance, diaryWork)

                if (TextUtils.isEmpty(message)) continue
                MessageUtils.setErrorTooltip(context, true, milavoDialog.inputEditText, message)
                return
            }
        }

        diary.distance = distance

        // Diary 업데이트
        val diaryHelper: RealmDiaryHelper = RealmAs.diary()
        // The server update and closing the helper both run in the block passed to updateDiary, so
        // the helper must not be closed outside it.
        diaryHelper.objectIdsClear().updateDiary(diary) {
            Server.data(DiaryDistanceSaveCallback(diary)).update(diary)
            diaryHelper.close()
        }

        MilavoUtils.hideSoftKeyboard(milavoDialog.inputEditText)
        milavoDialog.dismiss()
    }
}
