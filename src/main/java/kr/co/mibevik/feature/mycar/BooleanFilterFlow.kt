/*
 * Filters a Boolean flow so that downstream collectors receive only its true emissions.
 */
package kr.co.mibevik.feature.mycar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the `true` values of [upstream].
 */
class BooleanFilterFlow(
    private val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            if (value) {
                // False values emit nothing, so an all-false upstream completes with no emissions.
                collector.emit(value)
            }
        }
    }
}
