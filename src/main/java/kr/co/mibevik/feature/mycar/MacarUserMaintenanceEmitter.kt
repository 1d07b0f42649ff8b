package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

/**
 * Emits the macar with its maintenance list whenever the macar or its record update time changes;
 * the trigger value itself is not used.
 */
internal suspend fun MyCarViewModel.emitMacarUserMaintenance(
    collector: FlowCollector<Any?>,
    isServerAccount: Boolean,
) {
    // A new macar or record update time cancels any type lookup still running. Both sources must
    // emit once before anything is emitted.
    val combined = combine(
        macarFlow,
        macarRecordUpdateDate,
        macarRecordCombiner,
    ).mapLatest { loadMacarWithType(it) }
    collector.emitAll(combined)
}
