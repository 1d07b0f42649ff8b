/*
 * Dagger members injector that sets the analyticsHelper field of a ServiceDetailFragment. Either
 * create overload builds it around a provider, and the javax.inject form is adapted through
 * Providers.asDaggerProvider. injectMembers then asks that provider for a value and passes it to
 * the static injectAnalyticsHelper, which writes the field directly.
 */
package com.bellemex.milavo.activity.service;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceDetailFragment_MembersInjector implements MembersInjector<ServiceDetailFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ServiceDetailFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ServiceDetailFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ServiceDetailFragment_MembersInjector(analyticsHelperProvider);
  }

  public static MembersInjector<ServiceDetailFragment> create(
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ServiceDetailFragment_MembersInjector(Providers.asDaggerProvider(analyticsHelperProvider));
  }

  @Override
  public void injectMembers(ServiceDetailFragment instance) {
    // A value is requested from the provider on every call, so each injected fragment gets
    // whatever the provider supplies at that moment.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(ServiceDetailFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
