/*
 * Fetches the server's list of app versions and decides whether to show a forced update popup, an
 * optional one, or none. checkForUpdate runs the request on an io thread through a server
 * callback, sorts the list in ascending version order, maps it to an UpdateStatus and handles that
 * status on the main thread. The newest version the user has declined is kept in preferences, so
 * the optional popup for that same version is not shown again. Only the optional and no-update
 * paths pass on the caller's completion; forced popups have no cancel button.
 */
package com.bellemex.milavo.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.bellemex.milavo.R
import com.bellemex.milavo.server.data.McVersionInfo
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerBackgroundCallback
import com.bellemex.milavo.ui.component.PopupDialog
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.tracking.TrackingEnum

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class AppUpdateManager(private val context: Context) {
    
    private val disposables = CompositeDisposable()
    /**
     * Starts from the stored preference. The setter writes every change back, storing null as an
     * empty string.
     */
    private var checkedLatestAppVersion: String? = MyPrefs.CheckedLatestAppVersion.getString()
        private set(value) {
            MyPrefs.CheckedLatestAppVersion.putString(value.orEmpty())
            field = value
        }
    
    private val currentVersion = CheckApkVersion.getReleaseVersion()

    sealed class UpdateStatus {
        data object None : UpdateStatus()
        data class Forced(val info: UpdatePopupInfo) : UpdateStatus()
        data class Optional(val info: UpdatePopupInfo) : UpdateStatus()
    }

    data class UpdatePopupInfo(
        val newVersion: String,
        val imageUrl: String?,
        val title: String,
        val message: String
    )

    /**
     * There is no error handler here because upstream failures are already turned into an empty
     * list, which leads to UpdateStatus.None and an immediate completion.
     */
    fun checkForUpdate(completion: () -> Unit) {
        disposables.add(
            fetchAndProcessVersionInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { status ->
                    handleUpdateStatus(status, completion)
                }
        )
    }

    private fun fetchAndProcessVersionInfo(): Observable<UpdateStatus> {
        return fetchVersionInfoList()
            .map { checkUpdateStatus(it) }
    }

    /**
     * A version part that is not a number makes toInt throw inside the sort, and onErrorReturn
     * turns that failure into an empty list as well.
     */
    private fun fetchVersionInfoList(): Observable<List<McVersionInfo>> {
        return getAppVersionList()
            .map { it.sortedByVersion() }
            .onErrorReturn { emptyList() }
    }

    /**
     * Both the success and failure callbacks emit exactly one list and then complete, so
     * downstream always gets one value. A null list becomes empty.
     */
    private fun getAppVersionList(): Observable<List<McVersionInfo>> {
        return Observable.create<List<McVersionInfo>> { subscriber ->
            val callback = object : ServerBackgroundCallback() {
                override fun setAppVersionList(appVersionList: List<McVersionInfo>?) {
                    subscriber.onNext(appVersionList ?: emptyList())
                    subscriber.onComplete()
                }

                override fun failed(error: String?) {
                    subscriber.onNext(emptyList())
                    subscriber.onComplete()
                }
            }
            Server.background(callback).getAppVersions()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The list arrives sorted ascending, so lastOrNull is the newest entry. The rules are checked
     * in order. Any entry flagged forceUpdateRequired forces the newest version. Otherwise, an
     * entry matching the installed version and flagged includeCriticalBugs forces an update using
     * that entry's own texts. Otherwise, the update is optional if some entry lacks the critical
     * flag and the newest version differs from the last one declined. Example: entries 1.0, 1.1
     * (critical) and 1.2 with 1.1 installed and no force flags give Forced with 1.1's title and
     * message.
     */
    private fun checkUpdateStatus(versionList: List<McVersionInfo>): UpdateStatus {
        val newestVersion = versionList.lastOrNull() ?: return UpdateStatus.None
        val newestVersionName = newestVersion.version ?: return UpdateStatus.None
        
        val forceUpdatePlan = versionList
            .filter { it.forceUpdateRequired == true }
        
        val criticalBugUpdate = versionList.firstOrNull {
            it.includeCriticalBugs == true && it.version == currentVersion
        }
        
        val optionalUpdateList = versionList.filter {
            it.includeCriticalBugs != true
        }

        return when {
            forceUpdatePlan.isNotEmpty() -> 
                UpdateStatus.Forced(createPopupInfo(newestVersion))
                
            criticalBugUpdate != null -> 
                UpdateStatus.Forced(createPopupInfo(criticalBugUpdate))
                
            optionalUpdateList.isNotEmpty() && checkedLatestAppVersion != newestVersionName -> 
                UpdateStatus.Optional(createPopupInfo(newestVersion))
                
            else -> UpdateStatus.None
        }
    }

    /**
     * Missing title or message fall back to string resources. A missing version becomes an empty
     * string, and that is what a later decline would store.
     */
    private fun createPopupInfo(info: McVersionInfo): UpdatePopupInfo {
        return UpdatePopupInfo(
            newVersion = info.version ?: "",
            imageUrl = info.url,
            title = info.title ?: context.getString(R.string.app_update_popup_title),
            message = info.descriptionForOlder ?: context.getString(R.string.app_update_popup_messange)
        )
    }

    /**
     * Forced does not receive completion, so the caller's follow-up never runs from a forced
     * popup.
     */
    private fun handleUpdateStatus(status: UpdateStatus, completion: () -> Unit = {}) {
        when (status) {
            is UpdateStatus.Forced -> showUpdatePopup(status.info, true)
            is UpdateStatus.Optional -> showUpdatePopup(status.info, false, completion)
            is UpdateStatus.None -> completion()
        }
    }

    /**
     * The status text is the tracking label for the show, ok and cancel events. Because
     * autoDismiss is false, confirming leaves the dialog open, while cancel dismisses it
     * explicitly.
     */
    private fun showUpdatePopup(info: UpdatePopupInfo, isForcedUpdate: Boolean, completion: () -> Unit = {}) {
        val status = if (isForcedUpdate) {
            context.getString(R.string.app_update_popup_status_forced)
        } else {
            context.getString(R.string.app_update_popup_status_optional)
        }
        
        TrackingUtils.App.eventUpdateNotice(TrackingEnum.UpdateNoticeAction.Show, status)
        
        PopupDialog(
            context = context,
            title = info.title,
            description = info.message,
            imageUrl = info.imageUrl,
            okButtonText = context.getString(R.string.app_update_popup_button_ok),
            cancelButtonText = if (isForcedUpdate) null else context.getString(R.string.app_update_popup_button_cancel),
            autoDismiss = false,
            onConfirm = { handleUpdateAccepted(status) },
            onCancel = {
                it?.dismiss()
                handleUpdateDeclined(info.newVersion, status, completion)
            }

        ).show()
    }

    /**
     * The accept is tracked before the store is opened.
     */
    private fun handleUpdateAccepted(status: String) {
        TrackingUtils.App.eventUpdateNotice(TrackingEnum.UpdateNoticeAction.Ok, status)
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: Exception) {
            // No store app handled the market link, open the web store page instead
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
    
    private fun handleUpdateDeclined(
        newVersion: String,
        status: String,
        completion: () -> Unit = {}
    ) {
        TrackingUtils.App.eventUpdateNotice(TrackingEnum.UpdateNoticeAction.Cancel, status)
        // Recording the newest version suppresses the optional popup until a newer version becomes
        // the newest in the list.
        checkedLatestAppVersion = newVersion
        completion()
    }

    private fun List<McVersionInfo>.sortedByVersion(): List<McVersionInfo> {
        return sortedWith { v1, v2 -> 
            compareVersions(v1.version ?: "", v2.version ?: "") 
        }
    }

    /**
     * Compares the dot-separated parts numerically and pads the shorter list with zeros. For
     * "1.10" vs "1.9", it returns 10 - 9 = 1, so 1.10 sorts later. "1.0" vs "1.0.0" returns 0. The
     * result is a difference, so only its sign is meaningful.
     */
    private fun compareVersions(version1: String, version2: String): Int {
        val components1 = version1.split(".").map { it.toInt() }
        val components2 = version2.split(".").map { it.toInt() }

        val maxLength =  components1.size.coerceAtLeast(components2.size)

        for (i in 0 until maxLength) {
            val v1 = components1.getOrNull(i) ?: 0
            val v2 = components2.getOrNull(i) ?: 0

            if (v1 != v2) {
                return v1 - v2
            }
        }

        return 0
    }
}
