/*
 * Forwards every diary emitted by getCurrentMaintenanceDiary for the paired car into the given
 * collector; the pair's time is not used.
 */
package kr.co.mibevik.feature.mycar

import java.time.LocalDateTime

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

import kr.co.mibevik.core.model.diary.Diary
import kr.co.mibevik.core.model.macar.Macar

internal suspend fun MyCarViewModel.currentRecordFlow(
    collector: FlowCollector<Diary?>,
    pair: Pair<Macar, LocalDateTime>
) {
    collector.emitAll(getCurrentMaintenanceDiary(pair.first.objectId ?: ""))
}
