/*
 * Once the server accepts a diary update, writes the diary into the history store and, one second
 * later, posts an "actionInit" event.
 */
package net.milavo.android.util

import com.bellemex.milavo.db.DbDiary
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.ServerDataCallback
import com.bellemex.milavo.util.EventUtils
import com.bellemex.milavo.util.event.MacarEvent

class DiaryDistanceSaveCallback(private val diary: DbDiary) : ServerDataCallback() {

    /**
     * A list result is handled exactly like a plain success, so both reach the history update.
     */
    override fun <T> setList(dataList: List<T>) {
        success("")
    }

    override fun success(str: String) {
        RealmAs.history().updateHistory(diary).close()

        // 일지 업데이트 후 초기화 이벤트 전송
        LaunchUtils.postDelayed(1000) {
            EventUtils.post(MacarEvent("actionInit", null))
        }
    }
}
