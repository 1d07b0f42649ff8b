/*
 * Implements Dagger's MembersInjector for MilavoMainActivity. It keeps one provider per field, and
 * injectMembers asks each provider for a value and hands it to the matching static inject method.
 * The second create overload adapts javax.inject providers with Providers.asDaggerProvider, so
 * both overloads end in the same constructor and behave alike afterwards.
 */
package com.bellemex.milavo.activity.main;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.ui.permission.PermissionChecker;

/**
 * Writes permissionChecker and analyticsHelper straight into MilavoMainActivity fields, so those
 * fields cannot be private.
 */
public final class MilavoMainActivity_MembersInjector implements MembersInjector<MilavoMainActivity> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MilavoMainActivity_MembersInjector(Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MilavoMainActivity> create(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MilavoMainActivity_MembersInjector(permissionCheckerProvider, analyticsHelperProvider);
  }

  public static MembersInjector<MilavoMainActivity> create(
      javax.inject.Provider<PermissionChecker> permissionCheckerProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MilavoMainActivity_MembersInjector(Providers.asDaggerProvider(permissionCheckerProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  @Override
  public void injectMembers(MilavoMainActivity instance) {
    // Each injectMembers call runs get() on both providers, the permission checker first; whether
    // that yields a new object or a shared one depends on the provider.
    injectPermissionChecker(instance, permissionCheckerProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Public and static, so one field can be set on an instance at a time without going through a
   * provider.
   */
  public static void injectPermissionChecker(MilavoMainActivity instance,
      PermissionChecker permissionChecker) {
    instance.permissionChecker = permissionChecker;
  }

  public static void injectAnalyticsHelper(MilavoMainActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
