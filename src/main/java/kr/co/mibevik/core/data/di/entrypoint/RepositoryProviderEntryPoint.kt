/*
 * Lets code that Hilt cannot inject directly get the remote config and user repositories from the
 * application-wide singleton component.
 */
package kr.co.mibevik.core.data.di.entrypoint

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository
import kr.co.mibevik.core.data.repository.user.UserRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RepositoryProviderEntryPoint {
    fun remoteConfigRepository(): RemoteConfigRepository
    fun userRepository(): UserRepository
}
