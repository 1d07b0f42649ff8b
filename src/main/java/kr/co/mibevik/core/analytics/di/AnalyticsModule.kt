/*
 * Hilt module for the singleton component: requests for AnalyticsHelper are served by
 * AnalyticsManager, and one FirebaseAnalytics is created from the application context.
 */
package kr.co.mibevik.core.analytics.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kr.co.mibevik.core.analytics.AnalyticsHelper
import kr.co.mibevik.core.analytics.AnalyticsManager

@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {
    
    /**
     * Dagger generates this binding, so AnalyticsManager must itself be constructible by Hilt.
     */
    @Binds
    abstract fun bindsAnalyticsHelper(
        analyticsHelperImpl: AnalyticsManager
    ): AnalyticsHelper

    companion object {
        @Provides
        @Singleton
        fun providesFirebaseAnalytics(
            @ApplicationContext context: Context,
        ): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }
}
