/*
 * Fetches the server's average-interval distribution for the current car and turns it into one UI
 * state, exposed as a StateFlow that starts at Loading. requestAverageIntervalData bridges the
 * callback-based Server.report request into a coroutine, picks the oil_set/mileage entry, and
 * publishes either ChangeAverageInterval or DefaultGuide. Once a ChangeAverageInterval has been
 * published, later requests do nothing.
 */
package com.bellemex.milavo.activity.mycar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bellemex.milavo.list.AverageIntervalDistribution
import com.bellemex.milavo.list.AverageIntervalDistributionSummary
import com.bellemex.milavo.server.helper.Server
import com.bellemex.milavo.server.helper.ServerReportCallback
import com.bellemex.milavo.util.MacarUtils

import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class EngineOilChangeSuggestViewModel : ViewModel() {

    private val _uiState = MutableStateFlow<EngineOilChangeSuggestUiState>(EngineOilChangeSuggestUiState.Loading)
    val uiState: StateFlow<EngineOilChangeSuggestUiState> = _uiState.asStateFlow()

    fun requestAverageIntervalData() {
        // Only a successful result stops further requests; from Loading or DefaultGuide a call
        // starts another fetch.
        if (_uiState.value is EngineOilChangeSuggestUiState.ChangeAverageInterval) return
        
        viewModelScope.launch {
            try {
                val recommendResult = getAverageIntervalData()
                
                // oil_set + mileage 타입만 추출
                val oilSetData = recommendResult?.distributions?.firstOrNull { distribution ->
                    distribution.productGroupSection == OIL_SET_GROUP_SECTION &&
                    distribution.intervalType == MILEAGE_INTERVAL_TYPE
                }
                
                // A null summary, or a missing or invalid entry, falls through to DefaultGuide in
                // createUiState.
                val newState = createUiState(recommendResult, oilSetData)
                _uiState.value = newState
            } catch (e: Exception) {
                // Any exception while fetching or building the state replaces Loading with the
                // default guide instead of leaving the screen stuck.
                _uiState.value = EngineOilChangeSuggestUiState.DefaultGuide
            }
        }
    }

    // Resumes with null when the server request fails
    private suspend fun getAverageIntervalData(): AverageIntervalDistributionSummary? =
        suspendCancellableCoroutine { continuation ->
            Server.report(object : ServerReportCallback() {
                override fun setAverageIntervalDistribution(data: AverageIntervalDistributionSummary?) {
                    continuation.resume(data)
                }

                override fun failed(error: String?) {
                    continuation.resume(null)
                }
            }).getAverageIntervalDistribution(
                MacarUtils.shared().macar().sid.toInt(),
                listOf(OIL_SET_GROUP_SECTION),
                listOf(MILEAGE_INTERVAL_TYPE)
            )
        }

    /**
     * Needs both the summary and a valid oil_set entry; the interval is grouped with US
     * formatting, so 12000 becomes "12,000" whatever the device locale.
     */
    private fun createUiState(
        recommendResult: AverageIntervalDistributionSummary?,
        oilSetData: AverageIntervalDistribution?
    ): EngineOilChangeSuggestUiState {
        return when {
            recommendResult != null && oilSetData?.isValid == true -> {
                EngineOilChangeSuggestUiState.ChangeAverageInterval(
                    modelName = MacarUtils.shared().model(12, MacarUtils.shared().parentModel()),
                    averageInterval = String.format(Locale.US, "%,d", oilSetData.averageInterval),
                    averageData = oilSetData
                )
            }
            else -> {
                EngineOilChangeSuggestUiState.DefaultGuide
            }
        }
    }

    /**
     * Used both for the request filter and for matching the result, so both sides change together.
     */
    companion object {
        private const val OIL_SET_GROUP_SECTION = "oil_set"
        private const val MILEAGE_INTERVAL_TYPE = "mileage"
    }
}
