/*
 * Flow helpers that wrap values in DataState and unwrap a Success.
 */
@file:JvmName("DataStateKt")

package kr.co.mibevik.core.common.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Emits Loading first, then one Success per upstream value. An upstream exception becomes one
 * Error and ends the flow.
 */
fun <T> Flow<T>.asDataState(): Flow<DataState<T>> = flow {
    emit(DataState.Loading)
    emitAll(
        this@asDataState.map<T, DataState<T>> { DataState.Success(it) }
            .catch { throwable -> emit(DataState.Error(throwable)) }
    )
}

/**
 * Throws ClassCastException for Loading or Error.
 */
fun <T> DataState<T>.getData(): T = (this as DataState.Success).data

fun <T> DataState<T>.getDataOrNull(): T? = (this as? DataState.Success)?.data
