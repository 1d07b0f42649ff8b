package kr.co.mibevik.core.common.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

/**
 * A StateFlow whose upstream can be run again from the start, e.g. on a retry after an error.
 */
interface RestartableStateFlow<out T> : StateFlow<T> {
    fun restart()
}

/**
 * Like stateIn, but restart() stops the upstream, resets to initialValue and starts it again.
 */
fun <T> Flow<T>.restartableStateIn(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T,
): RestartableStateFlow<T> {
    val restartable = RestartableSharingStarted(started)
    val state = stateIn(scope, restartable, initialValue)
    return object : RestartableStateFlow<T>, StateFlow<T> by state {
        override fun restart() = restartable.restart()
    }
}

private class RestartableSharingStarted(private val started: SharingStarted) : SharingStarted {
    private val restarts = MutableSharedFlow<SharingCommand>(extraBufferCapacity = 2)

    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> =
        merge(restarts, started.command(subscriptionCount))

    fun restart() {
        restarts.tryEmit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        restarts.tryEmit(SharingCommand.START)
    }
}
