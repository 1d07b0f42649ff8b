package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * Emits the product groups targeted at the current location and macar; the trigger value itself is not used.
 */
internal suspend fun MyCarViewModel.emitTargetProductGroups(
    collector: FlowCollector<Any?>,
    isServerAccount: Boolean,
) {
    // Nothing is emitted before a non-null location arrives. A new location or macar cancels any
    // mapping still running.
    val targetFlow = combine(
        currentLocation.filterNotNull(),
        macarFlow,
        ::pairLocationWithMacar,
    ).flatMapLatest { pair ->
        flow { emit(loadTargetProductGroups(pair)) }.catch { emitEmptyProductGroups(it) }
    }
    collector.emitAll(targetFlow)
}
