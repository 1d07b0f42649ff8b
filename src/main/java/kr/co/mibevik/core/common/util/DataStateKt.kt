@file:JvmName("DataStateKt")

package kr.co.mibevik.core.common.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Always emits Loading first. An upstream failure ends the flow with one Error instead of
 * throwing.
 */
fun <T> Flow<T>.asDataState(): Flow<DataState<T>> = flow {
    emit(DataState.Loading)
    runCatching {
        collect {
            emit(DataState.Success(it))
        }
    }.onFailure { throwable ->
        emit(DataState.Error(throwable))
    }
}

/**
 * Throws ClassCastException unless this is Success.
 */
fun <T> DataState<T>.getData(): T = (this as DataState.Success).data

fun <T> DataState<T>.getDataOrNull(): T? = (this as? DataState.Success)?.data
