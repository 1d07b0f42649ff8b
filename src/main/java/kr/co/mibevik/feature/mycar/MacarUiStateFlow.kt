/*
 * Adapts a Result flow into a MyCarUiState flow by routing each collected item through
 * MacarUiStateMapper.
 */
package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kr.co.mibevik.core.common.util.Result

internal class MacarUiStateFlow<T : Any>(
    private val source: Flow<Result<T>>,
) : Flow<MyCarUiState> {

    override suspend fun collect(collector: FlowCollector<MyCarUiState>) {
        source.collect(MacarUiStateMapper(collector))
    }
}
