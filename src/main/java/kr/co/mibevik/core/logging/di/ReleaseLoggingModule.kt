/*
 * Binds MibevikFloatLogger to NoOpMibevikFloatLoggerImpl in the singleton component, so each
 * injection of the logger gets the same instance.
 */
package kr.co.mibevik.core.logging.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.co.mibevik.core.logging.MibevikFloatLogger
import kr.co.mibevik.core.logging.NoOpMibevikFloatLoggerImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class ReleaseLoggingModule {
    @Binds
    @Singleton
    abstract fun bindsMibevikFloatLogger(impl: NoOpMibevikFloatLoggerImpl): MibevikFloatLogger
}
