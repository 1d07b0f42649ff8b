/*
 * Runs a JobResultTask on the calling thread and wraps any non-SDK exception as a
 * SendBirdException with code 800220. It then posts the result and error to the UI thread and also
 * returns the result, which is null on failure.
 */
package com.sendbird.android

import java.util.concurrent.Callable

internal class JobResultTaskCallable(
    private val task: JobResultTask
) : Callable<Any?> {

    override fun call(): Any? {
        var result: Any? = null
        var sbe: SendBirdException? = null

        try {
            result = task.call()
        } catch (e: SendBirdException) {
            sbe = e
        } catch (e: Exception) {
            sbe = SendBirdException(e.message, 800220)
        }

        SendBird.runOnUIThread(JobResultTaskCallableRunnable(result, sbe))
        return result
    }
}
