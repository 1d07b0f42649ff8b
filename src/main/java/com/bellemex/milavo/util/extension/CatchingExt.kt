/*
 * Runs a block, returning its result, or null after logging any failure.
 */
package com.bellemex.milavo.util.extension

import com.bellemex.milavo.util.DLog

inline fun <T> tryCatching(block: () -> T): T? {
    return runCatching(block)
        .onFailure { DLog.printStackTrace(it) }
        .getOrNull()
}
