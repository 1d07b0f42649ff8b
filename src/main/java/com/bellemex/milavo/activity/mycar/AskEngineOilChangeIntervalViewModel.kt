/*
 * Holds the state of the engine-oil reminder flow for all its screens: which step is shown, the
 * chosen period, and one-shot events for the finish dialog, the completed request and errors. A
 * button choice sets selectedPeriod and, through its label, the next step. The phone screen then
 * sends the phone number and period to the server through Server.reservation. On creation it also
 * reads a remote setting to pick and store the default main tab, and logs a start event.
 */
package com.bellemex.milavo.activity.mycar

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerReservationCallback
import com.bellemex.milavo.util.TrackingUtils
import com.bellemex.milavo.util.enums.MainTab
import com.bellemex.milavo.util.enums.MyPrefs
import com.bellemex.milavo.util.tracking.TrackingEnum
import com.bellemex.milavo.viewmodel.Event

import javax.inject.Inject

import kotlinx.coroutines.launch

import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository

class AskEngineOilChangeIntervalViewModel @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    private val _currentFragment = MutableLiveData<FragmentType>()
    val currentFragment: LiveData<FragmentType> get() = _currentFragment

    private val _showAskFinishDialog = MutableLiveData<Event<Boolean>>()
    val showAskFinishDialog: LiveData<Event<Boolean>> get() = _showAskFinishDialog

    private val _finishWithPeriod = MutableLiveData<Event<Boolean>>()
    val finishWithPeriod: LiveData<Event<Boolean>> get() = _finishWithPeriod

    private val _errorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> get() = _errorMessage

    private val _isShowProgressBar = MutableLiveData<Boolean>()
    val isShowProgressBar: LiveData<Boolean> get() = _isShowProgressBar

    /**
     * Months taken from IntervalButton.period: 1 for AMonth, 0 for Unknown and null for
     * OverAMonth. It is public and mutable, so code outside this class can set it, and the request
     * below needs it non-null.
     */
    var selectedPeriod: Int? = null

    init {
        _currentFragment.value = FragmentType.AskEngineOilChangeInterval
        _showAskFinishDialog.value = Event(false)

        // Runs once per view model. With autoLanding, the stored default tab is MYCAR and the
        // start event carries type MyDataTab; otherwise it is HOME with no extra.
        viewModelScope.launch {
            val autoLanding = remoteConfigRepository.getMyCarDefaultTabSelectedInfo().autoLanding
            val defaultTabPos = if(autoLanding)
                MainTab.MYCAR.index else MainTab.HOME.index

            TrackingUtils.Common.eventEngineRemind(
                TrackingEnum.CommonEngineRemindAction.Show,
                "start",
                Bundle().apply { if(autoLanding) putString("type", "MyDataTab") }
            )
            MyPrefs.AppNavigationMainDefaultPos.putInt(defaultTabPos)
        }
    }

    fun isShowProgressBar(isShow: Boolean) {
        _isShowProgressBar.value = isShow
    }

    fun updateCurrentFragment(fragmentType: FragmentType) {
        _currentFragment.value = fragmentType
    }

    fun requestNextFragment(clickedString: String = "") {
        _currentFragment.value = getNextFragment(clickedString)
    }

    private fun getNextFragment(clickedString: String): FragmentType? {
        // From the question step, the clicked label picks the next step; for example, OverAMonth's
        // label leads to EngineOilSchedulePicker, and an unmatched label gives null. With no
        // current step the flow restarts at the question, and any other step goes to
        // AuthPhoneNumberFragment.
        return when (_currentFragment.value) {
            FragmentType.AskEngineOilChangeInterval -> {
                when (clickedString) {
                    IntervalButton.AMonth.label -> FragmentType.AuthPhoneNumberFragment
                    IntervalButton.OverAMonth.label -> FragmentType.EngineOilSchedulePicker
                    IntervalButton.Unknown.label -> FragmentType.EngineOilChangeSuggest
                    else -> null
                }
            }
            null -> FragmentType.AskEngineOilChangeInterval
            else -> FragmentType.AuthPhoneNumberFragment
        }
    }

    fun requestShowAskFinishDialog() {
        _showAskFinishDialog.value = Event(true)
    }

    fun requestPostPurchaseRemindUserInfo(phone: String) {
        // Does nothing while no period is chosen, which is the case after OverAMonth until
        // selectedPeriod is set.
        if (selectedPeriod == null) return
        Server.reservation(object : ServerReservationCallback() {
            override fun success(message: String) {
                _finishWithPeriod.value = Event(true)
            }

            override fun failed(error: String?) {
                _errorMessage.value = Event("오류가 발생했어요. 인증번호를 다시 받아주세요.")
            }

            // On auth, the same request is sent again with the same phone number.
            override fun auth() {
                requestPostPurchaseRemindUserInfo(phone)
            }
        }).postPurchaseRemindUserInfo(
            phone,
            getDurationFormat(selectedPeriod!!)
        )
    }

    private fun getDurationFormat(month: Int): String {
        // Zero, set by Unknown, sends an empty string. Other months become ISO-8601 days at 30 per
        // month, so 2 gives P60D.
        if (month == 0) return ""
        return "P${30 * month}D"
    }

    fun getPeriodEventLabelFormat(): String {
        // Uses lowercased enum names: 0 gives unknown, 1 gives amonth, and null or any other value
        // gives overamonth.
        return when (selectedPeriod) {
            0 -> IntervalButton.Unknown.name.lowercase()
            1 -> IntervalButton.AMonth.name.lowercase()
            else -> IntervalButton.OverAMonth.name.lowercase()
        }
    }

    fun selectedPeriod(type: IntervalButton) {
        TrackingUtils.Common.eventEngineRemind(TrackingEnum.CommonEngineRemindAction.Click, type.name.lowercase())
        // Stored before requestNextFragment, so the period is already set when the next step is
        // observed.
        selectedPeriod = type.period
        requestNextFragment(type.label)
    }

    enum class FragmentType() {
        AskEngineOilChangeInterval, EngineOilSchedulePicker, EngineOilChangeSuggest, AuthPhoneNumberFragment
    }

    enum class IntervalButton(val label: String, val description: String = "", val period: Int?) {
        AMonth("1개월 이내", "오토핏에서 바로 엔진오일 예약해요", 1),
        OverAMonth("1개월 이후", "교체 주기를 놓치지 않게 도와줄게요", null),
        Unknown("잘 모르겠어요", "괜찮아요. 오토핏이 도와줄게요", 0)
    }
}
