package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kr.co.mibevik.core.model.report.VehicleStatistics

// Restarts on every upstream trigger; the trigger value itself is not used.
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun MyCarViewModel.emitMacarAverageCount(downstream: FlowCollector<VehicleStatistics>) {
    // Each new macar cancels the pending getMacarAverageCount call, so stale counts are never
    // emitted.
    val flow = macarFlow.mapLatest { macar -> macarAverageCount(macar) }
    downstream.emitAll(flow)
}
