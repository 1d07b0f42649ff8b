package com.microsoft.clarity.n

import android.util.Log
import com.microsoft.clarity.models.LogLevel

object d {

    /**
     * Generic safe runner for any logic block.
     * This is the parent method that all other methods call.
     *
     * Runs logic safely with exception handling and optional callbacks.
     *
     * @param logic The main logic to execute safely.
     * @param rethrowException Whether to rethrow the main exception after handling.
     * @param onCatch Optional callback executed on exception.
     * @param onFinally Optional callback executed after try/catch block.
     * @return True if logic executed without exception, false otherwise.
     */
    fun a(
        logic: () -> Unit,
        rethrowException: Boolean = false,
        onCatch: ((Exception) -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ): Boolean {
        // Only Exception is caught. An Error or other Throwable from logic skips onCatch, still
        // runs onFinally, and propagates.
        try {
            logic()
            return true
        } catch (e: Exception) {
            // Attempt error callback
            try {
                // A failure inside onCatch is swallowed so it never replaces the original
                // exception. It is logged only when the level check passes.
                onCatch?.invoke(e)
            } catch (ex: Exception) {
                // Log exceptions thrown by the error callback
                val message = ex.message
                if (g.a(LogLevel.Error)) {
                    Log.e("Clarity", g.a(message), ex)
                }
            }

            // Optionally rethrow
            if (rethrowException) {
                // Rethrown only after onCatch has run. The finally block still calls onFinally
                // before the exception leaves.
                throw e
            }
        } finally {
            // Runs after success, after a caught failure and before a rethrow alike.
            onFinally?.invoke()
        }
        return false
    }

    /**
     * Safely run logic on the UI thread.
     *
     * @param logic The logic to execute on the UI thread.
     * @param rethrowException Whether to rethrow the exception after handling.
     * @param onCatch Optional callback executed on exception.
     * @param onFinally Optional callback executed after try/catch block.
     * @param sectionName Name of the section the work runs under.
     * @return True if logic executed without exception, false otherwise.
     */
    fun a(
        logic: () -> Unit,
        rethrowException: Boolean = false,
        onCatch: ((Exception) -> Unit)? = null,
        onFinally: (() -> Unit)? = null,
        sectionName: String = "Clarity_UIThreadWork"
    ): Boolean {
        // If reading this value throws, null is passed instead.
        val isThreadRunSuccessfully = k.a(sectionName, try { com.microsoft.clarity.b.a_2.b } catch (e: Exception) { null }) {
            // Four explicit arguments resolve to the first overload, which needs no default, so
            // this call does not recurse.
            a(logic, rethrowException, onCatch, onFinally)
        }
        return isThreadRunSuccessfully as Boolean
    }

    /**
     * Run logic safely without throwing exceptions.
     *
     * @param logic The logic to execute.
     * @param onCatch Optional callback executed on exception.
     * @param onFinally Optional callback executed after try/catch block.
     */
    fun a(
        logic: () -> Unit,
        onCatch: ((Exception) -> Unit)? = null,
        onFinally: (() -> Unit)? = null
    ) {
        // The Boolean result is discarded, and exceptions from logic are never rethrown here.
        a(logic, rethrowException = false, onCatch, onFinally)
    }
}
