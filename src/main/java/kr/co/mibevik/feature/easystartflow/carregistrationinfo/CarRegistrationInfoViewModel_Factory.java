/*
 * Builds a CarRegistrationInfoViewModel for Dagger from six providers that are fixed at
 * construction and held in final fields. Each get() call takes one value from every provider and
 * passes them to newInstance in the ViewModel constructor's order: saved state handle, vehicle
 * repository, standard repository, maintenance list use case, user repository, analytics helper.
 * The two create overloads differ only in the provider interface they accept; the javax.inject
 * overload wraps each argument first. newInstance is the single place the constructor is called,
 * so a change to the constructor's parameters must be matched in get(), both create overloads and
 * newInstance.
 */
package kr.co.mibevik.feature.easystartflow.carregistrationinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kr.co.mibevik.core.analytics.AnalyticsHelper;
import kr.co.mibevik.core.data.repository.standard.StandardRepository;
import kr.co.mibevik.core.data.repository.user.UserRepository;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepository;
import kr.co.mibevik.core.domain.usecase.GetMaintenanceListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CarRegistrationInfoViewModel_Factory implements Factory<CarRegistrationInfoViewModel> {
  // The fields are declared in the order of the ViewModel's constructor parameters, and get()
  // reads them in that same order.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<VehicleRepository> vehicleRepositoryProvider;

  private final Provider<StandardRepository> standardRepositoryProvider;

  private final Provider<GetMaintenanceListUseCase> getMaintenanceListUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CarRegistrationInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<StandardRepository> standardRepositoryProvider,
      Provider<GetMaintenanceListUseCase> getMaintenanceListUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.standardRepositoryProvider = standardRepositoryProvider;
    this.getMaintenanceListUseCaseProvider = getMaintenanceListUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CarRegistrationInfoViewModel get() {
    // Every provider is queried again on each call, so repositories and the use case are shared
    // between ViewModels only if their providers are scoped that way. If one provider throws, no
    // ViewModel is built.
    return newInstance(savedStateHandleProvider.get(), vehicleRepositoryProvider.get(), standardRepositoryProvider.get(), getMaintenanceListUseCaseProvider.get(), userRepositoryProvider.get(), analyticsHelperProvider.get());
  }

  public static CarRegistrationInfoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<StandardRepository> standardRepositoryProvider,
      javax.inject.Provider<GetMaintenanceListUseCase> getMaintenanceListUseCaseProvider,
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Each standard provider is adapted with Providers.asDaggerProvider; the positional order must
    // match the constructor, because each argument is stored by position.
    return new CarRegistrationInfoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(vehicleRepositoryProvider), Providers.asDaggerProvider(standardRepositoryProvider), Providers.asDaggerProvider(getMaintenanceListUseCaseProvider), Providers.asDaggerProvider(userRepositoryProvider), Providers.asDaggerProvider(analyticsHelperProvider));
  }

  public static CarRegistrationInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<VehicleRepository> vehicleRepositoryProvider,
      Provider<StandardRepository> standardRepositoryProvider,
      Provider<GetMaintenanceListUseCase> getMaintenanceListUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Arguments pass straight through in the constructor's order.
    return new CarRegistrationInfoViewModel_Factory(savedStateHandleProvider, vehicleRepositoryProvider, standardRepositoryProvider, getMaintenanceListUseCaseProvider, userRepositoryProvider, analyticsHelperProvider);
  }

  public static CarRegistrationInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      VehicleRepository vehicleRepository, StandardRepository standardRepository,
      GetMaintenanceListUseCase getMaintenanceListUseCase, UserRepository userRepository,
      AnalyticsHelper analyticsHelper) {
    // Takes ready-made dependencies, so code outside the graph can build the ViewModel without any
    // provider.
    return new CarRegistrationInfoViewModel(savedStateHandle, vehicleRepository, standardRepository, getMaintenanceListUseCase, userRepository, analyticsHelper);
  }
}
