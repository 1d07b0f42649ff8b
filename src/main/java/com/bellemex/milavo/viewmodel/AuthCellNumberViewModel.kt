package com.bellemex.milavo.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerGeneralCallback
import com.bellemex.milavo.util.ConfigurationUtils
import com.bellemex.milavo.util.MilavoString
import com.bellemex.milavo.util.MessageUtils
import com.bellemex.milavo.util.enums.AuthCellNumberErrorType

/**
 * 휴대폰 인증 화면 뷰모델
 *
 * 휴대폰 번호 입력, 인증번호 발송 및 확인을 처리하는 ViewModel입니다.
 *
 * 속성:
 * - enteredCellNumber: 사용자가 입력한 휴대폰 번호
 * - enteredAuthCode: 사용자가 입력한 인증번호
 *
 * LiveData 속성:
 * - verifiedCellNumber: 인증 완료된 휴대폰 번호
 * - timerText: 인증번호 유효시간 타이머 텍스트
 * - startedTimer: 타이머 시작 상태 표시
 * - respondedError: 화면에 전달할 에러 타입
 */
class AuthCellNumberViewModel : ViewModel() {

    var enteredCellNumber: String? = null
    var enteredAuthCode: String? = null

    // 인증완료된 휴대폰 번호를 UI로 전달하기 위한 상태 변수
    private val _verifiedCellNumber = MutableLiveData<Event<String>>()
    val verifiedCellNumber: LiveData<Event<String>> = _verifiedCellNumber

    // 남은시간 표시를 위한 상태 변수
    private val _timerText = MutableLiveData<String>()
    private var timer: CountDownTimer? = null
    val timerText: LiveData<String> = _timerText

    // 카운트다운 타이머 시작 상태 전달을 위한 상태 변수
    private val _startedTimer = MutableLiveData<Boolean>()
    val startedTimer: LiveData<Boolean> = _startedTimer

    // 요청에 따른 에러 전달을 위한 상태 변수
    private val _respondedError = MutableLiveData<AuthCellNumberErrorType>()
    val respondedError: LiveData<AuthCellNumberErrorType> = _respondedError

    // 테스트 목적으로 사용하는 인증번호 변수
    private var authCodeForTest = ""

    /**
     * 서버에 인증번호 발송을 요청합니다.
     *
     * 테스트 모드일 경우 서버가 아닌 앱에서 인증번호를 만들어 토스트로 보여줍니다.
     * 입력된 휴대폰 번호가 없으면 빈 문자열로 서버에 요청합니다.
     * 실패 시 respondedError에 에러를 게시합니다.
     */
    fun sendAuthCode() {
        if (checkCellNumber()) {
            if (resendAvailable) {
                if (isTestMode()) {
                    // The range gives exactly four digits, which matches the length that
                    // checkAuthCode requires.
                    authCodeForTest = (1000..9999).random().toString()
                    MessageUtils.popupToast("인증번호를 발송했습니다.\n인증번호 테스트 : $authCodeForTest")
                    startTimer()
                } else {
                    Server.general(object : ServerGeneralCallback() {
                        override fun success(message: String) {
                            startTimer()
                        }

                        override fun failed(error: String) {
                            _respondedError.postValue(AuthCellNumberErrorType.AuthCodeRequestFail)
                        }

                        override fun auth() {
                            // Repeats the same request with the same number.
                            sendAuthCode()
                        }
                    }).sendSmsAuthCode(enteredCellNumber ?: "")
                }
            } else {
                // Reached while a timer runs and fewer than 30 s have passed since sending.
                _respondedError.postValue(AuthCellNumberErrorType.AuthCodeRequestLimit)
            }
        }
    }

    fun inputCellNumber() {
        if (checkCellNumber() && checkAuthCode()) {
            enteredCellNumber?.let {
                if (isTestMode()) {
                    // Test mode posts the number without calling the server.
                    _verifiedCellNumber.postValue(Event(it))
                } else {
                    enteredAuthCode?.let { authCode ->
                        verifyAuthCode(it, authCode)
                    }
                }
            }
        }
    }

    /**
     * 카운트다운 타이머 직접 종료
     */
    fun cancelTimer(resendAvailable: Boolean) {
        timer?.cancel()
        this.resendAvailable = resendAvailable
    }

    fun verifyAuthCode(inputNumber: String, inputCode: String) {
        Server.general(object : ServerGeneralCallback() {
            override fun success(message: String) {
                _verifiedCellNumber.postValue(Event(inputNumber))
            }

            override fun failed(error: String) {
                _respondedError.postValue(AuthCellNumberErrorType.AuthCodeInvalid)
            }

            override fun auth() {
                // Repeats verification with the same number and code.
                verifyAuthCode(inputNumber, inputCode)
            }
        }).verifySmsAuthCode(inputNumber, inputCode)
    }

    fun checkCellNumber(): Boolean {
        // A local copy lets the null check smart-cast the mutable property.
        val enteredCellNumber = enteredCellNumber
        // Only the length is checked, so any 11 characters pass.
        if (enteredCellNumber == null || enteredCellNumber.length != 11) {
            _respondedError.postValue(AuthCellNumberErrorType.InputNumber)
            return false
        }
        return true
    }

    private fun checkAuthCode(): Boolean {
        val enteredAuthCode = enteredAuthCode
        if (enteredAuthCode == null || enteredAuthCode.length != 4) {
            _respondedError.postValue(AuthCellNumberErrorType.InputAuthCode)
            return false
        }

        // In test mode the code is checked here, because no server verification runs.
        if (isTestMode() && enteredAuthCode != authCodeForTest) {
            _respondedError.postValue(AuthCellNumberErrorType.AuthCodeInvalid)
            return false
        }

        return true
    }

    /**
     * 인증 작업의 타이머를 시작 후 남은 시간을 전달합니다.
     * 이 함수는 인증번호가 전송된 이후에 호출 됩니다.
     */
    private fun startTimer() {
        // Cancels any running timer and blocks resend until the new timer reaches the 30-second
        // mark.
        cancelTimer(false)

        // The extra 500 ms makes the first tick read 300 s and show "05:00", not "04:59". Ticking
        // every 500 ms shows each second about twice.
        timer = object : CountDownTimer(limitSeconds * 1000 + 500, 500) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 299.9 s shows as 04:59. Resend opens when 270 s
                // remain, which is 30 s after sending. That second value can come up on two ticks,
                // and setting the flag again does no harm.
                val timerRemaining = millisUntilFinished / 1000
                _timerText.postValue(MilavoString.format("%02d:%02d", timerRemaining / 60, timerRemaining % 60))

                // 발송 후 30초가 지나면 재발송 허용
                if (timerRemaining == limitSeconds - 30) resendAvailable = true
            }

            override fun onFinish() {
                stopTimer()
                _respondedError.postValue(AuthCellNumberErrorType.AuthCodeExpired)
            }
        }.start()

        // Clears any code typed for an earlier send, so the user must enter the newly sent one.
        enteredAuthCode = null
        _timerText.value = MilavoString.format("%02d:%02d", limitSeconds / 60, limitSeconds % 60)
        _startedTimer.value = true
    }

    /**
     * 인증을 위한 타이머를 종료 후 남은 시간을 전달합니다.
     * 이 함수는 타이머가 끝난 이후에 호출 됩니다.
     */
    private fun stopTimer() {
        // Once the timer expires, a new code may be requested at once.
        cancelTimer(true)
        enteredAuthCode = null
        _timerText.value = "00:00"
        _startedTimer.value = false
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    private fun isTestMode(): Boolean {
        return ConfigurationUtils.isTestMode()
    }

    /**
     * Evaluates to 300L. The toLong on 60 makes the whole product a Long.
     */
    private val limitSeconds = 5 * 60.toLong()

    private var resendAvailable = true
}
