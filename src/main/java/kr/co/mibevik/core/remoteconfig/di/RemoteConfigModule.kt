/*
 * Provides one shared Firebase Remote Config instance to Dagger. It applies default settings and
 * starts an asynchronous fetch-and-activate, but returns the instance without waiting for that
 * fetch to finish.
 */
package kr.co.mibevik.core.remoteconfig.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
internal object RemoteConfigModule {

    @Singleton
    @Provides
    fun providesRemoteConfig(): FirebaseRemoteConfig {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settings = FirebaseRemoteConfigSettings.Builder().build()
        remoteConfig.setConfigSettingsAsync(settings)
        remoteConfig.fetchAndActivate()
        return remoteConfig
    }
}
