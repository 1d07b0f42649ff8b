/*
 * Shows a bottom sheet that asks the user to turn maintenance alarms on or off. newInstance picks
 * the mode from the current alarm state and stores it in the arguments, and onCreate reads it
 * back. initView then fills the texts and shows the matching button row. A choice saves the
 * "push_check" preference, syncs settings through Server.background(), tells the listener and
 * dismisses. When the user turns alarms on while system push is off, the app details settings
 * screen opens first, and settingsLauncher's callback finishes the same steps on return.
 */
package com.bellemex.milavo.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.bellemex.milavo.R
import com.bellemex.milavo.TrackedBottomSheetDialogFragment
import com.bellemex.milavo.databinding.BottomSheetEngineOilAlarmBinding
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.util.BooleanCallback
import com.bellemex.milavo.util.MilavoUtils
import com.bellemex.milavo.util.MaintenanceUtils
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.pixplicity.easyprefs.library.Prefs
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class EngineOilAlarmRequestFragment : TrackedBottomSheetDialogFragment() {
    private lateinit var binding : BottomSheetEngineOilAlarmBinding
    private var listener: BooleanCallback? = null
    private lateinit var viewType: ViewType

    enum class ViewType(val title: String, val description: String) {
        SET_ALLOW_ALARM("다음 교체시기 놓치지 않게\n알림을 보내드릴까요?", "내 차 정비 주기에 맞춰 알림을 보내드려요"),
        SET_DENY_ALARM("내 차 정비 주기에 맞춰\n정비 알림을 받고 있어요", "알림을 끄면 더 이상 정비 알림을 받을 수 없어요");
    }

    fun setOnAlarmStateChangedListener(listener: BooleanCallback) {
        this.listener = listener
    }

    override fun setDataBinding() {
        binding = setDataBinding(contentView) as BottomSheetEngineOilAlarmBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        // The mode is read back from the arguments because they survive recreation of the
        // fragment, while the field set in newInstance does not. With no arguments the sheet falls
        // back to SET_ALLOW_ALARM.
        viewType = args?.getString(ARG_VIEW_TYPE)?.let { ViewType.valueOf(it) } ?: ViewType.SET_ALLOW_ALARM
    }

    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_engine_oil_alarm
    }

    override fun initView() {
        binding.title.text = viewType.title
        binding.description.text = viewType.description

        // Exactly one row is visible: SET_DENY_ALARM uses the vertical row and SET_ALLOW_ALARM the
        // horizontal one.
        binding.buttonContainerVertical.visibility = if (viewType == ViewType.SET_DENY_ALARM) View.VISIBLE else View.GONE
        binding.buttonContainerHorizontal.visibility = if (viewType == ViewType.SET_ALLOW_ALARM) View.VISIBLE else View.GONE

        binding.okButton.setOnClickListener { view: View? -> setAlarmEnable(true) }
        binding.cancelButton.setOnClickListener { view: View? -> skip() }
        // In the vertical row, which only the deny view shows, the confirm button turns alarms
        // off.
        binding.okButtonVertical.setOnClickListener { view: View? -> setAlarmEnable(false) }
        binding.cancelButtonVertical.setOnClickListener { view: View? -> skip() }


        val allow_deny = if (viewType.equals( ViewType.SET_ALLOW_ALARM)) "deny" else "allow"
        TrackingUtils.Notification.event(TrackingEnum.NotificationAction.Request_Show, allow_deny, launchFrom )
    }

    private fun skip() {
        TrackingUtils.Notification.event(TrackingEnum.NotificationAction.Request_Click, "skip", launchFrom )
        onAlarmStateChanged(false)
        dismiss()
    }

    private fun setAlarmEnable(enable: Boolean) {
        // The preference is written before the coroutine starts, so it already holds true when the
        // settings screen opens.
        Prefs.putBoolean("push_check", enable)
        lifecycleScope.launch {
            // Only the enable path can detour to system settings; disabling always syncs and
            // dismisses here.
            if (enable && !MilavoUtils.isSystemPushEnabled()) {
                launchSettings()
            } else {
                Server.background().setSettings()
                onAlarmStateChanged(enable)
                dismiss()
            }
        }
        // The click event is logged whichever branch the coroutine takes.
        if (enable) {
            TrackingUtils.Notification.event(TrackingEnum.NotificationAction.Request_Click, "allow", launchFrom )
        }else {
            TrackingUtils.Notification.event(TrackingEnum.NotificationAction.Request_Click, "deny", launchFrom )
        }
    }

    /**
     * The toast appears 1000 ms later and only when the new state is on. skip reports false
     * through this path too.
     */
    private fun onAlarmStateChanged(enable: Boolean) {
        if (enable){
            postDelayed({ MessageUtils.showToast("다음 교체시기가 다가오면 알려드릴게요.") }, 1000)
        }
        if (listener != null) listener!!.result(enable)
    }

    /**
     * Registered as a property initializer so that it exists before the fragment starts. The
     * result code is ignored, and the listener gets whatever isEnableMaintenanceAlarm returns
     * afterwards rather than the true the user picked.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            Server.background().setSettings()
            onAlarmStateChanged(MaintenanceUtils.isEnableMaintenanceAlarm())
            dismiss()
        }
    }

    // Never resumed; the outcome is handled by settingsLauncher's callback.
    private suspend fun launchSettings() = suspendCancellableCoroutine<Unit> {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // The package comes from the hosting activity and is null if the fragment is detached.
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        settingsLauncher.launch(intent)
    }

    companion object {
        private const val ARG_VIEW_TYPE = "arg_view_type"

        @JvmStatic
        fun newInstance(): EngineOilAlarmRequestFragment {
            return EngineOilAlarmRequestFragment().also {
                // An enabled alarm gets the deny view, which offers to turn it off; otherwise the
                // allow view is shown.
                it.viewType = if (MaintenanceUtils.isEnableMaintenanceAlarm())
                    ViewType.SET_DENY_ALARM
                else
                    ViewType.SET_ALLOW_ALARM
                val args = Bundle()
                // The enum is stored by name so that ViewType.valueOf in onCreate can restore it.
                args.putString(ARG_VIEW_TYPE, it.viewType.name)
                it.arguments = args
            }
        }
    }
}
