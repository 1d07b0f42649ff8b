/*
 * Hilt module in the singleton component that binds each core network util interface to its
 * app-side implementation, so core code that injects NetworkAppInfoUtil or NetworkLogoutUtil
 * receives the @Singleton instances from this package.
 */
package kr.co.mibevik.app.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kr.co.mibevik.app.NetworkAppInfoUtilImpl
import kr.co.mibevik.app.NetworkLogoutUtilImpl
import kr.co.mibevik.core.network.util.NetworkAppInfoUtil
import kr.co.mibevik.core.network.util.NetworkLogoutUtil

@Module
@InstallIn(SingletonComponent::class)
abstract class AppModule {
  @Binds
  abstract fun bindsNetworkAppInfoUtil(
    networkAppInfoUtilImpl: NetworkAppInfoUtilImpl
  ): NetworkAppInfoUtil

  @Binds
  abstract fun bindsNetworkLogoutUtil(
    networkLogoutUtilImpl: NetworkLogoutUtilImpl
  ): NetworkLogoutUtil

}
