/*
 * Builds the app's dependency graph as a tree of nested components: one application-wide
 * SingletonCImpl, a retained component beneath it, then activity, fragment, view and ViewModel
 * components, plus a service component hanging directly off the singleton. Each component receives
 * its ancestors in its constructor and passes them to its children's builders, so a child reaches
 * shared objects by reading its parent's provider fields. Singleton objects such as network
 * clients, Realm helpers, repositories and analytics are built at most once, on first request,
 * through DoubleCheck-wrapped SwitchingProviders that pick a construction case by integer id.
 * Activities and fragments get fields through inject methods, while ViewModels are looked up by
 * class in two parallel maps and built fresh from a ViewModel component that holds that
 * ViewModel's SavedStateHandle. Nothing works until Builder.build() has run with an
 * ApplicationContextModule set.
 */
package com.bellemex.milavo;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import coil3.ImageLoader;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bellemex.milavo.activity.auth.SignInActivity;
import com.bellemex.milavo.activity.auth.SignInActivity_MembersInjector;
import com.bellemex.milavo.activity.auth.SignUpActivity;
import com.bellemex.milavo.activity.auth.SignUpActivity_MembersInjector;
import com.bellemex.milavo.activity.auth.StartActivity;
import com.bellemex.milavo.activity.auth.StartActivity_MembersInjector;
import com.bellemex.milavo.activity.main.MilavoMainActivity;
import com.bellemex.milavo.activity.main.MilavoMainActivity_MembersInjector;
import com.bellemex.milavo.activity.main.MilavoNewHomeFragment;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListActivity;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListActivity_MembersInjector;
import com.bellemex.milavo.activity.maintenance.list.MaintenanceListViewModel;
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalActivity;
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel;
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel_HiltModules;
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bellemex.milavo.activity.mycar.TutorialActivity;
import com.bellemex.milavo.activity.mycar.TutorialActivity_MembersInjector;
import com.bellemex.milavo.activity.product.DirectReservationBridgeActivity;
import com.bellemex.milavo.activity.product.DirectReservationBridgeViewModel;
import com.bellemex.milavo.activity.product.DirectReservationBridgeViewModel_HiltModules;
import com.bellemex.milavo.activity.product.DirectReservationBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bellemex.milavo.activity.product.DirectReservationBridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeActivity;
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeViewModel;
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeViewModel_HiltModules;
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.bellemex.milavo.activity.product.MapBasedReservationBridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.bellemex.milavo.activity.product.ProductReservationActivity;
import com.bellemex.milavo.activity.product.ProductReservationActivity_MembersInjector;
import com.bellemex.milavo.activity.reservation.ReservationMapListActivity;
import com.bellemex.milavo.activity.service.PhotoReviewsActivity;
import com.bellemex.milavo.activity.service.ServiceDetailFragment;
import com.bellemex.milavo.activity.service.ServiceDetailFragment_MembersInjector;
import com.bellemex.milavo.activity.service.ServiceListMapActivity;
import com.bellemex.milavo.db.DbUserHelper;
import com.bellemex.milavo.realm.helper.RealmDiaryHelper;
import com.bellemex.milavo.realm.helper.RealmHistoryHelper;
import com.bellemex.milavo.realm.helper.RealmMacarHelper;
import com.bellemex.milavo.realm.helper.RealmTypeHelper;
import com.bellemex.milavo.util.UserUtils;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import io.realm.Realm;

import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.Json;

import kr.co.mibevik.app.NetworkAppInfoUtilImpl;
import kr.co.mibevik.app.NetworkLogoutUtilImpl;
import kr.co.mibevik.core.analytics.AnalyticsManager;
import kr.co.mibevik.core.analytics.AppsFlyerAnalyticsHelper;
import kr.co.mibevik.core.analytics.FirebaseAnalyticsHelper;
import kr.co.mibevik.core.analytics.di.AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory;
import kr.co.mibevik.core.common.di.DispatchersModule_ProvidesIODispatcherFactory;
import kr.co.mibevik.core.common.di.DispatchersModule_ProvidesMainDispatcherFactory;
import kr.co.mibevik.core.data.di.DataModule_Companion_ProvidesUserUtilsFactory;
import kr.co.mibevik.core.data.helper.AuthDataAccessHelper;
import kr.co.mibevik.core.data.helper.MacarDataAccessHelper;
import kr.co.mibevik.core.data.helper.StorageDataAccessHelper;
import kr.co.mibevik.core.data.helper.UserDataAccessHelper;
import kr.co.mibevik.core.data.repository.coupon.CouponRepositoryImpl;
import kr.co.mibevik.core.data.repository.diary.DiaryRepositoryImpl;
import kr.co.mibevik.core.data.repository.marketing.MarketingRepositoryImpl;
import kr.co.mibevik.core.data.repository.place.PlaceRepositoryImpl;
import kr.co.mibevik.core.data.repository.product.TargetProductRepositoryImpl;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepository;
import kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepositoryImpl;
import kr.co.mibevik.core.data.repository.report.ReportRepositoryImpl;
import kr.co.mibevik.core.data.repository.reservation.ReservationRepositoryImpl;
import kr.co.mibevik.core.data.repository.standard.StandardRepositoryImpl;
import kr.co.mibevik.core.data.repository.user.UserRepository;
import kr.co.mibevik.core.data.repository.user.UserRepositoryImpl;
import kr.co.mibevik.core.data.repository.vehicle.VehicleRepositoryImpl;
import kr.co.mibevik.core.data.util.NetworkDataUtilImpl;
import kr.co.mibevik.core.database.dao.diary.DiaryDaoImpl;
import kr.co.mibevik.core.database.dao.history.HistoryDaoImpl;
import kr.co.mibevik.core.database.dao.macar.MacarDaoImpl;
import kr.co.mibevik.core.database.dao.user.UserDaoImpl;
import kr.co.mibevik.core.database.di.DatabaseModule;
import kr.co.mibevik.core.database.di.DatabaseModule_ProvideRealmDiaryHelperFactory;
import kr.co.mibevik.core.database.di.DatabaseModule_ProvideRealmFactory;
import kr.co.mibevik.core.database.di.DatabaseModule_ProvideRealmHistoryHelperFactory;
import kr.co.mibevik.core.database.di.DatabaseModule_ProvideRealmTypeHelperFactory;
import kr.co.mibevik.core.database.di.DatabaseModule_ProvidesMacarDatabaseHelperFactory;
import kr.co.mibevik.core.database.di.DatabaseModule_ProvidesUserDatabaseHelperFactory;
import kr.co.mibevik.core.domain.usecase.GetMaintenanceListUseCase;
import kr.co.mibevik.core.domain.usecase.GetNearShopUseCase;
import kr.co.mibevik.core.domain.usecase.GetRepurchaseShopUseCase;
import kr.co.mibevik.core.logging.MibevikFloatLogger;
import kr.co.mibevik.core.logging.NoOpMibevikFloatLoggerImpl;
import kr.co.mibevik.core.network.api.AuthApi;
import kr.co.mibevik.core.network.api.CarisyouApi;
import kr.co.mibevik.core.network.api.DiaryApi;
import kr.co.mibevik.core.network.api.MacarApi;
import kr.co.mibevik.core.network.api.MarketingApi;
import kr.co.mibevik.core.network.api.PlaceApi;
import kr.co.mibevik.core.network.api.PublicDataApi;
import kr.co.mibevik.core.network.api.ReportApi;
import kr.co.mibevik.core.network.api.ReservationApi;
import kr.co.mibevik.core.network.api.StandardApi;
import kr.co.mibevik.core.network.api.TargetProductApi;
import kr.co.mibevik.core.network.authenticator.RefreshTokenAuthenticator;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesAuthApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesCarisyouApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesDiaryApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesMacarApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesMarketingApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesPlaceApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesPublicDataApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesReportApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesReservationApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesStandardApiFactory;
import kr.co.mibevik.core.network.di.ApiModule_ProvidesTargetProductApiFactory;
import kr.co.mibevik.core.network.di.NetworkModule_ImageLoaderFactory;
import kr.co.mibevik.core.network.di.NetworkModule_ProvideAuthOkHttpCallFactoryFactory;
import kr.co.mibevik.core.network.di.NetworkModule_ProvideAuthRetrofitFactory;
import kr.co.mibevik.core.network.di.NetworkModule_ProvideLoggingInterceptorFactory;
import kr.co.mibevik.core.network.di.NetworkModule_ProvideOkHttpCallFactoryFactory;
import kr.co.mibevik.core.network.di.NetworkModule_ProvideRetrofitFactory;
import kr.co.mibevik.core.network.di.NetworkModule_ProvidesNetworkJsonFactory;
import kr.co.mibevik.core.network.interceptor.CookieReceiverInterceptor;
import kr.co.mibevik.core.network.interceptor.HeaderInterceptor;
import kr.co.mibevik.core.network.interceptor.ImageLoaderHeaderInterceptor;
import kr.co.mibevik.core.network.interceptor.SessionExpiredInterceptor;
import kr.co.mibevik.core.remoteconfig.di.RemoteConfigModule_ProvidesRemoteConfigFactory;
import kr.co.mibevik.core.sharedpreference.PreferencesDataSource;
import kr.co.mibevik.core.sharedpreference.di.PreferencesModule;
import kr.co.mibevik.core.sharedpreference.di.PreferencesModule_ProvidesCommonSharedPreferencesFactory;
import kr.co.mibevik.core.socialauth.facebook.FacebookSignInDataSource;
import kr.co.mibevik.core.socialauth.google.GoogleSignInDataSource;
import kr.co.mibevik.core.socialauth.kakao.KakaoSignInDataSource;
import kr.co.mibevik.core.ui.permission.PermissionChecker;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputActivity;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputViewModel;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputViewModel_HiltModules;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputActivity;
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputViewModel;
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputViewModel_HiltModules;
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoActivity;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoActivity_MembersInjector;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoViewModel;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoViewModel_HiltModules;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetFragment;
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetViewModel;
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetFragment;
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetViewModel;
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.firstcouponissue.CouponIssueStateActivity;
import kr.co.mibevik.feature.firstcouponissue.FirstCouponIssueViewModel;
import kr.co.mibevik.feature.firstcouponissue.FirstCouponIssueViewModel_HiltModules;
import kr.co.mibevik.feature.firstcouponissue.FirstCouponIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.firstcouponissue.FirstCouponIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationFragment;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationViewModel;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationViewModel_HiltModules;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetFragment;
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel;
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.mycar.MyCarFragment;
import kr.co.mibevik.feature.mycar.MyCarViewModel;
import kr.co.mibevik.feature.mycar.MyCarViewModel_HiltModules;
import kr.co.mibevik.feature.mycar.MyCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.mycar.MyCarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestActivity_MembersInjector;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestViewModel;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestViewModel_HiltModules;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.permissionrequest.PermissionRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheet;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheet_MembersInjector;
import kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel;
import kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel_HiltModules;
import kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceActivity;
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceViewModel;
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductActivity;
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductViewModel;
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesActivity;
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesViewModel;
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleActivity;
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel;
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel_HiltModules;
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.reportimagelist.ReportImageListActivity;
import kr.co.mibevik.feature.reportimagelist.ReportImageListViewModel;
import kr.co.mibevik.feature.reportimagelist.ReportImageListViewModel_HiltModules;
import kr.co.mibevik.feature.reportimagelist.ReportImageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.reportimagelist.ReportImageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerActivity;
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerViewModel;
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerViewModel_HiltModules;
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.reportimagepager.ReportImagePagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmActivity;
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmViewModel;
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductActivity;
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductViewModel;
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetFragment;
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetViewModel;
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetFragment;
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetViewModel;
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetFragment;
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetViewModel;
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules;
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import net.milavo.android.viewmodel.MilavoHomeTabViewModel;
import net.milavo.android.viewmodel.MilavoHomeTabViewModel_HiltModules;
import net.milavo.android.viewmodel.MilavoHomeTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import net.milavo.android.viewmodel.MilavoHomeTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import okhttp3.Call;
import okhttp3.Interceptor;

import retrofit2.Retrofit;

/**
 * Holds no state of its own and serves as the container for the builder and the nested component
 * classes; the suppressions cover the unchecked (T) casts in every SwitchingProvider and the raw
 * Provider casts in the ViewModel map.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerGlobalApplication_HiltComponents_SingletonC {
  // Private, so the only way in is builder(); the outer class is never instantiated.
  private DaggerGlobalApplication_HiltComponents_SingletonC() {
  }

  // Returns a new, empty Builder on each call. Two graphs built this way share no singletons: each
  // gets its own Realm, Retrofit clients and repositories.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the three modules the singleton component needs. Only applicationContextModule is
  // mandatory; the other two fall back to default instances inside build().
  public static final class Builder {
    /**
     * Supplies the application Context that every
     * ApplicationContextModule_ProvideContextFactory.provideContext(...) call in SingletonCImpl
     * reads, for example for SharedPreferences, PermissionChecker, FirebaseAnalytics and the user
     * database helper.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Handed to the DatabaseModule factory methods for RealmMacarHelper, Realm, RealmTypeHelper,
     * DbUserHelper, RealmDiaryHelper and RealmHistoryHelper (singleton ids 14, 16, 15, 20, 51 and
     * 53).
     */
    private DatabaseModule databaseModule;

    /**
     * Handed only to the SharedPreferences factory, singleton id 6, which PreferencesDataSource
     * then wraps.
     */
    private PreferencesModule preferencesModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws NullPointerException on null, so a bad argument fails at this call
      // instead of surfacing later as a missing context in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Rejecting null matters here because build() treats a null field as "not supplied" and
      // would silently put a fresh DatabaseModule in its place.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder preferencesModule(PreferencesModule preferencesModule) {
      // Same null rule as databaseModule: a null would otherwise be replaced by a default
      // PreferencesModule in build().
      this.preferencesModule = Preconditions.checkNotNull(preferencesModule);
      return this;
    }

    public GlobalApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // it was never set; there is no default because a whole set of bindings reads the Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A caller that passes nothing for these two gets new no-argument instances, so a custom
      // module only takes effect if it is set before build().
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      // Creating SingletonCImpl runs its three initialize methods, which only store provider
      // wrappers; no module method runs and no object is built until some binding is first
      // requested.
      return new SingletonCImpl(applicationContextModule, databaseModule, preferencesModule);
    }
  }

  // Builder for the retained component, which sits between the singleton and the per-activity
  // components; the only input it needs is the SavedStateHandleHolder.
  private static final class ActivityRetainedCBuilder implements GlobalApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected at once with NullPointerException, so build() only ever sees an unset or
      // a real holder.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public GlobalApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was not called first, so that
      // setter has to run before build().
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() makes a new retained component with its own memoized
      // ActivityRetainedLifecycle, so lifecycles are never shared between retained components.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Carries the singleton and retained components down so the new ActivityCImpl can reach both;
  // activityComponentBuilder() returns a new one of these per call.
  private static final class ActivityCBuilder implements GlobalApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities fail here with NullPointerException rather than being stored.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public GlobalApplication_HiltComponents.ActivityC build() {
      // A build() without activity(...) throws IllegalStateException instead of creating a
      // component with no activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Needs all three ancestors because the fragment component reads singleton providers for
  // injection, borrows the activity's ViewModel factory, and hands all three on to
  // view-with-fragment builders.
  private static final class FragmentCBuilder implements GlobalApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public GlobalApplication_HiltComponents.FragmentC build() {
      // Same guard as the other builders: build() without fragment(...) throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Requires the full chain of four ancestors, which is why it can only be obtained from
  // FragmentCImpl.viewWithFragmentComponentBuilder().
  private static final class ViewWithFragmentCBuilder implements GlobalApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GlobalApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException when view(...) was skipped.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Unlike ViewWithFragmentCBuilder, this chain has no fragment parent; views attached directly
  // under an activity get this component.
  private static final class ViewCBuilder implements GlobalApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GlobalApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builds the per-ViewModel component beneath the retained component, so a ViewModel can reach
  // singleton bindings and the retained scope but not the activity or fragment that asked for it.
  private static final class ViewModelCBuilder implements GlobalApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // The handle stored here becomes ViewModelCImpl.savedStateHandle, the value each ViewModel
      // case below passes into its constructor.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public GlobalApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required: the handle is checked first, then the lifecycle, and the first
      // one absent causes IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A new ViewModelCImpl per build() means each ViewModel gets a component carrying its own
      // handle; the providers inside read that handle when they construct the ViewModel.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Services hang directly off the singleton component, skipping the retained and activity levels,
  // so only singleton bindings are in reach from a service.
  private static final class ServiceCBuilder implements GlobalApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public GlobalApplication_HiltComponents.ServiceC build() {
      // A build() without service(...) throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Declares no bindings or inject methods; it gives views inside fragments a component and keeps
  // references to all four ancestors.
  private static final class ViewWithFragmentCImpl extends GlobalApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Fragment-level component: its inject methods fill fields from singleton providers, and its
  // ViewModel factory is taken from the enclosing activity component.
  private static final class FragmentCImpl extends GlobalApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to ViewWithFragmentCBuilder so child view components can reach this
     * fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegating keeps fragment ViewModels on the same 27-class key map as the activity's; every
     * call still yields a new factory object with a new ViewModelCBuilder.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call; the view itself is supplied afterwards through view(...).
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: this fragment type gets no injected fields, so the call returns with the
     * instance untouched. The other empty inject methods in this class behave the same way.
     */
    @Override
    public void injectEngineOilDistanceBottomSheetFragment(
        EngineOilDistanceBottomSheetFragment engineOilDistanceBottomSheetFragment) {
    }

    @Override
    public void injectEngineOilPeriodBottomSheetFragment(
        EngineOilPeriodBottomSheetFragment engineOilPeriodBottomSheetFragment) {
    }

    @Override
    public void injectMilavoNewHomeFragment(MilavoNewHomeFragment milavoNewHomeFragment) {
    }

    @Override
    public void injectMaintenanceReservationFragment(
        MaintenanceReservationFragment maintenanceReservationFragment) {
    }

    @Override
    public void injectMechanicInfoListBottomSheetFragment(
        MechanicInfoListBottomSheetFragment mechanicInfoListBottomSheetFragment) {
    }

    @Override
    public void injectMyCarFragment(MyCarFragment myCarFragment) {
    }

    /**
     * Forwards to the private helper, which does the field assignment; the helper returns the
     * instance, but the result is ignored here.
     */
    @Override
    public void injectServiceDetailFragment(ServiceDetailFragment serviceDetailFragment) {
      injectServiceDetailFragment2(serviceDetailFragment);
    }

    @Override
    public void injectTireReservationSelectProductBottomSheetFragment(
        TireReservationSelectProductBottomSheetFragment tireReservationSelectProductBottomSheetFragment) {
    }

    @Override
    public void injectTireReservationSelectQuantityBottomSheetFragment(
        TireReservationSelectQuantityBottomSheetFragment tireReservationSelectQuantityBottomSheetFragment) {
    }

    @Override
    public void injectTireReservationTireSizeConfirmBottomSheetFragment(
        TireReservationTireSizeConfirmBottomSheetFragment tireReservationTireSizeConfirmBottomSheetFragment) {
    }

    @Override
    public void injectPermissionRequestBottomSheet(
        PermissionRequestBottomSheet permissionRequestBottomSheet) {
      // Forwards to the helper that sets the single PermissionChecker field.
      injectPermissionRequestBottomSheet2(permissionRequestBottomSheet);
    }

    /**
     * Reads the singleton PermissionChecker, which was built with the application Context, so the
     * bottom sheet and every other injected screen share one checker that does not hold this
     * fragment's context.
     */
    private PermissionRequestBottomSheet injectPermissionRequestBottomSheet2(
        PermissionRequestBottomSheet instance) {
      PermissionRequestBottomSheet_MembersInjector.injectPermissionChecker(instance, singletonCImpl.permissionCheckerProvider.get());
      return instance;
    }

    /**
     * Injecting the same fragment twice just writes the same singleton into the field again,
     * because analyticsManagerProvider caches its first result.
     */
    private ServiceDetailFragment injectServiceDetailFragment2(ServiceDetailFragment instance) {
      // The same AnalyticsManager singleton that MilavoMainActivity and the ViewModels receive.
      ServiceDetailFragment_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }
  }

  // Activity-level view component with no bindings of its own; it only records its three
  // ancestors.
  private static final class ViewCImpl extends GlobalApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Per-activity component: it injects activity fields from singleton providers, builds the Hilt
  // ViewModel factory used by the activity and its fragments, and owns one activity-scoped
  // binding, the MaintenanceListViewModel.Factory.
  private static final class ActivityCImpl extends GlobalApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference passed into fragment, view and activity-level SwitchingProvider constructors
     * so children can reach this component.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Wrapped in SingleCheck, which caches the first value without locking, so one activity
     * component normally keeps handing out the same factory; each new activity gets its own.
     */
    private Provider<MaintenanceListViewModel.Factory> factoryProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize runs inside the constructor, so factoryProvider is assigned before any inject
      // method can read it.
      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Id 0 is the only case the activity-level SwitchingProvider knows; any other id makes get()
      // throw AssertionError.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<MaintenanceListViewModel.Factory>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    /**
     * Makes a new InternalFactoryFactory on every call from a freshly built key map and a new
     * ViewModelCBuilder tied to this activity's retained component, so ViewModel components never
     * reference the activity itself.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists the 27 ViewModel classes the Hilt factory may build. LazyClassKeyMap keys them by
     * class-name strings, so the classes need not be loaded just to build the map. Each class here
     * has a matching entry, in the same order, in ViewModelCImpl.getHiltViewModelMap; the two maps
     * have to be changed together.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // builderWithExpectedSize(27) only presizes the builder, so a 28th entry still fits; a
      // duplicate key, however, makes ImmutableMap's build() throw IllegalArgumentException.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(27).put(AskEngineOilChangeIntervalViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AskEngineOilChangeIntervalViewModel_HiltModules.KeyModule.provide()).put(CarNumberInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CarNumberInputViewModel_HiltModules.KeyModule.provide()).put(CarOwnerNameInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CarOwnerNameInputViewModel_HiltModules.KeyModule.provide()).put(CarRegistrationInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CarRegistrationInfoViewModel_HiltModules.KeyModule.provide()).put(DirectReservationBridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DirectReservationBridgeViewModel_HiltModules.KeyModule.provide()).put(EngineOilDistanceBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EngineOilDistanceBottomSheetViewModel_HiltModules.KeyModule.provide()).put(EngineOilPeriodBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EngineOilPeriodBottomSheetViewModel_HiltModules.KeyModule.provide()).put(FirstCouponIssueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FirstCouponIssueViewModel_HiltModules.KeyModule.provide()).put(MilavoHomeTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MilavoHomeTabViewModel_HiltModules.KeyModule.provide()).put(MaintenanceReservationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MaintenanceReservationViewModel_HiltModules.KeyModule.provide()).put(MapBasedReservationBridgeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MapBasedReservationBridgeViewModel_HiltModules.KeyModule.provide()).put(MechanicInfoListBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MechanicInfoListBottomSheetViewModel_HiltModules.KeyModule.provide()).put(MyCarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyCarViewModel_HiltModules.KeyModule.provide()).put(PermissionRequestBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PermissionRequestBottomSheetViewModel_HiltModules.KeyModule.provide()).put(PermissionRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PermissionRequestViewModel_HiltModules.KeyModule.provide()).put(PhotoReviewsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PhotoReviewsViewModel_HiltModules.KeyModule.provide()).put(RecommendReservationConfirmPlaceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecommendReservationConfirmPlaceViewModel_HiltModules.KeyModule.provide()).put(RecommendReservationConfirmProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecommendReservationConfirmProductViewModel_HiltModules.KeyModule.provide()).put(RecommendReservationPlacesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecommendReservationPlacesViewModel_HiltModules.KeyModule.provide()).put(RecommendReservationScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RecommendReservationScheduleViewModel_HiltModules.KeyModule.provide()).put(ReportImageListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportImageListViewModel_HiltModules.KeyModule.provide()).put(ReportImagePagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReportImagePagerViewModel_HiltModules.KeyModule.provide()).put(TireReservationConfirmViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TireReservationConfirmViewModel_HiltModules.KeyModule.provide()).put(TireReservationSelectProductBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TireReservationSelectProductBottomSheetViewModel_HiltModules.KeyModule.provide()).put(TireReservationSelectProductViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TireReservationSelectProductViewModel_HiltModules.KeyModule.provide()).put(TireReservationSelectQuantityBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TireReservationSelectQuantityBottomSheetViewModel_HiltModules.KeyModule.provide()).put(TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * A bare ViewModelCBuilder for code that builds a ViewModel component directly; it still needs
     * a SavedStateHandle and a ViewModelLifecycle before build() succeeds.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment gets its own FragmentCImpl under this activity component through a new
     * builder.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * New builder per call, for views attached under this activity but outside a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: this activity type has no injected fields, so the call leaves it as it was. The
     * other empty activity inject methods below behave the same way.
     */
    @Override
    public void injectAskEngineOilChangeIntervalActivity(
        AskEngineOilChangeIntervalActivity askEngineOilChangeIntervalActivity) {
    }

    @Override
    public void injectCarNumberInputActivity(CarNumberInputActivity carNumberInputActivity) {
    }

    @Override
    public void injectCarOwnerNameInputActivity(CarOwnerNameInputActivity carOwnerNameInputActivity) {
    }

    @Override
    public void injectCarRegistrationInfoActivity(
        CarRegistrationInfoActivity carRegistrationInfoActivity) {
      // Forwards to the helper that sets the activity's PermissionChecker.
      injectCarRegistrationInfoActivity2(carRegistrationInfoActivity);
    }

    @Override
    public void injectDirectReservationBridgeActivity(
        DirectReservationBridgeActivity directReservationBridgeActivity) {
    }

    @Override
    public void injectMapBasedReservationBridgeActivity(
        MapBasedReservationBridgeActivity mapBasedReservationBridgeActivity) {
    }

    @Override
    public void injectPermissionRequestActivity(PermissionRequestActivity permissionRequestActivity) {
      // Forwards to the helper that sets the PermissionChecker.
      injectPermissionRequestActivity2(permissionRequestActivity);
    }

    @Override
    public void injectMilavoMainActivity(MilavoMainActivity milavoMainActivity) {
      // Forwards to the helper that fills two fields, the PermissionChecker and the
      // AnalyticsManager.
      injectMilavoMainActivity2(milavoMainActivity);
    }

    @Override
    public void injectMaintenanceListActivity(MaintenanceListActivity maintenanceListActivity) {
      // Forwards to the helper that hands this activity its MaintenanceListViewModel.Factory.
      injectMaintenanceListActivity2(maintenanceListActivity);
    }

    @Override
    public void injectSignInActivity(SignInActivity signInActivity) {
      // Forwards to the helper that sets the PermissionChecker.
      injectSignInActivity2(signInActivity);
    }

    @Override
    public void injectSignUpActivity(SignUpActivity signUpActivity) {
      // Forwards to the helper that sets the PermissionChecker.
      injectSignUpActivity2(signUpActivity);
    }

    @Override
    public void injectStartActivity(StartActivity startActivity) {
      // Forwards to the helper that sets the remote config repository.
      injectStartActivity2(startActivity);
    }

    @Override
    public void injectTutorialActivity(TutorialActivity tutorialActivity) {
      // Forwards to the helper that sets the PermissionChecker.
      injectTutorialActivity2(tutorialActivity);
    }

    @Override
    public void injectCouponIssueStateActivity(CouponIssueStateActivity couponIssueStateActivity) {
    }

    @Override
    public void injectPhotoReviewsActivity(PhotoReviewsActivity photoReviewsActivity) {
    }

    @Override
    public void injectReportImageListActivity(ReportImageListActivity reportImageListActivity) {
    }

    @Override
    public void injectReportImagePagerActivity(ReportImagePagerActivity reportImagePagerActivity) {
    }

    @Override
    public void injectProductReservationActivity(
        ProductReservationActivity productReservationActivity) {
      // Forwards to the helper that sets the remote config repository.
      injectProductReservationActivity2(productReservationActivity);
    }

    @Override
    public void injectReservationMapListActivity(
        ReservationMapListActivity reservationMapListActivity) {
    }

    @Override
    public void injectTireReservationConfirmActivity(
        TireReservationConfirmActivity tireReservationConfirmActivity) {
    }

    @Override
    public void injectTireReservationSelectProductActivity(
        TireReservationSelectProductActivity tireReservationSelectProductActivity) {
    }

    @Override
    public void injectRecommendReservationConfirmPlaceActivity(
        RecommendReservationConfirmPlaceActivity recommendReservationConfirmPlaceActivity) {
    }

    @Override
    public void injectRecommendReservationConfirmProductActivity(
        RecommendReservationConfirmProductActivity recommendReservationConfirmProductActivity) {
    }

    @Override
    public void injectRecommendReservationPlacesActivity(
        RecommendReservationPlacesActivity recommendReservationPlacesActivity) {
    }

    @Override
    public void injectRecommendReservationScheduleActivity(
        RecommendReservationScheduleActivity recommendReservationScheduleActivity) {
    }

    @Override
    public void injectServiceListMapActivity(ServiceListMapActivity serviceListMapActivity) {
    }

    /**
     * Gets the same PermissionChecker instance as PermissionRequestActivity, MilavoMainActivity,
     * SignInActivity, SignUpActivity, TutorialActivity and PermissionRequestBottomSheet.
     */
    private CarRegistrationInfoActivity injectCarRegistrationInfoActivity2(
        CarRegistrationInfoActivity instance) {
      CarRegistrationInfoActivity_MembersInjector.injectPermissionChecker(instance, singletonCImpl.permissionCheckerProvider.get());
      return instance;
    }

    private PermissionRequestActivity injectPermissionRequestActivity2(
        PermissionRequestActivity instance) {
      PermissionRequestActivity_MembersInjector.injectPermissionChecker(instance, singletonCImpl.permissionCheckerProvider.get());
      return instance;
    }

    /**
     * Asks for the PermissionChecker first, then the AnalyticsManager; on first use the second
     * request builds the analytics chain: FirebaseAnalytics, the two helper objects and the no-op
     * logger.
     */
    private MilavoMainActivity injectMilavoMainActivity2(MilavoMainActivity instance) {
      MilavoMainActivity_MembersInjector.injectPermissionChecker(instance, singletonCImpl.permissionCheckerProvider.get());
      MilavoMainActivity_MembersInjector.injectAnalyticsHelper(instance, singletonCImpl.analyticsManagerProvider.get());
      return instance;
    }

    private MaintenanceListActivity injectMaintenanceListActivity2(
        MaintenanceListActivity instance) {
      // factoryProvider.get() returns this activity's cached factory; the activity then calls
      // create(realmTypeHelper) itself, supplying the RealmTypeHelper the factory does not look
      // up.
      MaintenanceListActivity_MembersInjector.injectMaintenanceListViewModelFactory(instance, factoryProvider.get());
      return instance;
    }

    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      SignInActivity_MembersInjector.injectPermissionChecker(instance, singletonCImpl.permissionCheckerProvider.get());
      return instance;
    }

    private SignUpActivity injectSignUpActivity2(SignUpActivity instance) {
      SignUpActivity_MembersInjector.injectPermissionChecker(instance, singletonCImpl.permissionCheckerProvider.get());
      return instance;
    }

    /**
     * Receives the singleton RemoteConfigRepositoryImpl, the same object
     * SingletonCImpl.remoteConfigRepository() returns, so remote config values read here and
     * elsewhere come from one repository.
     */
    private StartActivity injectStartActivity2(StartActivity instance) {
      StartActivity_MembersInjector.injectRemoteConfigRepository(instance, singletonCImpl.remoteConfigRepositoryImplProvider.get());
      return instance;
    }

    private TutorialActivity injectTutorialActivity2(TutorialActivity instance) {
      TutorialActivity_MembersInjector.injectPermissionChecker(instance, singletonCImpl.permissionCheckerProvider.get());
      return instance;
    }

    /**
     * Same remote config singleton as StartActivity and the ViewModels that take it.
     */
    private ProductReservationActivity injectProductReservationActivity2(
        ProductReservationActivity instance) {
      ProductReservationActivity_MembersInjector.injectRemoteConfigRepository(instance, singletonCImpl.remoteConfigRepositoryImplProvider.get());
      return instance;
    }

    /**
     * Resolves activity-level bindings by id, reading singleton providers inside get() rather than
     * at construction; its single case needs only the singleton component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.bellemex.milavo.activity.maintenance.list.MaintenanceListViewModel.Factory 
          // Returns an anonymous factory. Each create(...) builds a new MaintenanceListViewModel
          // from the caller's RealmTypeHelper and the singleton RemoteConfigRepositoryImpl, which
          // is fetched at create time rather than when the factory is made.
          return (T) new MaintenanceListViewModel.Factory() {
            @Override
            public MaintenanceListViewModel create(RealmTypeHelper realmTypeHelper) {
              return new MaintenanceListViewModel(singletonCImpl.remoteConfigRepositoryImplProvider.get(), realmTypeHelper);
            }
          };

          // Reached only if an activity-level SwitchingProvider is built with an id other than 0.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One instance per ViewModel creation: it captures that ViewModel's SavedStateHandle, sets up 27
  // unscoped providers and exposes them keyed by class. None of the providers is memoized, so each
  // get() builds a new ViewModel; keeping one per screen is up to the ViewModelStore that asks for
  // it.
  private static final class ViewModelCImpl extends GlobalApplication_HiltComponents.ViewModelC {
    /**
     * Read by every ViewModel case that takes a handle; cases 0, 6, 8 and 9 do not use it.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Twenty-seven provider fields follow, one per ViewModel id 0 to 26 in
     * SwitchingProvider.get(); each is set once by initialize or initialize2 and never reassigned.
     */
    private Provider<AskEngineOilChangeIntervalViewModel> askEngineOilChangeIntervalViewModelProvider;

    private Provider<CarNumberInputViewModel> carNumberInputViewModelProvider;

    private Provider<CarOwnerNameInputViewModel> carOwnerNameInputViewModelProvider;

    private Provider<CarRegistrationInfoViewModel> carRegistrationInfoViewModelProvider;

    private Provider<DirectReservationBridgeViewModel> directReservationBridgeViewModelProvider;

    private Provider<EngineOilDistanceBottomSheetViewModel> engineOilDistanceBottomSheetViewModelProvider;

    private Provider<EngineOilPeriodBottomSheetViewModel> engineOilPeriodBottomSheetViewModelProvider;

    private Provider<FirstCouponIssueViewModel> firstCouponIssueViewModelProvider;

    private Provider<MilavoHomeTabViewModel> milavoHomeTabViewModelProvider;

    private Provider<MaintenanceReservationViewModel> maintenanceReservationViewModelProvider;

    private Provider<MapBasedReservationBridgeViewModel> mapBasedReservationBridgeViewModelProvider;

    private Provider<MechanicInfoListBottomSheetViewModel> mechanicInfoListBottomSheetViewModelProvider;

    private Provider<MyCarViewModel> myCarViewModelProvider;

    private Provider<PermissionRequestBottomSheetViewModel> permissionRequestBottomSheetViewModelProvider;

    private Provider<PermissionRequestViewModel> permissionRequestViewModelProvider;

    private Provider<PhotoReviewsViewModel> photoReviewsViewModelProvider;

    private Provider<RecommendReservationConfirmPlaceViewModel> recommendReservationConfirmPlaceViewModelProvider;

    private Provider<RecommendReservationConfirmProductViewModel> recommendReservationConfirmProductViewModelProvider;

    private Provider<RecommendReservationPlacesViewModel> recommendReservationPlacesViewModelProvider;

    private Provider<RecommendReservationScheduleViewModel> recommendReservationScheduleViewModelProvider;

    private Provider<ReportImageListViewModel> reportImageListViewModelProvider;

    private Provider<ReportImagePagerViewModel> reportImagePagerViewModelProvider;

    private Provider<TireReservationConfirmViewModel> tireReservationConfirmViewModelProvider;

    private Provider<TireReservationSelectProductViewModel> tireReservationSelectProductViewModelProvider;

    private Provider<TireReservationSelectProductBottomSheetViewModel> tireReservationSelectProductBottomSheetViewModelProvider;

    private Provider<TireReservationSelectQuantityBottomSheetViewModel> tireReservationSelectQuantityBottomSheetViewModelProvider;

    private Provider<TireReservationTireSizeConfirmBottomSheetViewModel> tireReservationTireSizeConfirmBottomSheetViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // initialize sets ids 0 to 24 and initialize2 sets 25 and 26; both run before the
      // constructor returns, so getHiltViewModelMap never sees a null provider.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new use case on every call with no caching; only case 9 calls it, so each
     * MaintenanceReservationViewModel gets its own GetNearShopUseCase over the shared singleton
     * repositories.
     */
    private GetNearShopUseCase getNearShopUseCase() {
      return new GetNearShopUseCase(singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get());
    }

    /**
     * Also uncached and used only by case 9; the three repositories it combines are singletons, so
     * only the use case object itself is new.
     */
    private GetRepurchaseShopUseCase getRepurchaseShopUseCase() {
      return new GetRepurchaseShopUseCase(singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.placeRepositoryImplProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id here has to match its case label in SwitchingProvider.get(): for example, id 9 has
      // to build a MaintenanceReservationViewModel, because the unchecked (T) cast would otherwise
      // only fail as a ClassCastException where the value is used.
      this.askEngineOilChangeIntervalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.carNumberInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.carOwnerNameInputViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.carRegistrationInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.directReservationBridgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.engineOilDistanceBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.engineOilPeriodBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.firstCouponIssueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.milavoHomeTabViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.maintenanceReservationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mapBasedReservationBridgeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.mechanicInfoListBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.myCarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.permissionRequestBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.permissionRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.photoReviewsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.recommendReservationConfirmPlaceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.recommendReservationConfirmProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.recommendReservationPlacesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.recommendReservationScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.reportImageListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.reportImagePagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.tireReservationConfirmViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.tireReservationSelectProductBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.tireReservationSelectProductViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Sets the last two ids, 25 and 26; after this call all 27 fields are set.
      this.tireReservationSelectQuantityBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.tireReservationTireSizeConfirmBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
    }

    /**
     * Maps the same 27 classes as ActivityCImpl.getViewModelKeys, in the same order, each keyed by
     * its class-name string. The raw (Provider) casts let each typed provider serve as a
     * Provider<ViewModel>. The map is rebuilt on every call but always refers to the same provider
     * objects.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(27).put(AskEngineOilChangeIntervalViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) askEngineOilChangeIntervalViewModelProvider)).put(CarNumberInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) carNumberInputViewModelProvider)).put(CarOwnerNameInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) carOwnerNameInputViewModelProvider)).put(CarRegistrationInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) carRegistrationInfoViewModelProvider)).put(DirectReservationBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) directReservationBridgeViewModelProvider)).put(EngineOilDistanceBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) engineOilDistanceBottomSheetViewModelProvider)).put(EngineOilPeriodBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) engineOilPeriodBottomSheetViewModelProvider)).put(FirstCouponIssueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) firstCouponIssueViewModelProvider)).put(MilavoHomeTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) milavoHomeTabViewModelProvider)).put(MaintenanceReservationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) maintenanceReservationViewModelProvider)).put(MapBasedReservationBridgeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mapBasedReservationBridgeViewModelProvider)).put(MechanicInfoListBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) mechanicInfoListBottomSheetViewModelProvider)).put(MyCarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) myCarViewModelProvider)).put(PermissionRequestBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) permissionRequestBottomSheetViewModelProvider)).put(PermissionRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) permissionRequestViewModelProvider)).put(PhotoReviewsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) photoReviewsViewModelProvider)).put(RecommendReservationConfirmPlaceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recommendReservationConfirmPlaceViewModelProvider)).put(RecommendReservationConfirmProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recommendReservationConfirmProductViewModelProvider)).put(RecommendReservationPlacesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recommendReservationPlacesViewModelProvider)).put(RecommendReservationScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) recommendReservationScheduleViewModelProvider)).put(ReportImageListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportImageListViewModelProvider)).put(ReportImagePagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) reportImagePagerViewModelProvider)).put(TireReservationConfirmViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tireReservationConfirmViewModelProvider)).put(TireReservationSelectProductBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tireReservationSelectProductBottomSheetViewModelProvider)).put(TireReservationSelectProductViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tireReservationSelectProductViewModelProvider)).put(TireReservationSelectQuantityBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tireReservationSelectQuantityBottomSheetViewModelProvider)).put(TireReservationTireSizeConfirmBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, ((Provider) tireReservationTireSizeConfirmBottomSheetViewModelProvider)).build());
    }

    /**
     * Empty, so no ViewModel in this component goes through an assisted factory in the Hilt map;
     * MaintenanceListViewModel's factory reaches its activity by field injection instead.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds ViewModels by id: each get() constructs a new object, pulling singletons from
     * singletonCImpl and the SavedStateHandle from viewModelCImpl at call time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // For example, a request for MyCarViewModel reaches id 12 and calls new
        // MyCarViewModel(handle, vehicle, targetProduct, diary, report, analytics), where all five
        // repositories and the analytics manager are shared singletons and only the ViewModel and
        // its handle are new.
        switch (id) {
          // Needs only remote config and ignores the SavedStateHandle.
          case 0: // com.bellemex.milavo.activity.mycar.AskEngineOilChangeIntervalViewModel 
          return (T) new AskEngineOilChangeIntervalViewModel(singletonCImpl.remoteConfigRepositoryImplProvider.get());

          // Cases 1 and 2 take the same three inputs but in different orders; each argument list
          // follows its own constructor signature, so reordering one does not carry over to the
          // other.
          case 1: // kr.co.mibevik.feature.easystartflow.carnumberinput.CarNumberInputViewModel 
          return (T) new CarNumberInputViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 2: // kr.co.mibevik.feature.easystartflow.carownernameinput.CarOwnerNameInputViewModel 
          return (T) new CarOwnerNameInputViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          // The GetMaintenanceListUseCase passed here is itself a singleton built over the same
          // VehicleRepositoryImpl and StandardRepositoryImpl given as separate arguments, so the
          // ViewModel and the use case share those repository instances.
          case 3: // kr.co.mibevik.feature.easystartflow.carregistrationinfo.CarRegistrationInfoViewModel 
          return (T) new CarRegistrationInfoViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.standardRepositoryImplProvider.get(), singletonCImpl.getMaintenanceListUseCaseProvider.get(), singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          // Takes exactly the same dependency list as case 10, MapBasedReservationBridgeViewModel.
          case 4: // com.bellemex.milavo.activity.product.DirectReservationBridgeViewModel 
          return (T) new DirectReservationBridgeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          // Shares its DiaryRepositoryImpl with cases 6 and 12, so diary data written through one
          // is seen by the others through the same repository object.
          case 5: // kr.co.mibevik.feature.engineoildistancebottomsheet.EngineOilDistanceBottomSheetViewModel 
          return (T) new EngineOilDistanceBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.diaryRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get());

          // Unlike the distance sheet in case 5, this sheet's ViewModel gets no SavedStateHandle.
          case 6: // kr.co.mibevik.feature.engineoilperiodbottomsheet.EngineOilPeriodBottomSheetViewModel 
          return (T) new EngineOilPeriodBottomSheetViewModel(singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.diaryRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 7: // kr.co.mibevik.feature.firstcouponissue.FirstCouponIssueViewModel 
          return (T) new FirstCouponIssueViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          // The two dispatchers come straight from DispatchersModule on each construction rather
          // than through a cached provider in this component.
          case 8: // net.milavo.android.viewmodel.MilavoHomeTabViewModel 
          return (T) new MilavoHomeTabViewModel(singletonCImpl.userRepositoryImplProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.marketingRepositoryImplProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          // Calls two methods on viewModelCImpl that build new use cases, so each
          // MaintenanceReservationViewModel owns its own GetNearShopUseCase and
          // GetRepurchaseShopUseCase.
          case 9: // kr.co.mibevik.feature.maintenancereservation.MaintenanceReservationViewModel 
          return (T) new MaintenanceReservationViewModel(singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.couponRepositoryImplProvider.get(), viewModelCImpl.getNearShopUseCase(), viewModelCImpl.getRepurchaseShopUseCase(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get());

          case 10: // com.bellemex.milavo.activity.product.MapBasedReservationBridgeViewModel 
          return (T) new MapBasedReservationBridgeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          // Cases 11, 13, 15, 23 and 26 take only the handle and the analytics manager.
          case 11: // kr.co.mibevik.feature.mechanicinfolistbottomsheet.MechanicInfoListBottomSheetViewModel 
          return (T) new MechanicInfoListBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get());

          // Pulls four repositories plus analytics, the widest data set among the screen
          // ViewModels after the recommendation cases.
          case 12: // kr.co.mibevik.feature.mycar.MyCarViewModel 
          return (T) new MyCarViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.diaryRepositoryImplProvider.get(), singletonCImpl.reportRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 13: // kr.co.mibevik.feature.permissionrequest.bottomsheet.PermissionRequestBottomSheetViewModel 
          return (T) new PermissionRequestBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get());

          case 14: // kr.co.mibevik.feature.permissionrequest.PermissionRequestViewModel 
          return (T) new PermissionRequestViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.userRepositoryImplProvider.get());

          case 15: // kr.co.mibevik.feature.photoreviews.PhotoReviewsViewModel 
          return (T) new PhotoReviewsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get());

          // Cases 16 to 19 all combine reservation, place, target-product and vehicle repositories
          // with analytics; case 17 additionally takes remote config and the standard repository.
          case 16: // kr.co.mibevik.feature.recommendreservation.confirmplace.RecommendReservationConfirmPlaceViewModel 
          return (T) new RecommendReservationConfirmPlaceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.placeRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get());

          case 17: // kr.co.mibevik.feature.recommendreservation.confirmproduct.RecommendReservationConfirmProductViewModel 
          return (T) new RecommendReservationConfirmProductViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.placeRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.standardRepositoryImplProvider.get());

          case 18: // kr.co.mibevik.feature.recommendreservation.places.RecommendReservationPlacesViewModel 
          return (T) new RecommendReservationPlacesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.placeRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get());

          case 19: // kr.co.mibevik.feature.recommendreservation.schedule.RecommendReservationScheduleViewModel 
          return (T) new RecommendReservationScheduleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.placeRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get());

          // Cases 20 and 21 take an identical set of dependencies: place, reservation and
          // target-product repositories plus analytics.
          case 20: // kr.co.mibevik.feature.reportimagelist.ReportImageListViewModel 
          return (T) new ReportImageListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.placeRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 21: // kr.co.mibevik.feature.reportimagepager.ReportImagePagerViewModel 
          return (T) new ReportImagePagerViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.placeRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          // The confirm screen reaches only the reservation repository and analytics.
          case 22: // kr.co.mibevik.feature.tirereservation.confirm.TireReservationConfirmViewModel 
          return (T) new TireReservationConfirmViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 23: // kr.co.mibevik.feature.tirereservation.selectproductbottomsheet.TireReservationSelectProductBottomSheetViewModel 
          return (T) new TireReservationSelectProductBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get());

          // Id 24 is this ViewModel and id 23 its bottom sheet; the field declarations list them
          // in the opposite order, but the ids used in initialize follow these labels.
          case 24: // kr.co.mibevik.feature.tirereservation.selectproduct.TireReservationSelectProductViewModel 
          return (T) new TireReservationSelectProductViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.targetProductRepositoryImplProvider.get(), singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          // Combines remote config with the reservation repository, both singletons.
          case 25: // kr.co.mibevik.feature.tirereservation.selectquantitybottomsheet.TireReservationSelectQuantityBottomSheetViewModel 
          return (T) new TireReservationSelectQuantityBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.remoteConfigRepositoryImplProvider.get(), singletonCImpl.reservationRepositoryImplProvider.get(), singletonCImpl.analyticsManagerProvider.get());

          case 26: // kr.co.mibevik.feature.tirereservation.tiresizeconfirmbottomsheet.TireReservationTireSizeConfirmBottomSheetViewModel 
          return (T) new TireReservationTireSizeConfirmBottomSheetViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.analyticsManagerProvider.get());

          // Reached only if a ViewModel SwitchingProvider is built with an id outside 0 to 26.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Parent of both the activity components and the ViewModel components; its only binding is the
  // ActivityRetainedLifecycle.
  private static final class ActivityRetainedCImpl extends GlobalApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a single object per retained component, so every
      // getActivityRetainedLifecycle() call on this component returns the same instance.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call; each activity instance under this retained component gets its own
      // ActivityCImpl while sharing this parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Knows one id, 0, for the lifecycle; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Delegates to the Hilt lifecycle module's static factory; caching comes only from the
          // DoubleCheck wrapper set in initialize.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Service component with no bindings of its own; a service injected through it can reach only
  // singleton bindings.
  private static final class ServiceCImpl extends GlobalApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  // Application-wide component with 63 bindings, ids 0 to 62, each wrapped in DoubleCheck so it is
  // built once on first request and shared by every child component. It also exposes
  // UserRepository, RemoteConfigRepository and MibevikFloatLogger directly and injects
  // GlobalApplication.
  private static final class SingletonCImpl extends GlobalApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final PreferencesModule preferencesModule;

    private final DatabaseModule databaseModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Database chain: DbUserHelper backs UserDaoImpl, RealmMacarHelper and RealmTypeHelper back
     * MacarDaoImpl, and the one Realm instance backs both RealmTypeHelper and RealmDiaryHelper.
     */
    private Provider<DbUserHelper> providesUserDatabaseHelperProvider;

    private Provider<RealmMacarHelper> providesMacarDatabaseHelperProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<RealmTypeHelper> provideRealmTypeHelperProvider;

    private Provider<MacarDaoImpl> macarDaoImplProvider;

    private Provider<MacarDataAccessHelper> macarDataAccessHelperProvider;

    /**
     * One RemoteConfigRepositoryImpl serves StartActivity, ProductReservationActivity, the
     * maintenance list factory, several ViewModels and remoteConfigRepository().
     */
    private Provider<RemoteConfigRepositoryImpl> remoteConfigRepositoryImplProvider;

    private Provider<GetMaintenanceListUseCase> getMaintenanceListUseCaseProvider;

    /**
     * Shared by MilavoMainActivity, ServiceDetailFragment and most ViewModels, so every analytics
     * call goes through one manager.
     */
    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<RealmDiaryHelper> provideRealmDiaryHelperProvider;

    private Provider<DiaryDaoImpl> diaryDaoImplProvider;

    private Provider<DiaryRepositoryImpl> diaryRepositoryImplProvider;

    private Provider<ReservationRepositoryImpl> reservationRepositoryImplProvider;

    private Provider<FacebookSignInDataSource> facebookSignInDataSourceProvider;

    private Provider<GoogleSignInDataSource> googleSignInDataSourceProvider;

    private Provider<KakaoSignInDataSource> kakaoSignInDataSourceProvider;

    /**
     * Combines three sign-in data sources: the Kakao, Google and Facebook classes at ids 8, 9 and
     * 10.
     */
    private Provider<AuthDataAccessHelper> authDataAccessHelperProvider;

    private Provider<NetworkLogoutUtilImpl> networkLogoutUtilImplProvider;

    private Provider<UserDaoImpl> userDaoImplProvider;

    private Provider<RealmHistoryHelper> provideRealmHistoryHelperProvider;

    private Provider<HistoryDaoImpl> historyDaoImplProvider;

    private Provider<TargetProductRepositoryImpl> targetProductRepositoryImplProvider;

    private Provider<PlaceRepositoryImpl> placeRepositoryImplProvider;

    private Provider<ReportRepositoryImpl> reportRepositoryImplProvider;

    private Provider<MarketingRepositoryImpl> marketingRepositoryImplProvider;

    private Provider<CouponRepositoryImpl> couponRepositoryImplProvider;

    private Provider<StandardRepositoryImpl> standardRepositoryImplProvider;

    private Provider<VehicleRepositoryImpl> vehicleRepositoryImplProvider;

    private Provider<UserDataAccessHelper> userDataAccessHelperProvider;

    private Provider<UserRepositoryImpl> userRepositoryImplProvider;

    private Provider<NetworkAppInfoUtilImpl> networkAppInfoUtilImplProvider;

    private Provider<NetworkDataUtilImpl> networkDataUtilImplProvider;

    private Provider<NoOpMibevikFloatLoggerImpl> noOpMibevikFloatLoggerImplProvider;

    /**
     * Built with AuthApi from the separate auth client, so refreshing a token does not pass back
     * through the main client this authenticator is attached to.
     */
    private Provider<RefreshTokenAuthenticator> refreshTokenAuthenticatorProvider;

    private Provider<PermissionChecker> permissionCheckerProvider;

    private Provider<CookieReceiverInterceptor> cookieReceiverInterceptorProvider;

    private Provider<HeaderInterceptor> headerInterceptorProvider;

    private Provider<ImageLoaderHeaderInterceptor> imageLoaderHeaderInterceptorProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<PreferencesDataSource> preferencesDataSourceProvider;

    /**
     * Two Call.Factory and two Retrofit bindings coexist. The auth pair (ids 36 and 35) has only
     * the logging and cookie interceptors and backs AuthApi; the main pair (ids 31 and 29) adds
     * the header, session-expired and authenticator handling and backs every other API.
     */
    private Provider<Call.Factory> provideAuthOkHttpCallFactoryProvider;

    private Provider<Retrofit> provideAuthRetrofitProvider;

    /**
     * The single logging interceptor, id 37, is passed into both call factories.
     */
    private Provider<Interceptor> provideLoggingInterceptorProvider;

    private Provider<Call.Factory> provideOkHttpCallFactoryProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AuthApi> providesAuthApiProvider;

    private Provider<CarisyouApi> providesCarisyouApiProvider;

    private Provider<SharedPreferences> providesCommonSharedPreferencesProvider;

    private Provider<DiaryApi> providesDiaryApiProvider;

    private Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    private Provider<MacarApi> providesMacarApiProvider;

    private Provider<MarketingApi> providesMarketingApiProvider;

    /**
     * One Json configuration, id 30, is shared by both Retrofit instances, so the same
     * serialization settings apply to auth and non-auth calls.
     */
    private Provider<Json> providesNetworkJsonProvider;

    private Provider<PlaceApi> providesPlaceApiProvider;

    private Provider<PublicDataApi> providesPublicDataApiProvider;

    private Provider<FirebaseRemoteConfig> providesRemoteConfigProvider;

    private Provider<ReportApi> providesReportApiProvider;

    private Provider<ReservationApi> providesReservationApiProvider;

    private Provider<StandardApi> providesStandardApiProvider;

    private Provider<TargetProductApi> providesTargetProductApiProvider;

    /**
     * Built by DataModule's companion with no arguments and read only by NetworkDataUtilImpl.
     */
    private Provider<UserUtils> providesUserUtilsProvider;

    private Provider<SessionExpiredInterceptor> sessionExpiredInterceptorProvider;

    private Provider<StorageDataAccessHelper> storageDataAccessHelperProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, PreferencesModule preferencesModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.databaseModule = databaseModuleParam;
      // The three initialize methods only store provider wrappers. SwitchingProvider.get() reads
      // sibling fields at call time, so the assignment order within and across them does not
      // matter, as long as all three finish before the first get().
      initialize(applicationContextModuleParam, databaseModuleParam, preferencesModuleParam);
      initialize2(applicationContextModuleParam, databaseModuleParam, preferencesModuleParam);
      initialize3(applicationContextModuleParam, databaseModuleParam, preferencesModuleParam);


    }

    /**
     * Wraps the FirebaseAnalytics that providesFirebaseAnalyticsProvider caches (id 26), so any
     * helper built here uses that one analytics object.
     */
    private FirebaseAnalyticsHelper firebaseAnalyticsHelper() {
      return new FirebaseAnalyticsHelper(providesFirebaseAnalyticsProvider.get());
    }

    /**
     * Takes the application Context straight from the context module; provideContext does no
     * caching of its own, and none is needed for the Context.
     */
    private AppsFlyerAnalyticsHelper appsFlyerAnalyticsHelper() {
      return new AppsFlyerAnalyticsHelper(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam) {
      // Each DoubleCheck wrapper caches the first object its SwitchingProvider returns and
      // serialises concurrent first calls, so two threads asking at once still end up with one
      // instance.
      this.networkAppInfoUtilImplProvider = DoubleCheck.provider(new SwitchingProvider<NetworkAppInfoUtilImpl>(singletonCImpl, 2));
      this.providesCommonSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 6));
      // PreferencesDataSource (id 5) wraps the SharedPreferences from id 6 and is then shared by
      // the user, storage and Macar helpers, the user, vehicle, reservation and coupon
      // repositories, so they all read and write one preferences file.
      this.preferencesDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<PreferencesDataSource>(singletonCImpl, 5));
      this.userDataAccessHelperProvider = DoubleCheck.provider(new SwitchingProvider<UserDataAccessHelper>(singletonCImpl, 4));
      this.kakaoSignInDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<KakaoSignInDataSource>(singletonCImpl, 8));
      this.googleSignInDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSignInDataSource>(singletonCImpl, 9));
      this.facebookSignInDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<FacebookSignInDataSource>(singletonCImpl, 10));
      this.authDataAccessHelperProvider = DoubleCheck.provider(new SwitchingProvider<AuthDataAccessHelper>(singletonCImpl, 7));
      this.storageDataAccessHelperProvider = DoubleCheck.provider(new SwitchingProvider<StorageDataAccessHelper>(singletonCImpl, 11));
      // Macar chain: id 12 (MacarDataAccessHelper) needs id 13 (MacarDaoImpl), which needs id 14
      // (RealmMacarHelper) and id 15 (RealmTypeHelper), which needs id 16, the Realm.
      this.providesMacarDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<RealmMacarHelper>(singletonCImpl, 14));
      this.provideRealmProvider = DoubleCheck.provider(new SwitchingProvider<Realm>(singletonCImpl, 16));
      this.provideRealmTypeHelperProvider = DoubleCheck.provider(new SwitchingProvider<RealmTypeHelper>(singletonCImpl, 15));
      this.macarDaoImplProvider = DoubleCheck.provider(new SwitchingProvider<MacarDaoImpl>(singletonCImpl, 13));
      this.macarDataAccessHelperProvider = DoubleCheck.provider(new SwitchingProvider<MacarDataAccessHelper>(singletonCImpl, 12));
      this.providesUserUtilsProvider = DoubleCheck.provider(new SwitchingProvider<UserUtils>(singletonCImpl, 17));
      // NetworkDataUtilImpl (id 3) depends on ids 4, 7, 11, 12 and 17, so the first request for it
      // builds the user, auth, storage and Macar helpers and, through id 12, opens the Realm.
      this.networkDataUtilImplProvider = DoubleCheck.provider(new SwitchingProvider<NetworkDataUtilImpl>(singletonCImpl, 3));
      this.imageLoaderHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoaderHeaderInterceptor>(singletonCImpl, 1));
      // ImageLoader (id 0) needs the interceptor (id 1), which needs ids 2 and 3; a first image
      // load can therefore pull in the whole helper and Realm chain traced for id 3.
      this.imageLoaderProvider = DoubleCheck.provider(new SwitchingProvider<ImageLoader>(singletonCImpl, 0));
      this.providesUserDatabaseHelperProvider = DoubleCheck.provider(new SwitchingProvider<DbUserHelper>(singletonCImpl, 20));
      this.userDaoImplProvider = DoubleCheck.provider(new SwitchingProvider<UserDaoImpl>(singletonCImpl, 19));
      // UserRepositoryImpl (id 18) needs id 4, id 5 and UserDaoImpl (id 19), which needs
      // DbUserHelper (id 20).
      this.userRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<UserRepositoryImpl>(singletonCImpl, 18));
      this.providesRemoteConfigProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseRemoteConfig>(singletonCImpl, 22));
      this.remoteConfigRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteConfigRepositoryImpl>(singletonCImpl, 21));
      this.noOpMibevikFloatLoggerImplProvider = DoubleCheck.provider(new SwitchingProvider<NoOpMibevikFloatLoggerImpl>(singletonCImpl, 23));
      // One PermissionChecker built from the application Context serves all seven screens that
      // inject one.
      this.permissionCheckerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionChecker>(singletonCImpl, 24));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam) {
      // FirebaseAnalytics (id 26) is assigned before AnalyticsManager (id 25) only by position;
      // since both are resolved lazily, either order works.
      this.providesFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 26));
      this.analyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 25));
      this.providesNetworkJsonProvider = DoubleCheck.provider(new SwitchingProvider<Json>(singletonCImpl, 30));
      this.headerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<HeaderInterceptor>(singletonCImpl, 32));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 37));
      this.cookieReceiverInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<CookieReceiverInterceptor>(singletonCImpl, 38));
      // Auth client chain: AuthApi (id 34) needs auth Retrofit (id 35), which needs Json (id 30)
      // and the auth call factory (id 36), which needs the logging interceptor (id 37) and the
      // cookie interceptor (id 38).
      this.provideAuthOkHttpCallFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Call.Factory>(singletonCImpl, 36));
      this.provideAuthRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 35));
      this.providesAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthApi>(singletonCImpl, 34));
      this.sessionExpiredInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<SessionExpiredInterceptor>(singletonCImpl, 33));
      this.networkLogoutUtilImplProvider = DoubleCheck.provider(new SwitchingProvider<NetworkLogoutUtilImpl>(singletonCImpl, 40));
      this.refreshTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<RefreshTokenAuthenticator>(singletonCImpl, 39));
      // Main client chain: Retrofit (id 29) needs Json (id 30) and the call factory (id 31), which
      // needs the header interceptor (32), the session-expired interceptor (33), the logging
      // interceptor (37) and the authenticator (39). Both 33 and 39 lead into the auth chain and
      // never back to 31, so building it terminates.
      this.provideOkHttpCallFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Call.Factory>(singletonCImpl, 31));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 29));
      this.providesMacarApiProvider = DoubleCheck.provider(new SwitchingProvider<MacarApi>(singletonCImpl, 28));
      this.providesCarisyouApiProvider = DoubleCheck.provider(new SwitchingProvider<CarisyouApi>(singletonCImpl, 41));
      this.providesPublicDataApiProvider = DoubleCheck.provider(new SwitchingProvider<PublicDataApi>(singletonCImpl, 42));
      // VehicleRepositoryImpl (id 27) pulls three APIs from the main Retrofit (ids 28, 41, 42),
      // the Macar DAO and helper (ids 13, 12) and PreferencesDataSource, so its first request
      // builds most of the network and Realm graph.
      this.vehicleRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<VehicleRepositoryImpl>(singletonCImpl, 27));
      this.providesStandardApiProvider = DoubleCheck.provider(new SwitchingProvider<StandardApi>(singletonCImpl, 44));
      this.standardRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<StandardRepositoryImpl>(singletonCImpl, 43));
      // GetMaintenanceListUseCase is a cached singleton, unlike the two shop use cases
      // ViewModelCImpl builds anew for each MaintenanceReservationViewModel.
      this.getMaintenanceListUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetMaintenanceListUseCase>(singletonCImpl, 45));
      this.providesReservationApiProvider = DoubleCheck.provider(new SwitchingProvider<ReservationApi>(singletonCImpl, 47));
      this.reservationRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ReservationRepositoryImpl>(singletonCImpl, 46));
      this.providesDiaryApiProvider = DoubleCheck.provider(new SwitchingProvider<DiaryApi>(singletonCImpl, 49));
      this.provideRealmDiaryHelperProvider = DoubleCheck.provider(new SwitchingProvider<RealmDiaryHelper>(singletonCImpl, 51));
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final ApplicationContextModule applicationContextModuleParam,
        final DatabaseModule databaseModuleParam, final PreferencesModule preferencesModuleParam) {
      // Diary chain: DiaryRepositoryImpl (id 48) needs DiaryApi (49), DiaryDaoImpl (50), whose
      // helper is id 51, and HistoryDaoImpl (52), whose helper is id 53.
      this.diaryDaoImplProvider = DoubleCheck.provider(new SwitchingProvider<DiaryDaoImpl>(singletonCImpl, 50));
      this.provideRealmHistoryHelperProvider = DoubleCheck.provider(new SwitchingProvider<RealmHistoryHelper>(singletonCImpl, 53));
      this.historyDaoImplProvider = DoubleCheck.provider(new SwitchingProvider<HistoryDaoImpl>(singletonCImpl, 52));
      this.diaryRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<DiaryRepositoryImpl>(singletonCImpl, 48));
      this.providesTargetProductApiProvider = DoubleCheck.provider(new SwitchingProvider<TargetProductApi>(singletonCImpl, 55));
      // TargetProductRepositoryImpl (id 54) needs only the IO dispatcher and TargetProductApi (id
      // 55) from the main Retrofit.
      this.targetProductRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<TargetProductRepositoryImpl>(singletonCImpl, 54));
      this.providesMarketingApiProvider = DoubleCheck.provider(new SwitchingProvider<MarketingApi>(singletonCImpl, 57));
      this.marketingRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<MarketingRepositoryImpl>(singletonCImpl, 56));
      // CouponRepositoryImpl (id 58) uses PreferencesDataSource and no API.
      this.couponRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CouponRepositoryImpl>(singletonCImpl, 58));
      this.providesPlaceApiProvider = DoubleCheck.provider(new SwitchingProvider<PlaceApi>(singletonCImpl, 60));
      this.placeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<PlaceRepositoryImpl>(singletonCImpl, 59));
      this.providesReportApiProvider = DoubleCheck.provider(new SwitchingProvider<ReportApi>(singletonCImpl, 62));
      // The last assignments cover ids 59 to 62 (place and report); with these, every id from 0 to
      // 62 has exactly one DoubleCheck-wrapped field.
      this.reportRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ReportRepositoryImpl>(singletonCImpl, 61));
    }

    @Override
    public void injectGlobalApplication(GlobalApplication globalApplication) {
      // Forwards to the helper that fills the application's ImageLoader and NetworkAppInfoUtil
      // fields.
      injectGlobalApplication2(globalApplication);
    }

    /**
     * Returns an empty set, so no module contributes a value to this Hilt option and the library
     * default applies.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder per call; each retained component built from it shares this singleton
      // component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call for a service component under this singleton component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the same UserRepositoryImpl singleton the ViewModels receive, typed as the
     * UserRepository interface for callers outside field injection.
     */
    @Override
    public UserRepository userRepository() {
      return userRepositoryImplProvider.get();
    }

    /**
     * Same singleton as the one injected into StartActivity and ProductReservationActivity, typed
     * as the RemoteConfigRepository interface.
     */
    @Override
    public RemoteConfigRepository remoteConfigRepository() {
      return remoteConfigRepositoryImplProvider.get();
    }

    /**
     * The MibevikFloatLogger here is NoOpMibevikFloatLoggerImpl, id 23, built with no arguments.
     */
    @Override
    public MibevikFloatLogger mibevikFloatLogger() {
      // The same NoOpMibevikFloatLoggerImpl singleton that AnalyticsManager holds.
      return noOpMibevikFloatLoggerImplProvider.get();
    }

    /**
     * The ImageLoader arrives as a Lazy, so application start does not build the image chain down
     * to Realm. NetworkAppInfoUtilImpl is built at once, and because it is a singleton the later
     * ImageLoader build reuses that same instance.
     */
    private GlobalApplication injectGlobalApplication2(GlobalApplication instance) {
      // DoubleCheck.lazy returns an existing DoubleCheck as is, so the Lazy and
      // imageLoaderProvider share one cache and yield the same ImageLoader.
      GlobalApplication_MembersInjector.injectImageLoader(instance, DoubleCheck.lazy(imageLoaderProvider));
      GlobalApplication_MembersInjector.injectNetworkAppInfoUtil(instance, networkAppInfoUtilImplProvider.get());
      return instance;
    }

    /**
     * Builds singleton objects by id, 0 to 62. It reads other providers from singletonCImpl at
     * call time, and a nested get() resolves dependencies before the constructor it feeds runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case numbers follow no dependency order: id 0 depends on id 1, which depends on ids 2
        // and 3, and so on. Recursion through the cached providers resolves each dependency first.
        switch (id) {
          // The ImageLoader factory gets the application Context and the singleton
          // ImageLoaderHeaderInterceptor; its other settings live in NetworkModule.
          case 0: // coil3.ImageLoader 
          return (T) NetworkModule_ImageLoaderFactory.imageLoader(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.imageLoaderHeaderInterceptorProvider.get());

          case 1: // kr.co.mibevik.core.network.interceptor.ImageLoaderHeaderInterceptor 
          // Shares NetworkAppInfoUtilImpl and NetworkDataUtilImpl with HeaderInterceptor (id 32),
          // so image requests and API requests draw on the same two objects.
          return (T) new ImageLoaderHeaderInterceptor(singletonCImpl.networkAppInfoUtilImplProvider.get(), singletonCImpl.networkDataUtilImplProvider.get());

          case 2: // kr.co.mibevik.app.NetworkAppInfoUtilImpl 
          return (T) new NetworkAppInfoUtilImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // kr.co.mibevik.core.data.util.NetworkDataUtilImpl 
          // The five arguments have to match NetworkDataUtilImpl's constructor order; several of
          // them build further chains, with id 12 reaching the Realm.
          return (T) new NetworkDataUtilImpl(singletonCImpl.userDataAccessHelperProvider.get(), singletonCImpl.authDataAccessHelperProvider.get(), singletonCImpl.storageDataAccessHelperProvider.get(), singletonCImpl.macarDataAccessHelperProvider.get(), singletonCImpl.providesUserUtilsProvider.get());

          case 4: // kr.co.mibevik.core.data.helper.UserDataAccessHelper 
          // User and storage helpers (ids 4 and 11) receive the same PreferencesDataSource and the
          // IO dispatcher.
          return (T) new UserDataAccessHelper(singletonCImpl.preferencesDataSourceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 5: // kr.co.mibevik.core.sharedpreference.PreferencesDataSource 
          return (T) new PreferencesDataSource(singletonCImpl.providesCommonSharedPreferencesProvider.get());

          case 6: // android.content.SharedPreferences 
          // The only use of preferencesModule; the Context comes from the context module on each
          // call, and caching relies on the DoubleCheck for id 6.
          return (T) PreferencesModule_ProvidesCommonSharedPreferencesFactory.providesCommonSharedPreferences(singletonCImpl.preferencesModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7: // kr.co.mibevik.core.data.helper.AuthDataAccessHelper 
          // The three sign-in sources are singletons, so AuthDataAccessHelper holds the only
          // instance of each.
          return (T) new AuthDataAccessHelper(singletonCImpl.kakaoSignInDataSourceProvider.get(), singletonCImpl.googleSignInDataSourceProvider.get(), singletonCImpl.facebookSignInDataSourceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 8: // kr.co.mibevik.core.socialauth.kakao.KakaoSignInDataSource 
          // Built with no arguments, as is the Facebook source at id 10; the Google source at id 9
          // needs the Context.
          return (T) new KakaoSignInDataSource();

          case 9: // kr.co.mibevik.core.socialauth.google.GoogleSignInDataSource 
          return (T) new GoogleSignInDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // kr.co.mibevik.core.socialauth.facebook.FacebookSignInDataSource 
          return (T) new FacebookSignInDataSource();

          case 11: // kr.co.mibevik.core.data.helper.StorageDataAccessHelper 
          return (T) new StorageDataAccessHelper(singletonCImpl.preferencesDataSourceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 12: // kr.co.mibevik.core.data.helper.MacarDataAccessHelper 
          // Uses the main dispatcher where the user and storage helpers use the IO dispatcher.
          return (T) new MacarDataAccessHelper(singletonCImpl.preferencesDataSourceProvider.get(), singletonCImpl.macarDaoImplProvider.get(), DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 13: // kr.co.mibevik.core.database.dao.macar.MacarDaoImpl 
          // The RealmTypeHelper here is the same singleton held elsewhere;
          // MaintenanceListViewModel, by contrast, receives its helper from whoever calls its
          // factory.
          return (T) new MacarDaoImpl(singletonCImpl.providesMacarDatabaseHelperProvider.get(), singletonCImpl.provideRealmTypeHelperProvider.get());

          case 14: // com.bellemex.milavo.realm.helper.RealmMacarHelper 
          return (T) DatabaseModule_ProvidesMacarDatabaseHelperFactory.providesMacarDatabaseHelper(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // com.bellemex.milavo.realm.helper.RealmTypeHelper 
          // Depends on the single Realm from id 16, the same instance RealmDiaryHelper (id 51)
          // receives.
          return (T) DatabaseModule_ProvideRealmTypeHelperFactory.provideRealmTypeHelper(singletonCImpl.databaseModule, singletonCImpl.provideRealmProvider.get());

          case 16: // io.realm.Realm 
          // The Realm is obtained from DatabaseModule on the first request and then cached for the
          // life of the component.
          return (T) DatabaseModule_ProvideRealmFactory.provideRealm(singletonCImpl.databaseModule);

          case 17: // com.bellemex.milavo.util.UserUtils 
          return (T) DataModule_Companion_ProvidesUserUtilsFactory.providesUserUtils();

          case 18: // kr.co.mibevik.core.data.repository.user.UserRepositoryImpl 
          // The user repository shares UserDataAccessHelper and PreferencesDataSource with the
          // network helpers, and UserDaoImpl with ReservationRepositoryImpl.
          return (T) new UserRepositoryImpl(singletonCImpl.userDataAccessHelperProvider.get(), singletonCImpl.preferencesDataSourceProvider.get(), singletonCImpl.userDaoImplProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 19: // kr.co.mibevik.core.database.dao.user.UserDaoImpl 
          return (T) new UserDaoImpl(singletonCImpl.providesUserDatabaseHelperProvider.get());

          case 20: // com.bellemex.milavo.db.DbUserHelper 
          // DbUserHelper needs the Context; UserDaoImpl (id 19) is its only reader here.
          return (T) DatabaseModule_ProvidesUserDatabaseHelperFactory.providesUserDatabaseHelper(singletonCImpl.databaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 21: // kr.co.mibevik.core.data.repository.remoteconfig.RemoteConfigRepositoryImpl 
          // Wraps the FirebaseRemoteConfig from id 22 with the IO dispatcher.
          return (T) new RemoteConfigRepositoryImpl(singletonCImpl.providesRemoteConfigProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 22: // com.google.firebase.remoteconfig.FirebaseRemoteConfig 
          // RemoteConfigModule takes no Context or module argument here.
          return (T) RemoteConfigModule_ProvidesRemoteConfigFactory.providesRemoteConfig();

          case 23: // kr.co.mibevik.core.logging.NoOpMibevikFloatLoggerImpl 
          return (T) new NoOpMibevikFloatLoggerImpl();

          case 24: // kr.co.mibevik.core.ui.permission.PermissionChecker 
          // Holds the application Context, not an activity, which is why one instance can be
          // shared by every screen.
          return (T) new PermissionChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 25: // kr.co.mibevik.core.analytics.AnalyticsManager 
          // The two helpers come from methods that are not memoized, but this binding is, so each
          // helper is constructed once. The logger is the same instance that mibevikFloatLogger()
          // returns.
          return (T) new AnalyticsManager(singletonCImpl.firebaseAnalyticsHelper(), singletonCImpl.appsFlyerAnalyticsHelper(), singletonCImpl.noOpMibevikFloatLoggerImplProvider.get());

          case 26: // com.google.firebase.analytics.FirebaseAnalytics 
          // The Context comes from the context module; caching relies on the DoubleCheck for id
          // 26.
          return (T) AnalyticsModule_Companion_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // kr.co.mibevik.core.data.repository.vehicle.VehicleRepositoryImpl 
          // Eight arguments in constructor order; the three APIs all come from the main Retrofit
          // (id 29), so every vehicle call passes through the main client's interceptors.
          return (T) new VehicleRepositoryImpl(DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.preferencesDataSourceProvider.get(), singletonCImpl.providesMacarApiProvider.get(), singletonCImpl.macarDaoImplProvider.get(), singletonCImpl.macarDataAccessHelperProvider.get(), singletonCImpl.providesCarisyouApiProvider.get(), singletonCImpl.providesPublicDataApiProvider.get());

          case 28: // kr.co.mibevik.core.network.api.MacarApi 
          // Each API binding calls the provided Retrofit's factory method once; the resulting API
          // object is then cached by its own DoubleCheck.
          return (T) ApiModule_ProvidesMacarApiFactory.providesMacarApi(singletonCImpl.provideRetrofitProvider.get());

          case 29: // retrofit2.Retrofit 
          // Main Retrofit: the same Json as the auth client, but the call factory from id 31.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.providesNetworkJsonProvider.get(), singletonCImpl.provideOkHttpCallFactoryProvider.get());

          case 30: // kotlinx.serialization.json.Json 
          return (T) NetworkModule_ProvidesNetworkJsonFactory.providesNetworkJson();

          case 31: // okhttp3.Call.Factory 
          // The four arguments follow provideOkHttpCallFactory's parameter order; the order in
          // which interceptors run is decided inside NetworkModule.
          return (T) NetworkModule_ProvideOkHttpCallFactoryFactory.provideOkHttpCallFactory(singletonCImpl.headerInterceptorProvider.get(), singletonCImpl.sessionExpiredInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.refreshTokenAuthenticatorProvider.get());

          case 32: // kr.co.mibevik.core.network.interceptor.HeaderInterceptor 
          // Reads app info and network data from the two shared singletons on each request it
          // handles.
          return (T) new HeaderInterceptor(singletonCImpl.networkAppInfoUtilImplProvider.get(), singletonCImpl.networkDataUtilImplProvider.get());

          case 33: // kr.co.mibevik.core.network.interceptor.SessionExpiredInterceptor 
          // Takes AuthApi from the auth client, so requests it makes to AuthApi do not pass back
          // through itself.
          return (T) new SessionExpiredInterceptor(singletonCImpl.networkDataUtilImplProvider.get(), singletonCImpl.providesAuthApiProvider.get());

          case 34: // kr.co.mibevik.core.network.api.AuthApi 
          // The only API built from the auth Retrofit; every other API uses the main one.
          return (T) ApiModule_ProvidesAuthApiFactory.providesAuthApi(singletonCImpl.provideAuthRetrofitProvider.get());

          case 35: // retrofit2.Retrofit 
          // Auth Retrofit: same Json as the main one, but the auth call factory from id 36.
          return (T) NetworkModule_ProvideAuthRetrofitFactory.provideAuthRetrofit(singletonCImpl.providesNetworkJsonProvider.get(), singletonCImpl.provideAuthOkHttpCallFactoryProvider.get());

          case 36: // okhttp3.Call.Factory 
          // Only logging and cookie interceptors; no header interceptor or authenticator is
          // attached here.
          return (T) NetworkModule_ProvideAuthOkHttpCallFactoryFactory.provideAuthOkHttpCallFactory(singletonCImpl.provideLoggingInterceptorProvider.get(), singletonCImpl.cookieReceiverInterceptorProvider.get());

          case 37: // okhttp3.Interceptor 
          // The single logging interceptor shared by both call factories.
          return (T) NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 38: // kr.co.mibevik.core.network.interceptor.CookieReceiverInterceptor 
          // Shares NetworkDataUtilImpl with the header and session interceptors and the
          // authenticator.
          return (T) new CookieReceiverInterceptor(singletonCImpl.networkDataUtilImplProvider.get());

          case 39: // kr.co.mibevik.core.network.authenticator.RefreshTokenAuthenticator 
          // Combines NetworkDataUtilImpl, the logout helper (id 40) and AuthApi (id 34).
          return (T) new RefreshTokenAuthenticator(singletonCImpl.networkDataUtilImplProvider.get(), singletonCImpl.networkLogoutUtilImplProvider.get(), singletonCImpl.providesAuthApiProvider.get());

          case 40: // kr.co.mibevik.app.NetworkLogoutUtilImpl 
          // Gets the application Context and the main dispatcher; its only user here is
          // RefreshTokenAuthenticator.
          return (T) new NetworkLogoutUtilImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 41: // kr.co.mibevik.core.network.api.CarisyouApi 
          // Built on the main Retrofit, as are PublicDataApi (id 42) and all the other APIs except
          // AuthApi.
          return (T) ApiModule_ProvidesCarisyouApiFactory.providesCarisyouApi(singletonCImpl.provideRetrofitProvider.get());

          case 42: // kr.co.mibevik.core.network.api.PublicDataApi 
          return (T) ApiModule_ProvidesPublicDataApiFactory.providesPublicDataApi(singletonCImpl.provideRetrofitProvider.get());

          case 43: // kr.co.mibevik.core.data.repository.standard.StandardRepositoryImpl 
          // StandardRepositoryImpl is shared by CarRegistrationInfoViewModel,
          // RecommendReservationConfirmProductViewModel and GetMaintenanceListUseCase.
          return (T) new StandardRepositoryImpl(singletonCImpl.providesStandardApiProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 44: // kr.co.mibevik.core.network.api.StandardApi 
          return (T) ApiModule_ProvidesStandardApiFactory.providesStandardApi(singletonCImpl.provideRetrofitProvider.get());

          case 45: // kr.co.mibevik.core.domain.usecase.GetMaintenanceListUseCase 
          // Singleton use case over the vehicle and standard repositories, unlike the
          // per-ViewModel shop use cases.
          return (T) new GetMaintenanceListUseCase(singletonCImpl.vehicleRepositoryImplProvider.get(), singletonCImpl.standardRepositoryImplProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 46: // kr.co.mibevik.core.data.repository.reservation.ReservationRepositoryImpl 
          // Mixes network, local user data and preferences: ReservationApi, UserDaoImpl and
          // PreferencesDataSource.
          return (T) new ReservationRepositoryImpl(singletonCImpl.providesReservationApiProvider.get(), singletonCImpl.userDaoImplProvider.get(), singletonCImpl.preferencesDataSourceProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 47: // kr.co.mibevik.core.network.api.ReservationApi 
          return (T) ApiModule_ProvidesReservationApiFactory.providesReservationApi(singletonCImpl.provideRetrofitProvider.get());

          case 48: // kr.co.mibevik.core.data.repository.diary.DiaryRepositoryImpl 
          // The only repository given both dispatchers plus two DAOs; the diary and history DAOs
          // are built on first use of this repository.
          return (T) new DiaryRepositoryImpl(singletonCImpl.providesDiaryApiProvider.get(), singletonCImpl.diaryDaoImplProvider.get(), singletonCImpl.historyDaoImplProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 49: // kr.co.mibevik.core.network.api.DiaryApi 
          return (T) ApiModule_ProvidesDiaryApiFactory.providesDiaryApi(singletonCImpl.provideRetrofitProvider.get());

          case 50: // kr.co.mibevik.core.database.dao.diary.DiaryDaoImpl 
          // Diary and history DAOs (ids 50 and 52) both take the main dispatcher.
          return (T) new DiaryDaoImpl(singletonCImpl.provideRealmDiaryHelperProvider.get(), DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 51: // com.bellemex.milavo.realm.helper.RealmDiaryHelper 
          // RealmDiaryHelper takes the shared Realm from id 16.
          return (T) DatabaseModule_ProvideRealmDiaryHelperFactory.provideRealmDiaryHelper(singletonCImpl.databaseModule, singletonCImpl.provideRealmProvider.get());

          case 52: // kr.co.mibevik.core.database.dao.history.HistoryDaoImpl 
          return (T) new HistoryDaoImpl(singletonCImpl.provideRealmHistoryHelperProvider.get(), DispatchersModule_ProvidesMainDispatcherFactory.providesMainDispatcher());

          case 53: // com.bellemex.milavo.realm.helper.RealmHistoryHelper 
          // Unlike the diary and type helpers, RealmHistoryHelper receives no Realm from this
          // graph.
          return (T) DatabaseModule_ProvideRealmHistoryHelperFactory.provideRealmHistoryHelper(singletonCImpl.databaseModule);

          case 54: // kr.co.mibevik.core.data.repository.product.TargetProductRepositoryImpl 
          // Dispatcher comes first in this constructor's argument list, unlike most repositories
          // here.
          return (T) new TargetProductRepositoryImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.providesTargetProductApiProvider.get());

          case 55: // kr.co.mibevik.core.network.api.TargetProductApi 
          return (T) ApiModule_ProvidesTargetProductApiFactory.providesTargetProductApi(singletonCImpl.provideRetrofitProvider.get());

          case 56: // kr.co.mibevik.core.data.repository.marketing.MarketingRepositoryImpl 
          // Needs only MarketingApi and the IO dispatcher; MilavoHomeTabViewModel is its only user
          // here.
          return (T) new MarketingRepositoryImpl(singletonCImpl.providesMarketingApiProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 57: // kr.co.mibevik.core.network.api.MarketingApi 
          return (T) ApiModule_ProvidesMarketingApiFactory.providesMarketingApi(singletonCImpl.provideRetrofitProvider.get());

          case 58: // kr.co.mibevik.core.data.repository.coupon.CouponRepositoryImpl 
          // No API: coupon data comes through PreferencesDataSource.
          return (T) new CouponRepositoryImpl(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.preferencesDataSourceProvider.get());

          case 59: // kr.co.mibevik.core.data.repository.place.PlaceRepositoryImpl 
          // Shared by the shop use case and the recommendation and report ViewModels.
          return (T) new PlaceRepositoryImpl(singletonCImpl.providesPlaceApiProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 60: // kr.co.mibevik.core.network.api.PlaceApi 
          return (T) ApiModule_ProvidesPlaceApiFactory.providesPlaceApi(singletonCImpl.provideRetrofitProvider.get());

          case 61: // kr.co.mibevik.core.data.repository.report.ReportRepositoryImpl 
          // Only MyCarViewModel takes this repository.
          return (T) new ReportRepositoryImpl(singletonCImpl.providesReportApiProvider.get(), DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher());

          case 62: // kr.co.mibevik.core.network.api.ReportApi 
          return (T) ApiModule_ProvidesReportApiFactory.providesReportApi(singletonCImpl.provideRetrofitProvider.get());

          // Reached only if a singleton SwitchingProvider is built with an id outside 0 to 62.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
