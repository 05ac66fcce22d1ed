/*
 * Builds and holds the app's object graph and injects dependencies into the application class, its
 * background workers, its activities, its location service and their fragments. The Builder takes
 * the Application, adds default modules and calls the private constructor, which runs initialize
 * to wire every Provider field in dependency order; most are wrapped in DoubleCheck so the
 * component hands out one shared instance of each. The application class receives Activity and
 * Service dispatching injectors that map each class to a Provider of a subcomponent builder. When
 * one is used, it seeds the new activity or service into a fresh nested subcomponent whose inject
 * method fills its fields from the parent's shared providers. The activity subcomponents repeat
 * this for their fragments, and all levels share the parent's Provider fields, appModule and
 * application.
 */
package com.quatelin.driveby.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;
import com.quatelin.driveby.DriveByRoutematchApplication;
import com.quatelin.driveby.DriveByRoutematchApplication_MembersInjector;
import com.quatelin.driveby.data.AppDataManager;
import com.quatelin.driveby.data.AppDataManager_Factory;
import com.quatelin.driveby.data.DataManager;
import com.quatelin.driveby.data.local.prefs.AppPreferencesHelper;
import com.quatelin.driveby.data.local.prefs.AppPreferencesHelper_Factory;
import com.quatelin.driveby.data.local.prefs.PreferencesHelper;
import com.quatelin.driveby.data.local.room.AppDatabase;
import com.quatelin.driveby.data.local.room.AppDbHelper;
import com.quatelin.driveby.data.local.room.AppDbHelper_Factory;
import com.quatelin.driveby.data.local.room.DbHelper;
import com.quatelin.driveby.data.location.AppMapboxHelper;
import com.quatelin.driveby.data.location.AppMapboxHelper_Factory;
import com.quatelin.driveby.data.location.LocationService;
import com.quatelin.driveby.data.location.LocationService_MembersInjector;
import com.quatelin.driveby.data.location.MapboxHelper;
import com.quatelin.driveby.data.remote.ApiHelper;
import com.quatelin.driveby.data.remote.ApiHelperHolder;
import com.quatelin.driveby.data.remote.HeaderInterceptor;
import com.quatelin.driveby.data.remote.RmLoggingInterceptor;
import com.quatelin.driveby.data.remote.TokenAuthenticator;
import com.quatelin.driveby.data.remote.TokenAuthenticator_Factory;
import com.quatelin.driveby.data.workers.UpdateLocalRideStatusWorker;
import com.quatelin.driveby.data.workers.UpdateLocalRideStatusWorker_MembersInjector;
import com.quatelin.driveby.data.workers.UpdateSeatPaymentActionWorker;
import com.quatelin.driveby.data.workers.UpdateSeatPaymentActionWorker_MembersInjector;
import com.quatelin.driveby.data.workers.UploadLocationWorker;
import com.quatelin.driveby.data.workers.UploadLocationWorker_MembersInjector;
import com.quatelin.driveby.data.workers.UploadRideStatusWorker;
import com.quatelin.driveby.data.workers.UploadRideStatusWorker_MembersInjector;
import com.quatelin.driveby.ui.arrival.ArrivalFragment;
import com.quatelin.driveby.ui.arrival.ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.arrival.ArrivalFragment_MembersInjector;
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragment;
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragmentModule;
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory;
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.arrival.passengers.dropoff.DropoffPassengersFragment_MembersInjector;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersAdapter;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragment;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragmentModule;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.arrival.passengers.pickup.PickupPassengersFragment_MembersInjector;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsDialogFragment_MembersInjector;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragment;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentModule;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.arrival.passengers.pickup.pickup_details.PickupDetailsFragment_MembersInjector;
import com.quatelin.driveby.ui.auth.AuthActivity;
import com.quatelin.driveby.ui.auth.AuthActivityModule;
import com.quatelin.driveby.ui.auth.AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory;
import com.quatelin.driveby.ui.auth.AuthActivity_MembersInjector;
import com.quatelin.driveby.ui.auth.AuthViewModel;
import com.quatelin.driveby.ui.login.LoginFragment;
import com.quatelin.driveby.ui.login.LoginFragmentModule;
import com.quatelin.driveby.ui.login.LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory;
import com.quatelin.driveby.ui.login.LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.login.LoginFragment_MembersInjector;
import com.quatelin.driveby.ui.login.LoginViewModel;
import com.quatelin.driveby.ui.main.MainActivity;
import com.quatelin.driveby.ui.main.MainActivityModule;
import com.quatelin.driveby.ui.main.MainActivityModule_ProvideMainViewModel$app_preReleaseFactory;
import com.quatelin.driveby.ui.main.MainActivity_MembersInjector;
import com.quatelin.driveby.ui.main.MainViewModel;
import com.quatelin.driveby.ui.map.MapFragment;
import com.quatelin.driveby.ui.map.MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.map.MapFragment_MembersInjector;
import com.quatelin.driveby.ui.select_agency.all_agencies.AllAgenciesListFragment;
import com.quatelin.driveby.ui.select_agency.all_agencies.AllAgenciesListFragmentModule;
import com.quatelin.driveby.ui.select_agency.all_agencies.AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory;
import com.quatelin.driveby.ui.select_agency.all_agencies.AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.select_agency.all_agencies.AllAgenciesListFragment_MembersInjector;
import com.quatelin.driveby.ui.select_agency.closest_agency.ClosestAgencyFragment;
import com.quatelin.driveby.ui.select_agency.closest_agency.ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.select_agency.closest_agency.ClosestAgencyFragment_MembersInjector;
import com.quatelin.driveby.ui.select_agency.nearby_agencies.NearbyAgenciesListFragment;
import com.quatelin.driveby.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentModule;
import com.quatelin.driveby.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory;
import com.quatelin.driveby.ui.select_agency.nearby_agencies.NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease;
import com.quatelin.driveby.ui.select_agency.nearby_agencies.NearbyAgenciesListFragment_MembersInjector;
import com.quatelin.driveby.ui.splash.SplashActivity;
import com.quatelin.driveby.ui.splash.SplashActivityModule;
import com.quatelin.driveby.ui.splash.SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory;
import com.quatelin.driveby.ui.splash.SplashActivity_MembersInjector;
import com.quatelin.driveby.ui.splash.SplashViewModel;
import com.quatelin.driveby.utils.SchedulerProvider;
import com.quatelin.driveby.utils.ViewModelProviderFactory;
import com.quatelin.driveby.utils.ViewModelProviderFactory_Factory;
import com.quatelin.rm_agency_info.AgencyInfoUrlInterceptor;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Its Provider fields are assigned once in initialize and then only read, so the
 * inner subcomponent classes, being non-static inner classes, reach the same singletons through
 * the enclosing instance. Instances come only from Builder.build, because the constructor is
 * private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized through DoubleCheck and read only by provideDataManager$app_preReleaseProvider, so
   * exactly one AppDataManager exists per component.
   */
  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<AppMapboxHelper> appMapboxHelperProvider;

  /**
   * Not memoized on its own; a new AppPreferencesHelper would come from each get(). It is read
   * only by the memoized providePreferencesHelper provider, so in practice it is asked once.
   */
  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  /**
   * Wraps the Application passed to the Builder so that module factories can take it as a Provider
   * like any other dependency.
   */
  private Provider<Application> applicationProvider;

  /**
   * Each get() on this and the other subcomponent builder providers returns a brand new builder,
   * so every activity or service instance gets its own subcomponent.
   */
  private Provider<ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent.Builder> authActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilder_BindLocationService$app_preRelease.LocationServiceSubcomponent.Builder> locationServiceSubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  /**
   * This provider and the header and logging interceptor providers are memoized, so the single
   * OkHttpClient and anything else that asks share the same interceptor objects.
   */
  private Provider<AgencyInfoUrlInterceptor> provideAgencyUrlInterceptorProvider;

  /**
   * One holder is shared by TokenAuthenticator and by the API service factory, which links the
   * authenticator to the service built later from Retrofit.
   */
  private Provider<ApiHelperHolder> provideApiHelperHolderProvider;

  private Provider<ApiHelper> provideApiServiceProvider;

  private Provider<AppDatabase> provideAppDatabase$app_preReleaseProvider;

  private Provider<Context> provideContext$app_preReleaseProvider;

  private Provider<DataManager> provideDataManager$app_preReleaseProvider;

  /**
   * Not memoized, but read only by the memoized database provider, so the name is asked for once
   * in practice.
   */
  private Provider<String> provideDatabaseName$app_preReleaseProvider;

  private Provider<DbHelper> provideDbHelper$app_preReleaseProvider;

  private Provider<Gson> provideGson$app_preReleaseProvider;

  private Provider<HeaderInterceptor> provideHeaderInterceptorProvider;

  private Provider<MapboxHelper> provideLocationHelper$app_preReleaseProvider;

  /**
   * Not memoized; read only through AppPreferencesHelper_Factory, which itself sits behind a
   * memoized provider.
   */
  private Provider<String> providePreferenceName$app_preReleaseProvider;

  private Provider<PreferencesHelper> providePreferencesHelper$app_preReleaseProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RmLoggingInterceptor> provideRmLoggingInterceptorProvider;

  private Provider<RxLocation> provideRxLocation$app_preReleaseProvider;

  /**
   * Not memoized, so each get() calls the module method again. The subcomponents bypass this field
   * and call the module proxy directly with appModule, which gives the same behaviour.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider$app_preReleaseProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private Provider<ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  /**
   * Not memoized, but its only reader is the memoized OkHttpClient factory, so one authenticator
   * is built with that client.
   */
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  /**
   * One ViewModelProviderFactory is shared by every fragment that takes it, backed by the shared
   * DataManager and the scheduler provider.
   */
  private Provider<ViewModelProviderFactory> viewModelProviderFactoryProvider;

  /**
   * Kept so subcomponents can call AppModule proxy methods directly, for example for the scheduler
   * provider given to view models and the location service.
   */
  private final AppModule appModule;

  /**
   * Kept so the activity subcomponents can pass the Application straight into their view model
   * module methods.
   */
  private final Application application;

  /**
   * The final fields are set before initialize runs, although initialize itself uses only the
   * parameters. The order of the work inside initialize is what matters.
   */
  private DaggerAppComponent(AppModule appModuleParam, ApiModule apiModuleParam, Application applicationParam) {

    this.appModule = appModuleParam;
    this.application = applicationParam;
    initialize(appModuleParam, apiModuleParam, applicationParam);
  }

  /**
   * Entry point for callers: set the application on the returned builder, then call build.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call. Capacity 4 matches the four entries: three activity classes
   * and LocationService. The raw Provider casts let the typed builder providers sit in a map of
   * AndroidInjector factory providers.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(4)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(LocationService.class, (Provider) locationServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * A new dispatching injector on each call. It looks up an activity's class in the map from
   * getMapOfClassOfAndProviderOfFactoryOf and uses the builder found there; the String-keyed map
   * is always empty here.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());  }

  /**
   * Uses the same four-entry map as the Activity injector, so it can resolve LocationService as
   * well as the activity classes. Only the generic type differs.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final ApiModule apiModuleParam, final Application applicationParam) {
    // Anonymous providers build a fresh subcomponent builder on every get(). The builders are
    // inner classes, so the subcomponents they create can read this component's provider fields.
    this.mainActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };
    this.authActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent.Builder get() {
        return new AuthActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.locationServiceSubcomponentBuilderProvider = new Provider<ServiceBuilder_BindLocationService$app_preRelease.LocationServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilder_BindLocationService$app_preRelease.LocationServiceSubcomponent.Builder get() {
        return new LocationServiceSubcomponentBuilder();
      }
    };
    // The Application is already fixed, so a constant-returning factory is enough; no memoization
    // is needed.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context comes from the module using the Application. DoubleCheck makes it lazy and shared:
    // the first get() calls the module and later calls return the same object.
    this.provideContext$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideContext$app_preReleaseFactory.create(appModuleParam, applicationProvider));
    // Left unwrapped, so each consumer's get() calls the module again rather than sharing one
    // instance.
    this.provideSchedulerProvider$app_preReleaseProvider = AppModule_ProvideSchedulerProvider$app_preReleaseFactory.create(appModuleParam);
    // Gson is shared by preferences, the database, the data manager, the workers and some
    // fragments through this one memoized provider.
    this.provideGson$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideGson$app_preReleaseFactory.create(appModuleParam));
    this.providePreferenceName$app_preReleaseProvider = AppModule_ProvidePreferenceName$app_preReleaseFactory.create(appModuleParam);
    // Preferences need context, Gson and the preference name, all assigned just above. This is the
    // reason these three lines come first.
    this.appPreferencesHelperProvider = AppPreferencesHelper_Factory.create(provideContext$app_preReleaseProvider, provideGson$app_preReleaseProvider, providePreferenceName$app_preReleaseProvider);
    // The module maps the concrete AppPreferencesHelper to the PreferencesHelper type. Memoizing
    // here is what makes the helper a singleton, since the concrete provider above is not wrapped.
    this.providePreferencesHelper$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvidePreferencesHelper$app_preReleaseFactory.create(appModuleParam, appPreferencesHelperProvider));
    // A single RxLocation built from context, shared by the map helper and the map and agency
    // fragments.
    this.provideRxLocation$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideRxLocation$app_preReleaseFactory.create(appModuleParam, provideContext$app_preReleaseProvider));
    // The concrete map helper is memoized, and so is the PreferencesHelper-typed binding on the
    // next line. Both end up returning the same object, because the outer provider calls get() on
    // this one only once.
    this.appMapboxHelperProvider = DoubleCheck.provider(AppMapboxHelper_Factory.create(provideContext$app_preReleaseProvider, providePreferencesHelper$app_preReleaseProvider, provideRxLocation$app_preReleaseProvider));
    this.provideLocationHelper$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideLocationHelper$app_preReleaseFactory.create(appModuleParam, appMapboxHelperProvider));
    this.provideHeaderInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideHeaderInterceptorFactory.create(apiModuleParam, provideContext$app_preReleaseProvider, providePreferencesHelper$app_preReleaseProvider));
    this.provideAgencyUrlInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideAgencyUrlInterceptorFactory.create(apiModuleParam, provideContext$app_preReleaseProvider));
    this.provideRmLoggingInterceptorProvider = DoubleCheck.provider(ApiModule_ProvideRmLoggingInterceptorFactory.create(apiModuleParam, provideContext$app_preReleaseProvider));
    this.provideApiHelperHolderProvider = DoubleCheck.provider(ApiModule_ProvideApiHelperHolderFactory.create(apiModuleParam));
    // TokenAuthenticator_Factory takes preferences and the holder. It is not memoized because its
    // only consumer, the client below, is.
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(providePreferencesHelper$app_preReleaseProvider, provideApiHelperHolderProvider);
    // The one OkHttpClient gets all three interceptors and the authenticator, so any change here
    // affects every network call made through Retrofit.
    this.providesOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvidesOkHttpClientFactory.create(apiModuleParam, provideHeaderInterceptorProvider, provideAgencyUrlInterceptorProvider, provideRmLoggingInterceptorProvider, tokenAuthenticatorProvider));
    // Retrofit is built on the shared client. A second memoized layer means one Retrofit per
    // component.
    this.provideRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(apiModuleParam, providesOkHttpClientProvider));
    // The ApiHelper service takes Retrofit and the same holder instance given to
    // TokenAuthenticator, which is how the two share state.
    this.provideApiServiceProvider = DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(apiModuleParam, provideRetrofitProvider, provideApiHelperHolderProvider));
    // The database name comes from the module on each get(); only the memoized database provider
    // below reads it.
    this.provideDatabaseName$app_preReleaseProvider = AppModule_ProvideDatabaseName$app_preReleaseFactory.create(appModuleParam);
    // One database per component, built from the name, context and Gson. Creating a second would
    // open a second handle on the same store.
    this.provideAppDatabase$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideAppDatabase$app_preReleaseFactory.create(appModuleParam, provideDatabaseName$app_preReleaseProvider, provideContext$app_preReleaseProvider, provideGson$app_preReleaseProvider));
    // The concrete db helper and its DbHelper-typed binding on the next line are both memoized,
    // following the same two-layer pattern as preferences and location.
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(provideAppDatabase$app_preReleaseProvider, provideContext$app_preReleaseProvider));
    this.provideDbHelper$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideDbHelper$app_preReleaseFactory.create(appModuleParam, appDbHelperProvider));
    this.appDataManagerProvider = DoubleCheck.provider(AppDataManager_Factory.create(provideContext$app_preReleaseProvider, provideSchedulerProvider$app_preReleaseProvider, provideGson$app_preReleaseProvider, providePreferencesHelper$app_preReleaseProvider, provideLocationHelper$app_preReleaseProvider, provideApiServiceProvider, provideDbHelper$app_preReleaseProvider));
    this.provideDataManager$app_preReleaseProvider = DoubleCheck.provider(AppModule_ProvideDataManager$app_preReleaseFactory.create(appModuleParam, appDataManagerProvider));
    // Assigned last because it depends on the DataManager binding from the line above. Every
    // fragment's view model factory resolves to this one instance.
    this.viewModelProviderFactoryProvider = DoubleCheck.provider(ViewModelProviderFactory_Factory.create(provideDataManager$app_preReleaseProvider, provideSchedulerProvider$app_preReleaseProvider));
  }

  /**
   * Called by the application class to receive its injectors and context; it forwards to the
   * member-injection helper.
   */
  @Override
  public void inject(DriveByRoutematchApplication driveByRoutematchApplication) {
    injectDriveByRoutematchApplication(driveByRoutematchApplication);
  }

  /**
   * Each worker inject overload forwards to a helper that fills the worker's data manager and Gson
   * fields from the shared singletons.
   */
  @Override
  public void inject(UploadLocationWorker worker) {
    injectUploadLocationWorker(worker);
  }

  @Override
  public void inject(UploadRideStatusWorker worker) {
    injectUploadRideStatusWorker(worker);
  }

  @Override
  public void inject(UpdateLocalRideStatusWorker worker) {
    injectUpdateLocalRideStatusWorker(worker);
  }

  @Override
  public void inject(UpdateSeatPaymentActionWorker worker) {
    injectUpdateSeatPaymentActionWorker(worker);
  }

  /**
   * Each call builds two new dispatching injectors, both backed by fresh copies of the four-entry
   * map, then sets the shared context.
   */
  private DriveByRoutematchApplication injectDriveByRoutematchApplication(DriveByRoutematchApplication instance) {
    DriveByRoutematchApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DriveByRoutematchApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    // get() on the memoized context provider returns the same Context each time, so the
    // application holds the object everything else uses.
    DriveByRoutematchApplication_MembersInjector.injectContext(instance, provideContext$app_preReleaseProvider.get());
    return instance;
  }

  /**
   * Every worker gets the same DataManager and Gson instances as the rest of the app, since both
   * providers are memoized.
   */
  private UploadLocationWorker injectUploadLocationWorker(UploadLocationWorker instance) {
    UploadLocationWorker_MembersInjector.injectMDataManager(instance, provideDataManager$app_preReleaseProvider.get());
    UploadLocationWorker_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
    return instance;
  }

  /**
   * Same pattern as the upload location worker: shared DataManager first, then shared Gson.
   */
  private UploadRideStatusWorker injectUploadRideStatusWorker(UploadRideStatusWorker instance) {
    UploadRideStatusWorker_MembersInjector.injectMDataManager(instance, provideDataManager$app_preReleaseProvider.get());
    UploadRideStatusWorker_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
    return instance;
  }

  /**
   * Same two shared dependencies; the order of the two calls does not matter here.
   */
  private UpdateLocalRideStatusWorker injectUpdateLocalRideStatusWorker(UpdateLocalRideStatusWorker instance) {
    UpdateLocalRideStatusWorker_MembersInjector.injectMDataManager(instance, provideDataManager$app_preReleaseProvider.get());
    UpdateLocalRideStatusWorker_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
    return instance;
  }

  /**
   * Identical to the other worker injectors, using the same singletons.
   */
  private UpdateSeatPaymentActionWorker injectUpdateSeatPaymentActionWorker(UpdateSeatPaymentActionWorker instance) {
    UpdateSeatPaymentActionWorker_MembersInjector.injectMDataManager(instance, provideDataManager$app_preReleaseProvider.get());
    UpdateSeatPaymentActionWorker_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
    return instance;
  }

  /**
   * Collects the activity to inject and builds a MainActivity subcomponent. The dispatching
   * injector calls seedInstance and then build before calling inject.
   */
  private final class MainActivitySubcomponentBuilder extends ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity arg0) {
      // Throws NullPointerException for a null activity, so a missing seed shows up here rather
      // than later inside build.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    /**
     * A default MainActivityModule is made when none is set. checkBuilderRequirement then throws
     * IllegalStateException if seedInstance was never called.
     */
    @Override
    public ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(mainActivityModule, seedInstance);
    }
  }

  /**
   * Per-activity subcomponent. It adds providers for six fragment types and otherwise reads the
   * enclosing component's shared providers directly.
   */
  private final class MainActivitySubcomponentImpl implements ActivityBuilder_BindMainActivity$app_preRelease.MainActivitySubcomponent {
    /**
     * This and the other fragment builder providers are set in initialize and return a new builder
     * on every get(), so each fragment gets its own subcomponent.
     */
    private Provider<ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.Builder> arrivalFragmentSubcomponentBuilderProvider;

    private Provider<DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.Builder> dropoffPassengersFragmentSubcomponentBuilderProvider;

    private Provider<MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.Builder> mapFragmentSubcomponentBuilderProvider;

    private Provider<PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder> pickupDetailsDialogFragmentSubcomponentBuilderProvider;

    private Provider<PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.Builder> pickupDetailsFragmentSubcomponentBuilderProvider;

    private Provider<PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.Builder> pickupPassengersFragmentSubcomponentBuilderProvider;

    /**
     * Kept so getMainViewModel can call the module's provide method with it.
     */
    private final MainActivityModule mainActivityModule;

    /**
     * The module is stored before initialize runs, although initialize only sets the fragment
     * builder providers.
     */
    private MainActivitySubcomponentImpl(MainActivityModule mainActivityModule, MainActivity activity) {
      this.mainActivityModule = mainActivityModule;
      initialize(mainActivityModule, activity);
    }

    /**
     * Ten entries: the parent's four activity and service entries plus six fragment entries. The
     * fragment injector therefore resolves, for example, a MapFragment by its class to
     * mapFragmentSubcomponentBuilderProvider. Under dagger.android, a class missing from the map
     * makes inject throw IllegalArgumentException.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(LocationService.class, (Provider) locationServiceSubcomponentBuilderProvider)
          .put(MapFragment.class, (Provider) mapFragmentSubcomponentBuilderProvider)
          .put(ArrivalFragment.class, (Provider) arrivalFragmentSubcomponentBuilderProvider)
          .put(
              DropoffPassengersFragment.class,
              (Provider) dropoffPassengersFragmentSubcomponentBuilderProvider)
          .put(
              PickupPassengersFragment.class,
              (Provider) pickupPassengersFragmentSubcomponentBuilderProvider)
          .put(
              PickupDetailsDialogFragment.class,
              (Provider) pickupDetailsDialogFragmentSubcomponentBuilderProvider)
          .put(
              PickupDetailsFragment.class,
              (Provider) pickupDetailsFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new fragment dispatching injector built from a new ten-entry map on each call; the
     * String-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());    }

    /**
     * Calls the module method directly, so each injection makes a new MainViewModel from the
     * shared DataManager, a scheduler provider from the app module and the Application.
     */
    private MainViewModel getMainViewModel() {
      return MainActivityModule_ProvideMainViewModel$app_preReleaseFactory.proxyProvideMainViewModel$app_preRelease(mainActivityModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule), application);
    }

    /**
     * Only assigns the six fragment builder providers. They capture nothing from the activity, so
     * the order among them is free.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivityModule module, final MainActivity activity) {
      this.mapFragmentSubcomponentBuilderProvider = new Provider<MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.Builder>() {
        @Override
        public MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.Builder get() {
          return new MapFragmentSubcomponentBuilder();
        }
      };
      this.arrivalFragmentSubcomponentBuilderProvider = new Provider<ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.Builder>() {
        @Override
        public ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.Builder get() {
          return new ArrivalFragmentSubcomponentBuilder();
        }
      };
      this.dropoffPassengersFragmentSubcomponentBuilderProvider = new Provider<DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.Builder>() {
        @Override
        public DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.Builder get() {
          return new DropoffPassengersFragmentSubcomponentBuilder();
        }
      };
      this.pickupPassengersFragmentSubcomponentBuilderProvider = new Provider<PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.Builder>() {
        @Override
        public PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.Builder get() {
          return new PickupPassengersFragmentSubcomponentBuilder();
        }
      };
      this.pickupDetailsDialogFragmentSubcomponentBuilderProvider = new Provider<PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder>() {
        @Override
        public PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder get() {
          return new PickupDetailsDialogFragmentSubcomponentBuilder();
        }
      };
      this.pickupDetailsFragmentSubcomponentBuilderProvider = new Provider<PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.Builder>() {
        @Override
        public PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.Builder get() {
          return new PickupDetailsFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Called by the dispatching injector after seedInstance and build; forwards to the
     * member-injection helper.
     */
    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * Sets the fragment injector first, then the view model. Both are created anew for this
     * activity.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectViewModel(instance, getMainViewModel());
      return instance;
    }

    /**
     * Builder for the map fragment subcomponent. It has no module, so build needs only the seeded
     * fragment.
     */
    private final class MapFragmentSubcomponentBuilder extends MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent.Builder {
      private MapFragment seedInstance;

      @Override
      public void seedInstance(MapFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      /**
       * checkBuilderRequirement throws IllegalStateException if no fragment was seeded.
       */
      @Override
      public MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, MapFragment.class);
        return new MapFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The constructor keeps nothing; injection reads only root-level singletons.
     */
    private final class MapFragmentSubcomponentImpl implements MapFragmentProvider_ProvideMapFragmentFactory$app_preRelease.MapFragmentSubcomponent {
      private MapFragmentSubcomponentImpl(MapFragment fragment) {
      }

      @Override
      public void inject(MapFragment arg0) {
        injectMapFragment(arg0);
      }

      /**
       * Gives the fragment the shared view model factory, context, Gson and RxLocation, each
       * memoized at the root, so every map fragment sees the same objects.
       */
      private MapFragment injectMapFragment(MapFragment instance) {
        MapFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        MapFragment_MembersInjector.injectMApplicationContext(instance, provideContext$app_preReleaseProvider.get());
        MapFragment_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
        MapFragment_MembersInjector.injectRxLocation(instance, provideRxLocation$app_preReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Same seed-then-build pattern as the other fragment builders, with no module to default.
     */
    private final class ArrivalFragmentSubcomponentBuilder extends ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent.Builder {
      private ArrivalFragment seedInstance;

      @Override
      public void seedInstance(ArrivalFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ArrivalFragment.class);
        return new ArrivalFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Holds no state; everything it injects comes from the root component.
     */
    private final class ArrivalFragmentSubcomponentImpl implements ArrivalFragmentProvider_ProvideArrivalFragmentFactory$app_preRelease.ArrivalFragmentSubcomponent {
      private ArrivalFragmentSubcomponentImpl(ArrivalFragment fragment) {
      }

      @Override
      public void inject(ArrivalFragment arg0) {
        injectArrivalFragment(arg0);
      }

      /**
       * Shared view model factory and shared Gson only.
       */
      private ArrivalFragment injectArrivalFragment(ArrivalFragment instance) {
        ArrivalFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        ArrivalFragment_MembersInjector.injectMGson(instance, provideGson$app_preReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Keeps an optional module that build fills with a default when unset, plus the seeded
     * fragment.
     */
    private final class DropoffPassengersFragmentSubcomponentBuilder extends DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent.Builder {
      private DropoffPassengersFragmentModule dropoffPassengersFragmentModule;

      private DropoffPassengersFragment seedInstance;

      @Override
      public void seedInstance(DropoffPassengersFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent build() {
        // When no module was set, a new DropoffPassengersFragmentModule is created so the adapter
        // provider has something to call.
        if (dropoffPassengersFragmentModule == null) {
          this.dropoffPassengersFragmentModule = new DropoffPassengersFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, DropoffPassengersFragment.class);
        return new DropoffPassengersFragmentSubcomponentImpl(dropoffPassengersFragmentModule, seedInstance);
      }
    }

    /**
     * Holds the module that supplies the dropoff adapter on each injection.
     */
    private final class DropoffPassengersFragmentSubcomponentImpl implements DropoffPassengersFragmentProvider_ProvideDropoffPassengersFragmentFactory$app_preRelease.DropoffPassengersFragmentSubcomponent {
      private final DropoffPassengersFragmentModule dropoffPassengersFragmentModule;

      private DropoffPassengersFragmentSubcomponentImpl(DropoffPassengersFragmentModule dropoffPassengersFragmentModule, DropoffPassengersFragment fragment) {
        this.dropoffPassengersFragmentModule = dropoffPassengersFragmentModule;
      }

      @Override
      public void inject(DropoffPassengersFragment arg0) {
        injectDropoffPassengersFragment(arg0);
      }

      /**
       * The adapter comes from a direct module call on each injection and is not cached here, so
       * re-injecting a fragment calls the module again.
       */
      private DropoffPassengersFragment injectDropoffPassengersFragment(DropoffPassengersFragment instance) {
        DropoffPassengersFragment_MembersInjector.injectMDropoffPassengersAdapter(instance, DropoffPassengersFragmentModule_ProvideDropOffPassengersAdapter$app_preReleaseFactory.proxyProvideDropOffPassengersAdapter$app_preRelease(dropoffPassengersFragmentModule));
        DropoffPassengersFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Same pattern as the dropoff builder: a default module is created if absent, and a seeded
     * fragment is required.
     */
    private final class PickupPassengersFragmentSubcomponentBuilder extends PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent.Builder {
      private PickupPassengersFragmentModule pickupPassengersFragmentModule;

      private PickupPassengersFragment seedInstance;

      @Override
      public void seedInstance(PickupPassengersFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent build() {
        if (pickupPassengersFragmentModule == null) {
          this.pickupPassengersFragmentModule = new PickupPassengersFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PickupPassengersFragment.class);
        return new PickupPassengersFragmentSubcomponentImpl(pickupPassengersFragmentModule, seedInstance);
      }
    }

    /**
     * Keeps its module for the adapter getter below.
     */
    private final class PickupPassengersFragmentSubcomponentImpl implements PickupPassengersFragmentProvider_ProvidePickupPassengersFragmentFactory$app_preRelease.PickupPassengersFragmentSubcomponent {
      private final PickupPassengersFragmentModule pickupPassengersFragmentModule;

      private PickupPassengersFragmentSubcomponentImpl(PickupPassengersFragmentModule pickupPassengersFragmentModule, PickupPassengersFragment fragment) {
        this.pickupPassengersFragmentModule = pickupPassengersFragmentModule;
      }

      @Override
      public void inject(PickupPassengersFragment arg0) {
        injectPickupPassengersFragment(arg0);
      }

      /**
       * Adapter first, then the shared view model factory; the two fields are independent.
       */
      private PickupPassengersFragment injectPickupPassengersFragment(PickupPassengersFragment instance) {
        PickupPassengersFragment_MembersInjector.injectMPickupPassengersAdapter(instance, getPickupPassengersAdapter());
        PickupPassengersFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }

      /**
       * Builds the pickup adapter through the module with the shared application Context, calling
       * the module on every call.
       */
      private PickupPassengersAdapter getPickupPassengersAdapter() {
        return PickupPassengersFragmentModule_ProvidePickupPassengersAdapter$app_preReleaseFactory.proxyProvidePickupPassengersAdapter$app_preRelease(pickupPassengersFragmentModule, provideContext$app_preReleaseProvider.get());
      }
    }

    /**
     * No module, so build only checks the seeded dialog fragment.
     */
    private final class PickupDetailsDialogFragmentSubcomponentBuilder extends PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent.Builder {
      private PickupDetailsDialogFragment seedInstance;

      @Override
      public void seedInstance(PickupDetailsDialogFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, PickupDetailsDialogFragment.class);
        return new PickupDetailsDialogFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; injection uses only the root view model factory.
     */
    private final class PickupDetailsDialogFragmentSubcomponentImpl implements PickupDetailsDialogFragmentProvider_ProvidePickupDetailsDialogFragmentFactory$app_preRelease.PickupDetailsDialogFragmentSubcomponent {
      private PickupDetailsDialogFragmentSubcomponentImpl(PickupDetailsDialogFragment fragment) {
      }

      @Override
      public void inject(PickupDetailsDialogFragment arg0) {
        injectPickupDetailsDialogFragment(arg0);
      }

      /**
       * The dialog fragment gets only the shared view model factory.
       */
      private PickupDetailsDialogFragment injectPickupDetailsDialogFragment(PickupDetailsDialogFragment instance) {
        PickupDetailsDialogFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }

    /**
     * A module is defaulted if absent; it supplies two adapters for the details fragment.
     */
    private final class PickupDetailsFragmentSubcomponentBuilder extends PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent.Builder {
      private PickupDetailsFragmentModule pickupDetailsFragmentModule;

      private PickupDetailsFragment seedInstance;

      @Override
      public void seedInstance(PickupDetailsFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent build() {
        if (pickupDetailsFragmentModule == null) {
          this.pickupDetailsFragmentModule = new PickupDetailsFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PickupDetailsFragment.class);
        return new PickupDetailsFragmentSubcomponentImpl(pickupDetailsFragmentModule, seedInstance);
      }
    }

    /**
     * Keeps the module used for both adapters below.
     */
    private final class PickupDetailsFragmentSubcomponentImpl implements PickupDetailsFragmentProvider_ProvidePickupDetailsFragmentFactory$app_preRelease.PickupDetailsFragmentSubcomponent {
      private final PickupDetailsFragmentModule pickupDetailsFragmentModule;

      private PickupDetailsFragmentSubcomponentImpl(PickupDetailsFragmentModule pickupDetailsFragmentModule, PickupDetailsFragment fragment) {
        this.pickupDetailsFragmentModule = pickupDetailsFragmentModule;
      }

      @Override
      public void inject(PickupDetailsFragment arg0) {
        injectPickupDetailsFragment(arg0);
      }

      /**
       * Two adapters, for mobility aids and passenger actions, come from separate module calls on
       * each injection; then the shared view model factory is set.
       */
      private PickupDetailsFragment injectPickupDetailsFragment(PickupDetailsFragment instance) {
        PickupDetailsFragment_MembersInjector.injectMMobilityAidsAdapter(instance, PickupDetailsFragmentModule_ProvideMobilityAidsAdapter$app_preReleaseFactory.proxyProvideMobilityAidsAdapter$app_preRelease(pickupDetailsFragmentModule));
        PickupDetailsFragment_MembersInjector.injectMPassengerActionsAdapter(instance, PickupDetailsFragmentModule_ProvidePaymentActionsAdapter$app_preReleaseFactory.proxyProvidePaymentActionsAdapter$app_preRelease(pickupDetailsFragmentModule));
        PickupDetailsFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Collects the auth activity and defaults its module before building the auth subcomponent.
   */
  private final class AuthActivitySubcomponentBuilder extends ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent.Builder {
    private AuthActivityModule authActivityModule;

    private AuthActivity seedInstance;

    @Override
    public void seedInstance(AuthActivity arg0) {
      // Rejects a null activity with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    /**
     * Same defaulting and seed check as the main activity builder.
     */
    @Override
    public ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent build() {
      if (authActivityModule == null) {
        this.authActivityModule = new AuthActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, AuthActivity.class);
      return new AuthActivitySubcomponentImpl(authActivityModule, seedInstance);
    }
  }

  /**
   * Per-activity subcomponent for the auth flow, with four fragment builder providers; all other
   * dependencies come from the enclosing component.
   */
  private final class AuthActivitySubcomponentImpl implements ActivityBuilder_BindAuthActivity$app_preRelease.AuthActivitySubcomponent {
    private Provider<AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.Builder> allAgenciesListFragmentSubcomponentBuilderProvider;

    private Provider<ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.Builder> closestAgencyFragmentSubcomponentBuilderProvider;

    private Provider<LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

    private Provider<NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.Builder> nearbyAgenciesListFragmentSubcomponentBuilderProvider;

    private final AuthActivityModule authActivityModule;

    private AuthActivitySubcomponentImpl(AuthActivityModule authActivityModule, AuthActivity activity) {
      this.authActivityModule = authActivityModule;
      initialize(authActivityModule, activity);
    }

    /**
     * Eight entries: the four root activity and service entries plus the login fragment and the
     * three agency-selection fragments. A fragment that belongs only to the main activity cannot
     * be resolved through this map.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(8)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
          .put(AuthActivity.class, (Provider) authActivitySubcomponentBuilderProvider)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(LocationService.class, (Provider) locationServiceSubcomponentBuilderProvider)
          .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
          .put(
              AllAgenciesListFragment.class,
              (Provider) allAgenciesListFragmentSubcomponentBuilderProvider)
          .put(
              ClosestAgencyFragment.class,
              (Provider) closestAgencyFragmentSubcomponentBuilderProvider)
          .put(
              NearbyAgenciesListFragment.class,
              (Provider) nearbyAgenciesListFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Rebuilt on each call from a fresh eight-entry map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());    }

    /**
     * A new AuthViewModel per call from the shared DataManager, a module-made scheduler provider
     * and the Application.
     */
    private AuthViewModel getAuthViewModel() {
      return AuthActivityModule_ProvideAuthViewModel$app_preReleaseFactory.proxyProvideAuthViewModel$app_preRelease(authActivityModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule), application);
    }

    /**
     * Assigns the four fragment builder providers; none depends on another.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AuthActivityModule module, final AuthActivity activity) {
      this.loginFragmentSubcomponentBuilderProvider = new Provider<LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.Builder>() {
        @Override
        public LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.Builder get() {
          return new LoginFragmentSubcomponentBuilder();
        }
      };
      this.allAgenciesListFragmentSubcomponentBuilderProvider = new Provider<AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.Builder>() {
        @Override
        public AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.Builder get() {
          return new AllAgenciesListFragmentSubcomponentBuilder();
        }
      };
      this.closestAgencyFragmentSubcomponentBuilderProvider = new Provider<ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.Builder>() {
        @Override
        public ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.Builder get() {
          return new ClosestAgencyFragmentSubcomponentBuilder();
        }
      };
      this.nearbyAgenciesListFragmentSubcomponentBuilderProvider = new Provider<NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.Builder>() {
        @Override
        public NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.Builder get() {
          return new NearbyAgenciesListFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(AuthActivity arg0) {
      injectAuthActivity(arg0);
    }

    /**
     * The fragment injector comes before the view model, both new for each activity injection.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      AuthActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AuthActivity_MembersInjector.injectViewModel(instance, getAuthViewModel());
      return instance;
    }

    /**
     * Defaults LoginFragmentModule if unset and requires the seeded login fragment.
     */
    private final class LoginFragmentSubcomponentBuilder extends LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent.Builder {
      private LoginFragmentModule loginFragmentModule;

      private LoginFragment seedInstance;

      @Override
      public void seedInstance(LoginFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent build() {
        if (loginFragmentModule == null) {
          this.loginFragmentModule = new LoginFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
        return new LoginFragmentSubcomponentImpl(loginFragmentModule, seedInstance);
      }
    }

    /**
     * Keeps its module for the login view model.
     */
    private final class LoginFragmentSubcomponentImpl implements LoginFragmentProvider_ProvideLoginFragmentFactory$app_preRelease.LoginFragmentSubcomponent {
      private final LoginFragmentModule loginFragmentModule;

      private LoginFragmentSubcomponentImpl(LoginFragmentModule loginFragmentModule, LoginFragment fragment) {
        this.loginFragmentModule = loginFragmentModule;
      }

      @Override
      public void inject(LoginFragment arg0) {
        injectLoginFragment(arg0);
      }

      /**
       * The login fragment receives a view model directly, not the shared factory the other
       * fragments get.
       */
      private LoginFragment injectLoginFragment(LoginFragment instance) {
        LoginFragment_MembersInjector.injectViewModel(instance, getLoginViewModel());
        return instance;
      }

      /**
       * A new LoginViewModel per call from the shared DataManager and a module-made scheduler
       * provider; unlike the activity view models, no Application is passed.
       */
      private LoginViewModel getLoginViewModel() {
        return LoginFragmentModule_ProvideLoginViewModel$app_preReleaseFactory.proxyProvideLoginViewModel$app_preRelease(loginFragmentModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule));
      }
    }

    /**
     * Defaults the list module if unset; it supplies the agency list adapter.
     */
    private final class AllAgenciesListFragmentSubcomponentBuilder extends AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent.Builder {
      private AllAgenciesListFragmentModule allAgenciesListFragmentModule;

      private AllAgenciesListFragment seedInstance;

      @Override
      public void seedInstance(AllAgenciesListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent build() {
        if (allAgenciesListFragmentModule == null) {
          this.allAgenciesListFragmentModule = new AllAgenciesListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, AllAgenciesListFragment.class);
        return new AllAgenciesListFragmentSubcomponentImpl(allAgenciesListFragmentModule, seedInstance);
      }
    }

    /**
     * Keeps the module for the adapter call below.
     */
    private final class AllAgenciesListFragmentSubcomponentImpl implements AllAgenciesListFragmentProvider_ProvideSelectAgencyFragmentFactory$app_preRelease.AllAgenciesListFragmentSubcomponent {
      private final AllAgenciesListFragmentModule allAgenciesListFragmentModule;

      private AllAgenciesListFragmentSubcomponentImpl(AllAgenciesListFragmentModule allAgenciesListFragmentModule, AllAgenciesListFragment fragment) {
        this.allAgenciesListFragmentModule = allAgenciesListFragmentModule;
      }

      @Override
      public void inject(AllAgenciesListFragment arg0) {
        injectAllAgenciesListFragment(arg0);
      }

      /**
       * Adapter from a direct module call, then the shared view model factory and RxLocation.
       */
      private AllAgenciesListFragment injectAllAgenciesListFragment(AllAgenciesListFragment instance) {
        AllAgenciesListFragment_MembersInjector.injectMAgencyListAdapter(instance, AllAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory.proxyProvideAgencyListAdapter$app_preRelease(allAgenciesListFragmentModule));
        AllAgenciesListFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        AllAgenciesListFragment_MembersInjector.injectRxLocation(instance, provideRxLocation$app_preReleaseProvider.get());
        return instance;
      }
    }

    /**
     * No module; build only checks the seeded fragment.
     */
    private final class ClosestAgencyFragmentSubcomponentBuilder extends ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent.Builder {
      private ClosestAgencyFragment seedInstance;

      @Override
      public void seedInstance(ClosestAgencyFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ClosestAgencyFragment.class);
        return new ClosestAgencyFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Stateless; reads only root singletons.
     */
    private final class ClosestAgencyFragmentSubcomponentImpl implements ClosestAgencyFragmentProvider_ProvideClosestAgencyFragmentFactory$app_preRelease.ClosestAgencyFragmentSubcomponent {
      private ClosestAgencyFragmentSubcomponentImpl(ClosestAgencyFragment fragment) {
      }

      @Override
      public void inject(ClosestAgencyFragment arg0) {
        injectClosestAgencyFragment(arg0);
      }

      /**
       * Shared view model factory and RxLocation, the same instances the other location-aware
       * fragments get.
       */
      private ClosestAgencyFragment injectClosestAgencyFragment(ClosestAgencyFragment instance) {
        ClosestAgencyFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        ClosestAgencyFragment_MembersInjector.injectRxLocation(instance, provideRxLocation$app_preReleaseProvider.get());
        return instance;
      }
    }

    /**
     * Defaults its own module, separate from the all-agencies one, for the nearby list adapter.
     */
    private final class NearbyAgenciesListFragmentSubcomponentBuilder extends NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent.Builder {
      private NearbyAgenciesListFragmentModule nearbyAgenciesListFragmentModule;

      private NearbyAgenciesListFragment seedInstance;

      @Override
      public void seedInstance(NearbyAgenciesListFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent build() {
        if (nearbyAgenciesListFragmentModule == null) {
          this.nearbyAgenciesListFragmentModule = new NearbyAgenciesListFragmentModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NearbyAgenciesListFragment.class);
        return new NearbyAgenciesListFragmentSubcomponentImpl(nearbyAgenciesListFragmentModule, seedInstance);
      }
    }

    /**
     * Keeps the module for the adapter call.
     */
    private final class NearbyAgenciesListFragmentSubcomponentImpl implements NearbyAgenciesListFragmentProvider_ProvideNearbyAgenciesListFragmentFactory$app_preRelease.NearbyAgenciesListFragmentSubcomponent {
      private final NearbyAgenciesListFragmentModule nearbyAgenciesListFragmentModule;

      private NearbyAgenciesListFragmentSubcomponentImpl(NearbyAgenciesListFragmentModule nearbyAgenciesListFragmentModule, NearbyAgenciesListFragment fragment) {
        this.nearbyAgenciesListFragmentModule = nearbyAgenciesListFragmentModule;
      }

      @Override
      public void inject(NearbyAgenciesListFragment arg0) {
        injectNearbyAgenciesListFragment(arg0);
      }

      /**
       * Same three dependencies as the all-agencies list, but set in a different order; the order
       * has no effect because the calls are independent.
       */
      private NearbyAgenciesListFragment injectNearbyAgenciesListFragment(NearbyAgenciesListFragment instance) {
        NearbyAgenciesListFragment_MembersInjector.injectMAgencyListAdapter(instance, NearbyAgenciesListFragmentModule_ProvideAgencyListAdapter$app_preReleaseFactory.proxyProvideAgencyListAdapter$app_preRelease(nearbyAgenciesListFragmentModule));
        NearbyAgenciesListFragment_MembersInjector.injectRxLocation(instance, provideRxLocation$app_preReleaseProvider.get());
        NearbyAgenciesListFragment_MembersInjector.injectMViewModelFactory(instance, viewModelProviderFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * Defaults SplashActivityModule if unset and requires the seeded activity.
   */
  private final class SplashActivitySubcomponentBuilder extends ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SplashActivity.class);
      return new SplashActivitySubcomponentImpl(splashActivityModule, seedInstance);
    }
  }

  /**
   * Exposes no fragment builders, so the splash activity gets no fragment injector, only a view
   * model.
   */
  private final class SplashActivitySubcomponentImpl implements ActivityBuilder_BindSplashActivity$app_preRelease.SplashActivitySubcomponent {
    private final SplashActivityModule splashActivityModule;

    private SplashActivitySubcomponentImpl(SplashActivityModule splashActivityModule, SplashActivity activity) {
      this.splashActivityModule = splashActivityModule;
    }

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * A single field: the view model built below.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectViewModel(instance, getSplashViewModel());
      return instance;
    }

    /**
     * A new SplashViewModel per call from the shared DataManager, a module-made scheduler provider
     * and the Application.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashActivityModule_ProvideSplashViewModel$app_preReleaseFactory.proxyProvideSplashViewModel$app_preRelease(splashActivityModule, provideDataManager$app_preReleaseProvider.get(), AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule), application);
    }
  }

  /**
   * No module; build checks only that a service was seeded.
   */
  private final class LocationServiceSubcomponentBuilder extends ServiceBuilder_BindLocationService$app_preRelease.LocationServiceSubcomponent.Builder {
    private LocationService seedInstance;

    @Override
    public void seedInstance(LocationService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    /**
     * Throws IllegalStateException when seedInstance was not called first.
     */
    @Override
    public ServiceBuilder_BindLocationService$app_preRelease.LocationServiceSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LocationService.class);
      return new LocationServiceSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Stateless; injection reads the shared DataManager and asks the app module for a scheduler
   * provider.
   */
  private final class LocationServiceSubcomponentImpl implements ServiceBuilder_BindLocationService$app_preRelease.LocationServiceSubcomponent {
    private LocationServiceSubcomponentImpl(LocationService service) {
    }

    @Override
    public void inject(LocationService arg0) {
      injectLocationService(arg0);
    }

    private LocationService injectLocationService(LocationService instance) {
      LocationService_MembersInjector.injectMDataManager(instance, provideDataManager$app_preReleaseProvider.get());
      // The scheduler provider comes from a direct module call, not from the field provider; both
      // reach the same unscoped module method.
      LocationService_MembersInjector.injectSchedulerProvider(instance, AppModule_ProvideSchedulerProvider$app_preReleaseFactory.proxyProvideSchedulerProvider$app_preRelease(appModule));
      return instance;
    }
  }

  /**
   * Collects what the root component needs. Only the Application has a setter here; both modules
   * are defaulted in build.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Application application;

    @Override
    public DaggerAppComponent.Builder application(Application application) {
      // Throws NullPointerException on null and returns this so calls can be chained before build.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    /**
     * Each call creates a new component with its own singletons, so calling build twice yields two
     * separate object graphs.
     */
    @Override
    public AppComponent build() {
      // AppModule is created with its no-argument constructor when none was set, and the same goes
      // for ApiModule below.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      // Throws IllegalStateException if application was never called, because the context and view
      // models depend on it.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, apiModule, application);
    }

  }
}
