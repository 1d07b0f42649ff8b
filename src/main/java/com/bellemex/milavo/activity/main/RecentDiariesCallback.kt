/*
 * Handles the result of an earlier server request for the main activity and always ends by calling
 * doneCallback.success, never failed. When the first result is anything other than "EMPTY", it
 * starts a follow-up sync of DbPlace data from the place store's lastUpdateTime. The string passed
 * on is "200" or "204" from that sync's result, and "" in every other case.
 */
package com.bellemex.milavo.activity.main

import com.bellemex.milavo.db.DbPlace
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerDataCallback
import com.bellemex.milavo.util.SuccessFailedCallback
import com.pixplicity.easyprefs.library.Prefs

class RecentDiariesCallback(
    private val doneCallback: SuccessFailedCallback,
    private val activity: MilavoMainActivity
) :
    ServerDataCallback() {
    override fun success(message: String) {
        // The stored timestamp is reset to 0 before any branch, so it is reset even when the
        // result is "EMPTY".
        Prefs.putLong("reservation_723_push_timestamp", 0)

        if ("EMPTY" == message) {
            doneCallback.success("")
        } else {
            Server.sync(object : ServerDataCallback() {
                override fun success(message: String) {
                    // For example, a sync returning "EMPTY" reports "204", and any other sync
                    // message reports "200".
                    doneCallback.success(if ("EMPTY" != message) "200" else "204")
                }

                override fun failed(error: String) {
                    doneCallback.success("")
                }
            }).fetchUpdatedData(DbPlace::class.java, RealmAs.place(activity.realm).lastUpdateTime)
        }
    }

    /**
     * A failure reports the same "" as an "EMPTY" first result, so the caller cannot tell the two
     * apart.
     */
    override fun failed(error: String) {
        doneCallback.success("")
    }
}
