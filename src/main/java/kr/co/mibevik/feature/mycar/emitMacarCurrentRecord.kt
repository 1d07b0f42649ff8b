/*
 * Streams the current maintenance diary of the macar, resubscribing whenever the macar or the
 * record update date emits.
 */
package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kr.co.mibevik.core.model.diary.Diary

// Restarts on every upstream trigger; the trigger value itself is not used.
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun MyCarViewModel.emitMacarCurrentRecord(
    downstream: FlowCollector<Diary?>,
) {
    // The date only retriggers; flatMapLatest drops the previous diary flow, and a null objectId
    // is passed on as an empty string.
    val flow = macarFlow
        .combine(macarRecordUpdateDate, ::Pair)
        .flatMapLatest { (macar, _) -> getCurrentMaintenanceDiary(macar.objectId ?: "") }
    downstream.emitAll(flow)
}
