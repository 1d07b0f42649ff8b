/*
 * Translates each Result into a MyCarUiState and forwards it downstream, one emission per input.
 */
package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.flow.FlowCollector
import kr.co.mibevik.core.common.util.Result

internal class MacarUiStateMapper<T : Any>(
    private val downstream: FlowCollector<MyCarUiState>,
) : FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // A Success payload is cast directly, so T must be a MyCarUiState or emit throws.
        downstream.emit(
            when (value) {
                is Result.Loading -> MyCarUiState.Loading
                is Result.Error -> MyCarUiState.Error
                is Result.Success -> value.data as MyCarUiState
            },
        )
    }
}
