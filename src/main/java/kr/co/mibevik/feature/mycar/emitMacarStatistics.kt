package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kr.co.mibevik.core.model.report.AverageIntervalDistributionSummary

// Restarts on every upstream trigger; the trigger value itself is not used.
@OptIn(ExperimentalCoroutinesApi::class)
internal suspend fun MyCarViewModel.emitMacarStatistics(downstream: FlowCollector<AverageIntervalDistributionSummary>) {
    // A newer macar cancels the unfinished getMacarStatistics call, dropping its stale result.
    val flow = macarFlow.mapLatest { macar -> fetchMacarStatistics(macar) }
    downstream.emitAll(flow)
}
