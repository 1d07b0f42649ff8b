package kr.co.mibevik.core.logging

import javax.inject.Inject

/**
 * The release logger: it shows nothing.
 */
class NoOpMibevikFloatLoggerImpl @Inject constructor() : MibevikFloatLogger {
    override fun i(message: String) = Unit
}
