/*
 * Supplies the three standard coroutine dispatchers through Hilt. Each carries the
 * MibevikDispatcher qualifier, so consumers pick one by enum value instead of naming Dispatchers
 * directly.
 */
package kr.co.mibevik.core.common.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kr.co.mibevik.core.common.di.annotation.MibevikDispatcher
import kr.co.mibevik.core.common.di.annotation.MibevikDispatchers

@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
    @Provides
    @MibevikDispatcher(mibevikDispatcher = MibevikDispatchers.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @MibevikDispatcher(mibevikDispatcher = MibevikDispatchers.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @Provides
    @MibevikDispatcher(mibevikDispatcher = MibevikDispatchers.Main)
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main
}
