package kr.co.mibevik.core.logging.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.co.mibevik.core.logging.MibevikFloatLogger

/**
 * Lets code outside Hilt injection (TrackingUtils) fetch the float logger.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface LoggerProviderEntryPoint {
    fun mibevikFloatLogger(): MibevikFloatLogger
}
