/*
 * Builds RemoteConfigRepositoryImpl objects for a Dagger graph from two providers: one for the
 * FirebaseRemoteConfig client and one for the coroutine dispatcher used for I/O. The create
 * overloads store the providers, and get() resolves both on each call. It hands their values to
 * newInstance, the one place that calls the repository constructor.
 */
package kr.co.mibevik.core.data.repository.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RemoteConfigRepositoryImpl_Factory implements Factory<RemoteConfigRepositoryImpl> {
  /**
   * Both providers stay unresolved until get() runs, so building the factory fetches nothing.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RemoteConfigRepositoryImpl_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoteConfigRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote config provider is resolved before the
    // dispatcher. The factory keeps no instance, so two calls build two repositories.
    return newInstance(firebaseRemoteConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      javax.inject.Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      javax.inject.Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // Providers.asDaggerProvider adapts the javax.inject providers, so the fields hold the
    // dagger.internal type whichever overload the caller used.
    return new RemoteConfigRepositoryImpl_Factory(Providers.asDaggerProvider(firebaseRemoteConfigProvider), Providers.asDaggerProvider(ioDispatcherProvider));
  }

  public static RemoteConfigRepositoryImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RemoteConfigRepositoryImpl_Factory(firebaseRemoteConfigProvider, ioDispatcherProvider);
  }

  /**
   * Argument order must match the repository constructor, because get() and direct callers both go
   * through here.
   */
  public static RemoteConfigRepositoryImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      CoroutineDispatcher ioDispatcher) {
    return new RemoteConfigRepositoryImpl(firebaseRemoteConfig, ioDispatcher);
  }
}
