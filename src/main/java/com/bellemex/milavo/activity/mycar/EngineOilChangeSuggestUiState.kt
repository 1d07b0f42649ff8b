/*
 * Screen states for the oil-change suggestion: loading, a fallback guide, or a model's formatted
 * average interval with its distribution.
 */
package com.bellemex.milavo.activity.mycar

import com.bellemex.milavo.list.AverageIntervalDistribution

sealed interface EngineOilChangeSuggestUiState {
    data object Loading : EngineOilChangeSuggestUiState
    data object DefaultGuide : EngineOilChangeSuggestUiState
    data class ChangeAverageInterval(val modelName: String, val averageInterval: String, val averageData: AverageIntervalDistribution) : EngineOilChangeSuggestUiState
}
