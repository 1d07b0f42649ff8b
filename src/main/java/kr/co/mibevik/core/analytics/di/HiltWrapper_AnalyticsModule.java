/*
 * Empty Dagger module whose only content is its inclusion of AnalyticsModule.
 */
package kr.co.mibevik.core.analytics.di;

import dagger.Module;

@Module(
    includes = AnalyticsModule.class
)
public final class HiltWrapper_AnalyticsModule {
}
