package com.bellemex.milavo.activity.diaryinput

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellemex.milavo.realm.helper.RealmAs
import com.bellemex.milavo.realm.helper.RealmDiaryHelper
import com.bellemex.milavo.realm.helper.RealmObjectCallback
import com.bellemex.milavo.server.data.McConnectedCarStatus
import com.bellemex.milavo.server.helper.ServerConnectedCallback
import com.bellemex.milavo.util.ConnectedCarUtils
import com.bellemex.milavo.util.DateUtils
import com.bellemex.milavo.util.DiaryUtils
import com.bellemex.milavo.util.MacarUtils
import com.bellemex.milavo.util.enums.ConnectedCarType
import com.bellemex.milavo.util.extension.comma
import com.bellemex.milavo.util.extension.decimal
import kotlin.math.max

/**
 * 누적 주행거리를 입력받기 위한 ViewModel 클래스입니다.
 *
 * @property realmDiaryHelper Realm 다이어리 Helper 클래스입니다.
 */
class DistanceInputViewModel(
    private var realmDiaryHelper: RealmDiaryHelper
): ViewModel() {

    /**
     * 최근 주행거리를 등록한 일수입니다.
     */
    private var daysAgo: Long = 0

    /**
     * 연결된 차량의 플랫폼 타입과 연결 상태, 주행거리 데이터입니다.
     *
     * @property connectType 차량의 플랫폼 타입입니다.
     * @property isConnected 연결된 차량 등록 여부입니다.
     * @property odometer 차량의 주행거리 데이터입니다.
     */
    data class ConnectedCarInfo(
        val connectType: ConnectedCarType? = null,
        val isConnected: Boolean = false,
        val odometer: Double? = null
    )

    /** 차량에 기록된 최근의 주행거리입니다. */
    private var lastDistance: Double = 0.0

    /** 입력한 주행거리 데이터입니다. */
    private var enteredDistance: String = ""

    /** 누적 주행거리 플레이스홀더 텍스트입니다.  */
    private val _placeholder = MutableLiveData<String>()
    val placeholder: LiveData<String>
        get() = _placeholder

    /** 누적 주행거리 입력 버튼 사용 여부입니다. */
    private val _buttonEnabled = MutableLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean>
        get() = _buttonEnabled

    /** 누적 주행거리 오류 메시지입니다. */
    private val _respondedError = MutableLiveData<String>()
    val respondedError: LiveData<String>
        get() = _respondedError

    /** 누적 주행거리 입력 결과입니다. 성공한 경우 true, 실패한 경우 false입니다. */
    private val _resultInput = MutableLiveData<Boolean>()
    val resultInput: LiveData<Boolean>
        get() = _resultInput

    /** 연결된 차량의 플랫폼 타입과 연결 상태, 주행거리 데이터입니다. */
    private val _connectedCarInfo = MutableLiveData<ConnectedCarInfo>()
    val connectedCarInfo: LiveData<ConnectedCarInfo>
        get() = _connectedCarInfo

    /**
     * 추적용 데이터 라벨입니다.
     * - 자동: 차량의 주행거리 데이터가 있는 경우
     * - 누적: 최근 기록된 주행거리가 있는 경우
     * - 예상: 차량의 주행거리와 최근 기록된 주행거리가 없는 경우
     */
    fun getTrackingLabel(): String {
        // The odometer is checked first, so a connected reading always outranks a recorded
        // distance.
        return if (getOdometer() > 0) "자동"
        else if (lastDistance > 0) "누적"
        else "예상"
    }

    /**
     * 추적용 주행거리 데이터입니다.
     */
    fun getTrackingDistance(): Double {
        // For the label 자동 this returns the odometer; for 누적 it returns lastDistance.
        val label = getTrackingLabel()
        return if (label == "예상") DiaryUtils.shared().getExpectedDistance().toDouble()
        else if (label == "자동") getOdometer()
        else lastDistance
    }

    /**
     * 최근 주행거리 기록 이후 지난 일수입니다.
     */
    fun getTrackingDay(): String {
        return daysAgo.toString()
    }

    /**
     * 연결된 차량 정보의 플랫폼 타입입니다.
     */
    fun getTrackingConnectType(): String? {
        return _connectedCarInfo.value?.connectType?.company
    }

    private fun getOdometer(): Double {
        return _connectedCarInfo.value?.odometer ?: 0.0
    }

    /**
     * 최근의 누적 주행거리 데이터를 계산합니다.
     */
    fun calculateLastDistance() {
        val baseDistance = MacarUtils.shared().macar().base_distance
        // The first matching entry in list order is used, and entries without a positive distance
        // are skipped.
        val diary = DiaryUtils.shared().diaryList?.firstOrNull {
            it.macarid == MacarUtils.shared().id() && it.distance > 0
        }
        if (diary != null) {
            // The vehicle's base distance acts as a floor; with a diary at 12,000 and a base of
            // 15,000, lastDistance becomes 15,000. With no matching diary, both fields keep their
            // earlier values.
            lastDistance = max(diary.distance, baseDistance)
            daysAgo = DateUtils.getDuration(DateUtils.getNowDate(), diary.date)
        }

        val description = if (lastDistance > 0) {
            "${if (daysAgo == 0L) "이전" else "${daysAgo.comma()}일 전"} 주행거리 ${lastDistance.comma()}"
        } else {
            val expectedDistance = DiaryUtils.shared().getExpectedDistance()
            if (expectedDistance > 0) "예상주행거리 ${expectedDistance.comma()}"
            else "누적주행거리 입력"
        }
        _placeholder.value = description
    }

    /**
     * 차량 등록 여부를 확인합니다. 등록된 경우 차량 상태 값의 유효성을 확인합니다.
     */
    fun checkConnectedCar() {
        val macar = MacarUtils.shared().macar()
        if (!ConnectedCarUtils.isAvailable(macar)) {
            _connectedCarInfo.value = ConnectedCarInfo()
            return
        }
        val connectType = macar.connectType() ?: run {
            _connectedCarInfo.value = ConnectedCarInfo()
            return
        }
        val isConnected = ConnectedCarUtils.isConnectedCar(macar)
        // The server is not queried for a disconnected car or one that cannot fill in a distance.
        if (!isConnected || !ConnectedCarUtils.canDistanceFill(macar)) {
            _connectedCarInfo.value = ConnectedCarInfo(
                connectType, isConnected
            )
            return
        }

        ConnectedCarUtils.getCarStatus(macar, object: ServerConnectedCallback() {
            override fun setCarStatus(carStatus: McConnectedCarStatus?) {
                // A null status is turned into 0.0 so it takes the same path as an unusable
                // reading.
                val odometer = if (carStatus == null) 0.0 else ConnectedCarUtils.getOdometer(macar).toDouble()
                // A reported odometer is kept only if it is above zero and above the last recorded
                // distance; otherwise it falls through to failed, which publishes the info without
                // an odometer.
                if (odometer <= 0.0 || odometer <= lastDistance) {
                    failed("")
                    return
                }
                _connectedCarInfo.value = ConnectedCarInfo(
                    connectType, isConnected, odometer
                )
            }

            override fun failed(error: String) {
                _connectedCarInfo.value = ConnectedCarInfo(
                    connectType, isConnected
                )
            }
        })
    }

    /**
     * 입력한 주행거리를 저장하고 유효성에 따라 버튼 사용 여부를 갱신합니다.
     */
    fun updateEnteredDistance(distance: String?) {
        enteredDistance = distance ?: ""
        _buttonEnabled.value = checkValidDistance(enteredDistance)
    }

    /**
     * 누적 주행거리 데이터를 등록하고 확인합니다.
     */
    fun inputLastDistance() {
        // Empty input becomes "0", which fails validation and reports false.
        val distance = if (enteredDistance.isEmpty()) "0" else enteredDistance
        if (!checkValidDistance(distance)) {
            _resultInput.value = false
            return
        }

        val diary = DiaryUtils.shared().newDiary(3).apply {
            this.distance = distance.decimal().toDoubleOrNull() ?: 0.0
            macarid = MacarUtils.shared().id()
        }
        realmDiaryHelper.objectIdsClear().updateDiary(diary, object: RealmObjectCallback {
            override fun success(objectIds: MutableList<String>) {
                // The first returned id is stored on the diary before it is uploaded.
                diary.oid = objectIds[0]
                // The upload's result is ignored. Success is reported only after the history
                // update and the list refresh.
                DiaryUtils.shared().uploadDiary(diary) { _ ->
                    RealmAs.history().updateHistory(diary).close()
                    // The list is reloaded so a later calculateLastDistance sees the new entry.
                    DiaryUtils.shared().setDiaryList()
                    _resultInput.value = true
                }
            }

            override fun failed(error: String) {
                _resultInput.value = false
            }
        })
    }

    /**
     * 누적 주행거리 데이터의 유효성을 확인합니다.
     *
     * @return 누적 주행거리를 등록할 수 있는 경우 true, 아닌 경우 false
     */
    private fun checkValidDistance(value: String): Boolean {
        val distance = value.decimal().toDoubleOrNull() ?: 0.0

        val errorMessage = when {
            // Zero or unparsable input returns false but shows no message, because an empty string
            // is still non-null here.
            0.0 >= distance -> ""
            lastDistance == distance -> "입력한 주행거리가 이전 기록과 같아요.\n이전 기록은 [홈 > 기록]에서 수정할 수 있어요."
            lastDistance > distance -> "입력한 주행거리가 이전 기록보다 낮아요.\n이전 기록은 [홈 > 기록]에서 수정할 수 있어요."
            else -> null
        }
        val message = errorMessage ?: ""
        // The value is set only when it changes, so observers are not notified again for the same
        // message.
        if (_respondedError.value != message) {
            _respondedError.value = message
        }
        return errorMessage == null
    }
}
