/*
 * Runs the app's data sync with the server: upload then download, migration of a social account's
 * data, and deep-link onsite report handling. uploadDataSync chains into downloadDataSync on
 * success. downloadDataSync runs the connected-car check before the caller's runnable.
 * migrationDataSync migrates, downloads, then deletes cars older than a time taken before
 * migration. A progress indicator is shown at the start and hidden in the callbacks, and toasts
 * are posted one second later, closing the progress dialog before any follow-up runnable.
 */
package com.bellemex.milavo.util

import android.net.Uri
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerDataCallback
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.enums.RunnableKey
import com.bellemex.milavo.util.event.AppEvent
import net.milavo.android.util.ActivityUtils

class DataSyncUtils {

    companion object {
        /**
         * Created on the first shared() call and reused by every later call.
         */
        private var instance: DataSyncUtils? = null

        @JvmStatic
        fun shared(): DataSyncUtils {
            if (instance == null) {
                instance = DataSyncUtils()
            }
            return instance as DataSyncUtils
        }
    }

    fun uploadDataSync(runnable: Runnable?) {
        // Returns with no toast and no callback here, so the caller's runnable does not run from
        // this call.
        if (!MaintenanceUtils.isMaintenanceSetDone()) { return }
        showProgressIndicator()
        val callback = object : ServerDataCallback() {
            override fun success(message: String) {
                // The progress indicator stays visible until the download callback hides it, and
                // true makes the download end with a success toast.
                downloadDataSync(true, runnable)
            }

            override fun failed(error: String) {
                hideProgressIndicator()
                toastMessage("데이터 동기화를 실패했습니다.")
            }
        }
        Server.sync(callback).resetSync("sync").uploadDataSync(0)
    }

    /**
     * 서버에서 데이터를 내려받아 동기화합니다.
     *
     * @param showSuccess 성공 시 이 값이 true 이면 메시지를 표시한 뒤 runnable 을 수행합니다.
     * @param runnable 성공 시 이 값이 존재하면 수행합니다.
     *
     */
    fun downloadDataSync(showSuccess: Boolean = false, runnable: Runnable?) {
        val callback = object : ServerDataCallback() {
            override fun success(message: String) {
                hideProgressIndicator()
                // The runnable waits for the connected-car check, and with showSuccess it runs
                // only inside the delayed toast block.
                ConnectedCarUtils.checkAllConnectedCar {
                    if (showSuccess) {
                        toastMessage("데이터 동기화를 성공했습니다.", runnable)
                    } else {
                        runnable?.run()
                    }
                }
            }

            override fun failed(error: String) {
                hideProgressIndicator()
                toastMessage("데이터 동기화를 실패했습니다.")
            }
        }
        Server.sync(callback).downloadDataSync()
    }

    fun migrationDataSync(socialId: String?, runnable: Runnable?) {
        if (socialId != null) {
            showProgressIndicator()
            // Taken before migration starts, so cars whose updateTime stays below it after the
            // download are treated as old.
            val nowTimestamp = DateUtils.getNowTimestamp(0, -1, 0).toString()
            SignUpUtils.migration(socialId) { isSuccess ->
                if (!isSuccess) {
                    hideProgressIndicator()
                    toastMessage("마이그레이션을 실패했습니다.")
                    return@migration
                }
                downloadDataSync(false) {
                    hideProgressIndicator()
                    // No car after the download counts as a failed migration, and both old-data
                    // deletion and the caller's runnable are skipped.
                    if (MacarUtils.shared().carCount() < 1) {
                        toastMessage("마이그레이션을 실패했습니다.")
                        return@downloadDataSync
                    }
                    // 기준 시간보다 이전의 업데이트 시간을 가진 데이터는 모두 지운다.
                    deleteOldData(nowTimestamp)
                    runnable?.run()
                }
            }
        } else {
            toastMessage("마이그레이션을 실패했습니다.")
        }
    }

    // 만약 딥링크를 이용해서 데이터 동기화 후 바로 onsite 리포트 정보를
    // 받아와야 할 때 처리하는 함수
    fun checkMigrationOnsiteReport(runnable: Runnable?) {

        // On a server failure this stores an error deep-link path first. The fallback clears any
        // pending CarCreation runnable, runs the caller's runnable and opens the add-car screen.
        val showAddMacar = object : ServerDataCallback() {
            override fun failed(error: String) {
                MyPrefs.DeeplinkPath.putString("macarongapp:///coupon/error")
                showAddMacar()
            }

            fun showAddMacar() {
                RunnableUtils.removeRunnable(RunnableKey.CarCreation)
                runnable?.run()
                MacarUtils.shared().showAddMacarForNumber(MilavoUtils.getActivityContext(), "SignUp")
            }
        }

        val deeplinkPath = MyPrefs.DeeplinkPath.getString("")
        // Either value missing falls back to the add-car screen and ends here.
        val onsiteHash = Uri.parse(deeplinkPath).getQueryParameter("onsitemaintenancehashid") ?: run { showAddMacar.showAddMacar() ; return }
        val data = Uri.parse(deeplinkPath).lastPathSegment ?: run { showAddMacar.showAddMacar() ; return }

        // On success the stored deep link is cleared so it is not handled again, and a review
        // input opens for the first stored place, if one exists.
        val successOnsiteReport = object : SuccessFailedCallback {
            override fun success(message: String) {
                MyPrefs.DeeplinkPath.putString("")
                startMain()

                val placeList = RealmAs.place().closeAfter().getAllPlaces("", 0)
                val place = placeList!!.firstOrNull()
                place?.let {
                    FeedUtils.openPlaceReviewInput(MilavoUtils.getActivityContext(), it.placeId.toString(), "Onsite")
                }
            }

            override fun failed(error: String) {
                MyPrefs.DeeplinkPath.putString("macarongapp:///coupon/error")
                startMain()
            }

            fun startMain() {
                runnable?.run()
                ActivityUtils.startMainSingle(MilavoUtils.getActivityContext())
                EventUtils.post(AppEvent("actionFinish", "StartActivity"))
            }
        }
        when (data) {
            "onsitereport" -> {
                Server.data(showAddMacar).requestMacarAndDiaryByOnsiteReport(onsiteHash, successOnsiteReport)
            }
            "onlydiarybyonsitereport" -> {
                // Registered so it runs once the user creates a car from the add-car screen opened
                // below, sending that car as JSON with the hash.
                RunnableUtils.setRunnable(RunnableKey.CarCreation) {
                    postDelayed { showProgressIndicator() }
                    val macarData = MacarUtils.shared().macar().toJsonString()
                    val onDiaryError = object : ServerDataCallback() {
                        // Goes to the main screen without storing the error deep-link path that
                        // failed() below stores.
                        override fun failed(error: String?) {
                            successOnsiteReport.startMain()
                        }
                    }
                    Server.data(onDiaryError).requestDiaryByOnsiteReport(macarData, onsiteHash, successOnsiteReport)
                }
                MacarUtils.shared().showAddMacarForNumber(MilavoUtils.getActivityContext(), "SignUp")
            }
            else -> {
                showAddMacar.showAddMacar()
            }
        }
    }

    private fun deleteOldData(baseUpdateTime: String) {
        // updateTime is compared as a string, so the order is lexicographic.
        val deleteTargets = MacarUtils.shared().carList().filter { it.updateTime < baseUpdateTime }
        val helper = RealmAs.macar()
        for (macar in deleteTargets) {
            // 서버 삭제
            Server.data().delete(macar)
            // 로컬 db 삭제
            helper.deleteMacar(macar)
            // 차량 데이터에서 삭제
            MacarUtils.shared().deleteMacarData(macar)
        }
        // Closed once, after every target has been deleted.
        helper.close()
        Server.data().deleteNotifyBefore(baseUpdateTime)
    }

    private fun toastMessage(message: String, runnable: Runnable? = null) {
        postDelayed {
            // Any exception from the toast, the dialog close or the runnable is caught and logged
            // rather than thrown.
            runCatching {
                MessageUtils.popupToast(message)
                MessageUtils.closeProgressDialog()
                runnable?.run()
            }.onFailure {
                DLog.printStackTrace(it)
            }
        }
    }

    private fun showProgressIndicator() {
        // Does nothing when there is no top activity.
        MilavoUtils.getTopActivity()?.showProgressIndicator()
    }

    private fun hideProgressIndicator() {
        MilavoUtils.getTopActivity()?.hideProgressIndicator()
    }

    private fun postDelayed(runnable: Runnable) {
        MilavoUtils.postDelayed(runnable, 1000L)
    }
}
