/*
 * Represents a loaded value as loading, success with data, or an error carrying an optional
 * throwable.
 */
package kr.co.mibevik.core.common.util

sealed interface DataState<out T> {
    data object Loading : DataState<Nothing>

    data class Success<T>(
        val data: T,
    ) : DataState<T>

    data class Error(
        val throwable: Throwable?,
    ) : DataState<Nothing>

    fun isError() = this is Error

    fun isLoading() = this is Loading

    fun isSuccess() = this is Success<*>
}
