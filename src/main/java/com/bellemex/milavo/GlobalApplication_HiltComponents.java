/*
 * Declares the app's dependency graph as a tree of Dagger components. SingletonC is the root, with
 * ActivityRetainedC and ServiceC beneath it; ActivityC and ViewModelC sit under ActivityRetainedC,
 * FragmentC and ViewC under ActivityC, and ViewWithFragmentC under FragmentC. A parent learns of a
 * child only through a small builder module that names the child in its subcomponents attribute
 * and binds the child's Builder to Hilt's matching builder interface. Hilt's component managers
 * request those builder interfaces at run time to open each child scope. Screens join a level by
 * being listed among that component's interfaces, and each view model is registered at two levels.
 */
package com.bellemex.milavo;

import com.bellemex.milavo.activity.auth.SignInActivity_GeneratedInjector;
import com.bellemex.milavo.activity.auth.SignUpActivity_GeneratedInjector;
import com.bellemex.milavo.activity.auth.StartActivity_GeneratedInjector;
import com.bellemex.milavo.activity.main.MilavoMainActivity_GeneratedInjector;
import com.bellemex.milavo.activity.main.MilavoNewHomeFragment_GeneratedInjector;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListActivity_GeneratedInjector;
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalActivity_GeneratedInjector;
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel_HiltModules;
import com.bellemex.milavo.activity.mycar.TutorialActivity_GeneratedInjector;
import com.bellemex.milavo.activity.product.DirectReservationBridgeActivity_GeneratedInjector;
import com.bellemex.milavo.activity.product.DirectReservationBridgeViewModel_HiltModules;
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeActivity_GeneratedInjector;
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeViewModel_HiltModules;
import com.bellemex.milavo.activity.product.ProductReservationActivity_GeneratedInjector;
import com.bellemex.milavo.activity.reservation.ReservationMapListActivity_GeneratedInjector;
import com.bellemex.milavo.activity.service.PhotoReviewsActivity_GeneratedInjector;
import com.bellemex.milavo.activity.service.ServiceDetailFragment_GeneratedInjector;
import com.bellemex.milavo.activity.service.ServiceListMapActivity_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import kr.co.mibevik.app.di.AppModule;
import kr.co.mibevik.core.analytics.di.HiltWrapper_AnalyticsModule;
import kr.co.mibevik.core.common.di.DispatchersModule;
import kr.co.mibevik.core.data.di.DataModule;
import kr.co.mibevik.core.data.di.entrypoint.RepositoryProviderEntryPoint;
import kr.co.mibevik.core.database.di.DaoModule;
import kr.co.mibevik.core.database.di.DatabaseModule;
import kr.co.mibevik.core.logging.di.ReleaseLoggingModule;
import kr.co.mibevik.core.logging.di.entrypoint.LoggerProviderEntryPoint;
import kr.co.mibevik.core.network.di.ApiModule;
import kr.co.mibevik.core.network.di.HiltWrapper_NetworkModule;
import kr.co.mibevik.core.network.di.NetworkModuleBinds;
import kr.co.mibevik.core.remoteconfig.di.RemoteConfigModule;
import kr.co.mibevik.core.sharedpreference.di.PreferencesModule;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity_GeneratedInjector;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputViewModel_HiltModules;
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputActivity_GeneratedInjector;
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputViewModel_HiltModules;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoActivity_GeneratedInjector;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoViewModel_HiltModules;
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetFragment_GeneratedInjector;
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetFragment_GeneratedInjector;
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.firstcouponissue.CouponIssueStateActivity_GeneratedInjector;
import kr.co.mibevik.feature.firstcouponissue.FirstCouponIssueViewModel_HiltModules;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationFragment_GeneratedInjector;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationViewModel_HiltModules;
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetFragment_GeneratedInjector;
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.mycar.MyCarFragment_GeneratedInjector;
import kr.co.mibevik.feature.mycar.MyCarViewModel_HiltModules;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity_GeneratedInjector;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestViewModel_HiltModules;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheet_GeneratedInjector;
import kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceActivity_GeneratedInjector;
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductActivity_GeneratedInjector;
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesActivity_GeneratedInjector;
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleActivity_GeneratedInjector;
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel_HiltModules;
import kr.co.mibevik.feature.reportimagelist.ReportImageListActivity_GeneratedInjector;
import kr.co.mibevik.feature.reportimagelist.ReportImageListViewModel_HiltModules;
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerActivity_GeneratedInjector;
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmActivity_GeneratedInjector;
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductActivity_GeneratedInjector;
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetFragment_GeneratedInjector;
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetFragment_GeneratedInjector;
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetFragment_GeneratedInjector;
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules;

import net.milavo.android.viewmodel.MilavoHomeTabViewModel_HiltModules;

/**
 * Serves only as a namespace: every part of the graph is a nested static type, and the outer class
 * holds no fields or state.
 */
public final class GlobalApplication_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since only the nested types
   * are ever read by Dagger.
   */
  private GlobalApplication_HiltComponents() {
  }

  /**
   * Adding this module to SingletonC is what makes ServiceC a child of the root component. The
   * subcomponents attribute lets SingletonC hand out ServiceC.Builder without any separate
   * provider method.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract static class ServiceCBuilderModule {
    /**
     * Maps Hilt's general ServiceComponentBuilder onto this graph's concrete builder, so code that
     * asks for the general type gets a builder producing ServiceC. Removing the binding leaves
     * that request unsatisfied and the graph fails to build.
     */
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, this attaches ActivityRetainedC as a direct child of the root.
   * Without it, no activity, fragment, view or view model scope could be created, because all of
   * them hang below ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract static class ActivityRetainedCBuilderModule {
    /**
     * Binds the general retained builder type to ActivityRetainedC.Builder. SingletonC exposes
     * that general type through its retained builder entry point for Hilt to call.
     */
    @Binds
    abstract ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Holds the per-activity bindings that outlive configuration changes and parents both ActivityC
   * and ViewModelC. Each KeyModule here registers one view model class as eligible for Hilt's
   * factory. Every name in this list has a matching BindsModule in ViewModelC, 27 pairs in total.
   * Keeping the two lists paired lets the factory both recognize a class and build it. The
   * lifecycle and saved-state modules supply the retained lifecycle and the saved-state support
   * that view models created below this level draw on.
   */
  @Subcomponent(
      modules = {
          AskEngineOilChangeIntervalViewModel_HiltModules.KeyModule.class,
          CarNumberInputViewModel_HiltModules.KeyModule.class,
          CarOwnerNameInputViewModel_HiltModules.KeyModule.class,
          CarRegistrationInfoViewModel_HiltModules.KeyModule.class,
          DirectReservationBridgeViewModel_HiltModules.KeyModule.class,
          EngineOilDistanceBottomSheetViewModel_HiltModules.KeyModule.class,
          EngineOilPeriodBottomSheetViewModel_HiltModules.KeyModule.class,
          FirstCouponIssueViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          MilavoHomeTabViewModel_HiltModules.KeyModule.class,
          MaintenanceReservationViewModel_HiltModules.KeyModule.class,
          MapBasedReservationBridgeViewModel_HiltModules.KeyModule.class,
          MechanicInfoListBottomSheetViewModel_HiltModules.KeyModule.class,
          MyCarViewModel_HiltModules.KeyModule.class,
          PermissionRequestBottomSheetViewModel_HiltModules.KeyModule.class,
          PermissionRequestViewModel_HiltModules.KeyModule.class,
          PhotoReviewsViewModel_HiltModules.KeyModule.class,
          RecommendReservationConfirmPlaceViewModel_HiltModules.KeyModule.class,
          RecommendReservationConfirmProductViewModel_HiltModules.KeyModule.class,
          RecommendReservationPlacesViewModel_HiltModules.KeyModule.class,
          RecommendReservationScheduleViewModel_HiltModules.KeyModule.class,
          ReportImageListViewModel_HiltModules.KeyModule.class,
          ReportImagePagerViewModel_HiltModules.KeyModule.class,
          TireReservationConfirmViewModel_HiltModules.KeyModule.class,
          TireReservationSelectProductBottomSheetViewModel_HiltModules.KeyModule.class,
          TireReservationSelectProductViewModel_HiltModules.KeyModule.class,
          TireReservationSelectQuantityBottomSheetViewModel_HiltModules.KeyModule.class,
          TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's retained component manager creates this scope through the general
    // ActivityRetainedComponentBuilder interface that this Builder extends.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One instance exists per activity, created beneath the retained scope, so activity bindings can
   * read everything retained and singleton but not the reverse. Its two builder modules make
   * FragmentC and ViewC its children. The default view model factories module supplies the factory
   * wrapping that activities use. Each *_GeneratedInjector interface listed below adds one
   * activity as an injection target; an activity absent from that list cannot be member-injected
   * through this graph.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements SignInActivity_GeneratedInjector,
      SignUpActivity_GeneratedInjector,
      StartActivity_GeneratedInjector,
      MilavoMainActivity_GeneratedInjector,
      MaintenanceListActivity_GeneratedInjector,
      AskEngineOilChangeIntervalActivity_GeneratedInjector,
      TutorialActivity_GeneratedInjector,
      DirectReservationBridgeActivity_GeneratedInjector,
      MapBasedReservationBridgeActivity_GeneratedInjector,
      ProductReservationActivity_GeneratedInjector,
      ReservationMapListActivity_GeneratedInjector,
      PhotoReviewsActivity_GeneratedInjector,
      ServiceListMapActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      CarNumberInputActivity_GeneratedInjector,
      CarOwnerNameInputActivity_GeneratedInjector,
      CarRegistrationInfoActivity_GeneratedInjector,
      CouponIssueStateActivity_GeneratedInjector,
      PermissionRequestActivity_GeneratedInjector,
      RecommendReservationConfirmPlaceActivity_GeneratedInjector,
      RecommendReservationConfirmProductActivity_GeneratedInjector,
      RecommendReservationPlacesActivity_GeneratedInjector,
      RecommendReservationScheduleActivity_GeneratedInjector,
      ReportImageListActivity_GeneratedInjector,
      ReportImagePagerActivity_GeneratedInjector,
      TireReservationConfirmActivity_GeneratedInjector,
      TireReservationSelectProductActivity_GeneratedInjector {
    // Created through the general ActivityComponentBuilder, which ActivityCBuilderModule binds to
    // this interface inside ActivityRetainedC.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One instance exists per fragment, created beneath ActivityC, so a fragment sees activity,
   * retained and singleton bindings. Only ViewWithFragmentCBuilderModule is installed here. Views
   * built inside a fragment therefore get ViewWithFragmentC, while ViewC hangs directly off
   * ActivityC. The fragment entry point lets a fragment fetch the view model factory that wraps
   * its default one. Bottom sheets and ordinary fragments share this level, and each must appear
   * among these interfaces to be injected.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements MilavoNewHomeFragment_GeneratedInjector,
      ServiceDetailFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      EngineOilDistanceBottomSheetFragment_GeneratedInjector,
      EngineOilPeriodBottomSheetFragment_GeneratedInjector,
      MaintenanceReservationFragment_GeneratedInjector,
      MechanicInfoListBottomSheetFragment_GeneratedInjector,
      MyCarFragment_GeneratedInjector,
      PermissionRequestBottomSheet_GeneratedInjector,
      TireReservationSelectProductBottomSheetFragment_GeneratedInjector,
      TireReservationSelectQuantityBottomSheetFragment_GeneratedInjector,
      TireReservationTireSizeConfirmBottomSheetFragment_GeneratedInjector {
    /**
     * Created through FragmentComponentBuilder; the binding that makes that possible lives in
     * FragmentCBuilderModule, which ActivityC installs.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * One instance is built for each view model that Hilt's factory creates, as a child of
   * ActivityRetainedC rather than of ActivityC. A view model can therefore depend on retained and
   * singleton bindings but never on an activity or fragment. Each BindsModule here contributes the
   * provider that actually constructs one view model. The factory looks up that provider using the
   * key registered by the matching KeyModule in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AskEngineOilChangeIntervalViewModel_HiltModules.BindsModule.class,
          CarNumberInputViewModel_HiltModules.BindsModule.class,
          CarOwnerNameInputViewModel_HiltModules.BindsModule.class,
          CarRegistrationInfoViewModel_HiltModules.BindsModule.class,
          DirectReservationBridgeViewModel_HiltModules.BindsModule.class,
          EngineOilDistanceBottomSheetViewModel_HiltModules.BindsModule.class,
          EngineOilPeriodBottomSheetViewModel_HiltModules.BindsModule.class,
          FirstCouponIssueViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          MilavoHomeTabViewModel_HiltModules.BindsModule.class,
          MaintenanceReservationViewModel_HiltModules.BindsModule.class,
          MapBasedReservationBridgeViewModel_HiltModules.BindsModule.class,
          MechanicInfoListBottomSheetViewModel_HiltModules.BindsModule.class,
          MyCarViewModel_HiltModules.BindsModule.class,
          PermissionRequestBottomSheetViewModel_HiltModules.BindsModule.class,
          PermissionRequestViewModel_HiltModules.BindsModule.class,
          PhotoReviewsViewModel_HiltModules.BindsModule.class,
          RecommendReservationConfirmPlaceViewModel_HiltModules.BindsModule.class,
          RecommendReservationConfirmProductViewModel_HiltModules.BindsModule.class,
          RecommendReservationPlacesViewModel_HiltModules.BindsModule.class,
          RecommendReservationScheduleViewModel_HiltModules.BindsModule.class,
          ReportImageListViewModel_HiltModules.BindsModule.class,
          ReportImagePagerViewModel_HiltModules.BindsModule.class,
          TireReservationConfirmViewModel_HiltModules.BindsModule.class,
          TireReservationSelectProductBottomSheetViewModel_HiltModules.BindsModule.class,
          TireReservationSelectProductViewModel_HiltModules.BindsModule.class,
          TireReservationSelectQuantityBottomSheetViewModel_HiltModules.BindsModule.class,
          TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Hilt's view model factory opens this scope through ViewModelComponentBuilder, bound to this
    // Builder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Lists no modules and no injector interfaces, so the service scope adds no bindings of its own.
   * It only inherits what SingletonC provides.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Reached through ServiceComponentBuilder, which the root exposes via its service builder
     * entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed only in FragmentC, which makes ViewWithFragmentC a child of the fragment scope, not
   * of the activity scope.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Lets Hilt's view component manager obtain the builder through the general
     * ViewWithFragmentComponentBuilder type exposed by FragmentC's entry point.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this, so each fragment scope is opened from within an activity scope and
   * inherits its bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract static class FragmentCBuilderModule {
    /**
     * Binds the general FragmentComponentBuilder to FragmentC.Builder. ActivityC's fragment
     * builder entry point hands this builder to Hilt's fragment component manager.
     */
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a sibling of FragmentC and cannot see fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract static class ViewCBuilderModule {
    /**
     * Makes the general ViewComponentBuilder resolve to ViewC.Builder. ActivityC's view builder
     * entry point exposes it.
     */
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Lives in ActivityRetainedC, which is why ViewModelC's parent is the retained scope and not the
   * activity scope.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract static class ViewModelCBuilderModule {
    /**
     * Binds ViewModelComponentBuilder to ViewModelC.Builder so the view model factory can open a
     * fresh ViewModelC for each view model it builds.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so every activity scope is created from, and shares bindings
   * with, its retained scope.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract static class ActivityCBuilderModule {
    /**
     * Lets ActivityRetainedC, through its activity builder entry point, return a builder for
     * ActivityC when asked for the general ActivityComponentBuilder.
     */
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * An empty scope with no modules or injectors. It exists so views attached to a fragment can be
   * given a component that also reaches that fragment's bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Built through ViewWithFragmentComponentBuilder; the binding sits in
     * ViewWithFragmentCBuilderModule within FragmentC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Also empty: views created directly under an activity get this scope, which offers only what
   * ActivityC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Built through ViewComponentBuilder, bound in ViewCBuilderModule inside ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApiModule.class,
          AppModule.class,
          ApplicationContextModule.class,
          DaoModule.class,
          DataModule.class,
          DatabaseModule.class,
          DispatchersModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_AnalyticsModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_NetworkModule.class,
          NetworkModuleBinds.class,
          PreferencesModule.class,
          ReleaseLoggingModule.class,
          RemoteConfigModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GlobalApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      RepositoryProviderEntryPoint,
      LoggerProviderEntryPoint {
  }
}
