package com.bellemex.milavo.activity.service

import kotlinx.coroutines.delay

/**
 * 일정 시간 뒤 수행하는 이벤트 처리
 * @param delayMillis 지연할 시간 (밀리초 단위)
 * @param action 지연 후 실행할 동작
 */
suspend fun delayedAction(delayMillis: Long, action: () -> Unit) {
    // delay is cancellable. If the coroutine is cancelled while waiting, action never runs.
    delay(delayMillis)
    action()
}
