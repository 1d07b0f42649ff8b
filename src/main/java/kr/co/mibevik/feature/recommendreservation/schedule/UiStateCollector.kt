/*
 * Collects a flow of UI states by passing each emitted value, in emission order, to the view
 * model's setUiState.
 */
package kr.co.mibevik.feature.recommendreservation.schedule

import kotlinx.coroutines.flow.FlowCollector

class UiStateCollector(
    private val viewModel: RecommendReservationScheduleViewModel,
) : FlowCollector<RecommendReservationScheduleUiState> {
    override suspend fun emit(value: RecommendReservationScheduleUiState) {
        viewModel.setUiState(value)
    }
}
