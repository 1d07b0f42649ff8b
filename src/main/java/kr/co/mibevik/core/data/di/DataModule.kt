package kr.co.mibevik.core.data.di

import com.bellemex.milavo.util.UserUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
    companion object {
        /**
         * The app-wide UserUtils singleton, for the data layer's NetworkDataUtil.
         */
        @Provides
        fun providesUserUtils(): UserUtils = UserUtils.shared()
    }
}
