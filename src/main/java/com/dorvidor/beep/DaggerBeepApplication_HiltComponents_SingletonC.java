/*
 * Wires the app's object graph with Dagger and Hilt. A builder makes the application-wide
 * component, which hands out builders for activity-retained, activity, fragment, view, view-model
 * and service components; each child keeps references to its ancestors so it can reach their
 * cached providers. Each component's SwitchingProvider constructs one binding per integer id.
 * initialize() wraps that provider in DoubleCheck or SingleCheck where one instance must be
 * shared, and leaves it bare where each request needs a new object. Providers resolve their
 * dependencies only on the first get(), so every provider field is assigned in a constructor
 * before anything asks for it.
 */
package com.dorvidor.beep;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.dorvidor.beep.core.data.account.AddressRepository;
import com.dorvidor.beep.core.data.account.PaymentRepository;
import com.dorvidor.beep.core.data.account.SettingsRepository;
import com.dorvidor.beep.core.data.common.LocalLoginSource;
import com.dorvidor.beep.core.data.common.LoginRepository;
import com.dorvidor.beep.core.data.common.RemoteLoginSource;
import com.dorvidor.beep.core.data.common.SearchLocationRepository;
import com.dorvidor.beep.core.data.common.SearchRepository;
import com.dorvidor.beep.core.data.track.CommonTracker;
import com.dorvidor.beep.core.data.track.WebviewTracker;
import com.dorvidor.beep.core.data.update.UpdateRepository;
import com.dorvidor.beep.core.data.user.UserMessagesRepository;
import com.dorvidor.beep.core.domain.messages.FetchInboxMessageUnusedCountUseCase;
import com.dorvidor.beep.core.domain.messages.ReadAllInboxMessagesUseCase;
import com.dorvidor.beep.core.domain.messages.ReadInboxMessageUseCase;
import com.dorvidor.beep.core.dsbridge.WebViewInitializer;
import com.dorvidor.beep.core.dsbridge.di.WebModule;
import com.dorvidor.beep.core.dsbridge.di.WebModule_ProvideUserManagerFactory;
import com.dorvidor.beep.core.fcm.BeepPushManager;
import com.dorvidor.beep.core.fcm.CleverTapPushManager;
import com.dorvidor.beep.core.fcm.HuaWeiService;
import com.dorvidor.beep.core.fcm.HuaWeiService_MembersInjector;
import com.dorvidor.beep.core.fcm.MyFirebaseMessagingService;
import com.dorvidor.beep.core.fcm.MyFirebaseMessagingService_MembersInjector;
import com.dorvidor.beep.core.location.LocationDataSource;
import com.dorvidor.beep.core.location.LocationFlow;
import com.dorvidor.beep.core.location.LocationManager;
import com.dorvidor.beep.core.location.di.LocationClientModule;
import com.dorvidor.beep.core.location.di.LocationClientModule_ProvidesFusedClientFactory;
import com.dorvidor.beep.core.location.di.LocationClientModule_ProvidesPlaceClientFactory;
import com.dorvidor.beep.core.logservice.EventLogger;
import com.dorvidor.beep.core.network.BeepAuthService;
import com.dorvidor.beep.core.network.BeepBaseService;
import com.dorvidor.beep.core.network.di.DispatchersModule;
import com.dorvidor.beep.core.network.di.DispatchersModule_ProvidesIODispatcherFactory;
import com.dorvidor.beep.core.network.di.NetworkModule;
import com.dorvidor.beep.core.network.di.NetworkModule_ProvideBeepServiceFactory;
import com.dorvidor.beep.core.network.di.NetworkModule_ProvideCookieJarFactory;
import com.dorvidor.beep.core.network.di.NetworkModule_ProvideCookieManagerFactory;
import com.dorvidor.beep.core.network.di.NetworkModule_ProvideOkHttpClientFactory;
import com.dorvidor.beep.core.network.di.NetworkModule_ProvideRefreshTokenServiceFactory;
import com.dorvidor.beep.core.network.di.NetworkModule_ProvideRetrofitFactory;
import com.dorvidor.beep.core.track.ITrackManager;
import com.dorvidor.beep.core.track.di.TrackModule;
import com.dorvidor.beep.core.track.di.TrackModule_ProvideEventLoggerFactory;
import com.dorvidor.beep.core.track.di.TrackModule_ProvidePlayStoreUtilFactory;
import com.dorvidor.beep.core.track.di.TrackModule_ProvideTrackManagerFactory;
import com.dorvidor.beep.core.update.IUpdateConfigManager;
import com.dorvidor.beep.core.update.UpdateConfigManager;
import com.dorvidor.beep.core.user.IUserManager;
import com.dorvidor.beep.core.user.di.UserModule;
import com.dorvidor.beep.core.user.di.UserModule_ProvideUserManagerFactory;
import com.dorvidor.beep.di.IBeepPhoneNumberUtil;
import com.dorvidor.beep.di.PhoneNumberModule;
import com.dorvidor.beep.di.PhoneNumberModule_ProvidePhoneNumberUtilFactory;
import com.dorvidor.beep.model.search.AddressReq;
import com.dorvidor.beep.ui.account.AccountDeletionFragment;
import com.dorvidor.beep.ui.account.AccountDeletionViewModel;
import com.dorvidor.beep.ui.account.AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.AccountFragment;
import com.dorvidor.beep.ui.account.AccountViewModel;
import com.dorvidor.beep.ui.account.AccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.AddressEditFragment;
import com.dorvidor.beep.ui.account.AddressEditFragment_MembersInjector;
import com.dorvidor.beep.ui.account.CompleteProfileActivity;
import com.dorvidor.beep.ui.account.CompleteProfileFragment;
import com.dorvidor.beep.ui.account.CompleteProfileViewModel;
import com.dorvidor.beep.ui.account.CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.EditAddressViewModel;
import com.dorvidor.beep.ui.account.NotificationSettingActivity;
import com.dorvidor.beep.ui.account.NotificationSettingFragment;
import com.dorvidor.beep.ui.account.NotificationSettingViewModel;
import com.dorvidor.beep.ui.account.NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.NotificationViewModel;
import com.dorvidor.beep.ui.account.NotificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.PaymentEditFragment;
import com.dorvidor.beep.ui.account.PaymentViewModel;
import com.dorvidor.beep.ui.account.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.ProfileActivity;
import com.dorvidor.beep.ui.account.ProfileFragment;
import com.dorvidor.beep.ui.account.SavedAddressActivity;
import com.dorvidor.beep.ui.account.SavedAddressFragment;
import com.dorvidor.beep.ui.account.SavedAddressViewModel;
import com.dorvidor.beep.ui.account.SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.SavedPaymentActivity;
import com.dorvidor.beep.ui.account.SavedPaymentFragment;
import com.dorvidor.beep.ui.account.SettingsActivity;
import com.dorvidor.beep.ui.account.SettingsFragment;
import com.dorvidor.beep.ui.account.SharedAddressViewModel;
import com.dorvidor.beep.ui.account.SharedAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.account.UserProfileViewModel;
import com.dorvidor.beep.ui.account.UserProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.base.RemoteConfigViewModel;
import com.dorvidor.beep.ui.base.RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.base.SharedViewModel;
import com.dorvidor.beep.ui.base.SharedViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.cart.CartFragment;
import com.dorvidor.beep.ui.cart.CartFragment_MembersInjector;
import com.dorvidor.beep.ui.cart.ShoppingCartActivity;
import com.dorvidor.beep.ui.cart.ShoppingCartViewModel;
import com.dorvidor.beep.ui.cart.ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.cashback.CashbackFragment;
import com.dorvidor.beep.ui.cashback.CashbackViewModel;
import com.dorvidor.beep.ui.cashback.CashbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.cashback.RewardsFragment;
import com.dorvidor.beep.ui.cashback.VoucherFragment;
import com.dorvidor.beep.ui.cashback.VoucherViewModel;
import com.dorvidor.beep.ui.cashback.VoucherViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity;
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity_MembersInjector;
import com.dorvidor.beep.ui.favourite.FavouriteStoreFragment;
import com.dorvidor.beep.ui.favourite.FavouriteStoreFragment_MembersInjector;
import com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel;
import com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.home.CollectionActivity;
import com.dorvidor.beep.ui.home.CollectionFragment;
import com.dorvidor.beep.ui.home.FilterActionViewModel;
import com.dorvidor.beep.ui.home.FilterActionViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.home.HomeFragment;
import com.dorvidor.beep.ui.home.HomeFragment_MembersInjector;
import com.dorvidor.beep.ui.home.HomeViewModel;
import com.dorvidor.beep.ui.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.home.HomeViewPagerFragment;
import com.dorvidor.beep.ui.home.LocationFragment;
import com.dorvidor.beep.ui.home.LocationFragment_MembersInjector;
import com.dorvidor.beep.ui.home.LocationPickerActivity;
import com.dorvidor.beep.ui.home.LocationViewModel;
import com.dorvidor.beep.ui.home.LocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.home.QrActivity;
import com.dorvidor.beep.ui.home.SearchFragment;
import com.dorvidor.beep.ui.home.SearchStoreActivity;
import com.dorvidor.beep.ui.home.SearchViewModel;
import com.dorvidor.beep.ui.home.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.home.messages.MessageFragment;
import com.dorvidor.beep.ui.home.messages.MessagesViewModel;
import com.dorvidor.beep.ui.home.messages.MessagesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.login.LoginActivity;
import com.dorvidor.beep.ui.login.LoginFragment;
import com.dorvidor.beep.ui.login.OtpFragment;
import com.dorvidor.beep.ui.login.OtpViewModel;
import com.dorvidor.beep.ui.login.OtpViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.main.MainActivity;
import com.dorvidor.beep.ui.main.MainActivity_MembersInjector;
import com.dorvidor.beep.ui.main.MainViewModel;
import com.dorvidor.beep.ui.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.order.OrderFragment;
import com.dorvidor.beep.ui.order.OrderViewModel;
import com.dorvidor.beep.ui.order.OrderViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.ui.webview.WebViewActivity;
import com.dorvidor.beep.ui.webview.WebViewModel;
import com.dorvidor.beep.ui.webview.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dorvidor.beep.utils.IPlayStoreUtils;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import net.gotev.cookiestore.WebKitSyncCookieManager;

import okhttp3.CookieJar;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The enclosing type only carries the static builder() entry and the nested component types.
 * Warnings are suppressed because SwitchingProvider.get() casts its result to T, and
 * getHiltViewModelMap and initialize cast typed providers to the raw Provider type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerBeepApplication_HiltComponents_SingletonC {
  // Private and empty, so the class is never instantiated. The only way in is builder(), which
  // yields a SingletonCImpl through Builder.build().
  private DaggerBeepApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Each build() creates a new SingletonCImpl, so two builds
  // give two independent graphs, each with its own cached singletons.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the module instances the application component needs. Only ApplicationContextModule
  // is mandatory; build() creates the other four stored modules with their no-argument
  // constructors when they are left unset. The deprecated setters accept modules whose factory
  // methods are called without an instance.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() rejects null here because
     * every application and Context lookup in the graph reads this module.
     */
    private ApplicationContextModule applicationContextModule;

    private PhoneNumberModule phoneNumberModule;

    private TrackModule trackModule;

    private UserModule userModule;

    private WebModule webModule;

    private Builder() {
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // Only the null check has an effect: a null argument throws NullPointerException, and a
      // non-null one is dropped without changing what build() produces.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder locationClientModule(LocationClientModule locationClientModule) {
      // The places client and fused-location client come from static factory calls in
      // SwitchingProvider ids 9 and 10, so nothing here reads the argument after the null check.
      Preconditions.checkNotNull(locationClientModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // The cookie manager, cookie jar, OkHttp client, Retrofit and both service interfaces all
      // come from static NetworkModule factory calls that take no module instance, so only the
      // null check matters.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      // The IO dispatcher is fetched through a static factory call inside each use-case helper of
      // ViewModelCImpl, so this argument is checked for null and then dropped.
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Stores the module. A second call replaces the earlier one, and a null throws
      // NullPointerException at once instead of failing later in build().
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder phoneNumberModule(PhoneNumberModule phoneNumberModule) {
      // Optional: if this is never called, build() substitutes new PhoneNumberModule(). The stored
      // instance is what SwitchingProvider id 13 passes to the phone-number util factory.
      this.phoneNumberModule = Preconditions.checkNotNull(phoneNumberModule);
      return this;
    }

    public Builder trackModule(TrackModule trackModule) {
      // Optional. The stored TrackModule is read by the track-manager factory (id 16), the
      // event-logger factory (id 17) and iPlayStoreUtils().
      this.trackModule = Preconditions.checkNotNull(trackModule);
      return this;
    }

    public Builder userModule(UserModule userModule) {
      // Optional. The stored UserModule feeds only the IUserManager factory at id 2, whose result
      // is cached for the life of the application component.
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder webModule(WebModule webModule) {
      // Optional. The stored WebModule is passed, together with a fresh UpdateConfigManager, to
      // the factory that builds the WebViewInitializer at id 18.
      this.webModule = Preconditions.checkNotNull(webModule);
      return this;
    }

    public BeepApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException when no ApplicationContextModule was supplied. This happens
      // before any defaults are filled in or any component exists.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The defaults are written back into the builder fields. A second build() on the same
      // builder therefore reuses these module instances, but still creates a new SingletonCImpl
      // with empty caches.
      if (phoneNumberModule == null) {
        this.phoneNumberModule = new PhoneNumberModule();
      }
      if (trackModule == null) {
        this.trackModule = new TrackModule();
      }
      if (userModule == null) {
        this.userModule = new UserModule();
      }
      if (webModule == null) {
        this.webModule = new WebModule();
      }
      // Example: builder().applicationContextModule(m).build() arrives here with m plus four
      // default modules. No binding is constructed yet, because SingletonCImpl only installs lazy
      // providers.
      return new SingletonCImpl(applicationContextModule, phoneNumberModule, trackModule, userModule, webModule);
    }
  }

  // Builds the per-service component. It keeps only the application component, because the
  // services injected here draw solely on application-wide bindings.
  private static final class ServiceCBuilder implements BeepApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Null until service(...) runs. build() insists it is set before a ServiceCImpl is created.
     */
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
    public BeepApplication_HiltComponents.ServiceC build() {
      // A skipped service(...) call surfaces here as IllegalStateException. A null passed to
      // service(...) has already been rejected there with NullPointerException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Builder for the view-with-fragment scope. FragmentCImpl.viewWithFragmentComponentBuilder()
  // hands it the full ancestor chain, so the result can reach the singleton, retained, activity
  // and fragment components.
  private static final class ViewWithFragmentCBuilder implements BeepApplication_HiltComponents.ViewWithFragmentC.Builder {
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
    public BeepApplication_HiltComponents.ViewWithFragmentC build() {
      // A missing view throws IllegalStateException here; a null view was already refused by
      // view(...).
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Builder for views attached directly to an activity. ActivityCImpl.viewComponentBuilder()
  // creates it with the three ancestor components.
  private static final class ViewCBuilder implements BeepApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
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
    public BeepApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Builder that Hilt's view-model factory receives through ActivityCImpl. Each build() yields a
  // new ViewModelCImpl, and passing the retained component lets view models reach its cached
  // AddressRepository.
  private static final class ViewModelCBuilder implements BeepApplication_HiltComponents.ViewModelC.Builder {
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
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BeepApplication_HiltComponents.ViewModelC build() {
      // Both the SavedStateHandle and the ViewModelLifecycle must be set. The handle is checked
      // first, so when both are missing the error names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Builder for a fragment's component, made fresh by ActivityCImpl.fragmentComponentBuilder().
  // The fragment is required and is forwarded to FragmentCImpl's initialize step.
  private static final class FragmentCBuilder implements BeepApplication_HiltComponents.FragmentC.Builder {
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
    public BeepApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Component for views inside a fragment. It stores its ancestor references and adds no bindings
  // of its own.
  private static final class ViewWithFragmentCImpl extends BeepApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept alongside the ancestors, following the same layout the other components
     * use when passing themselves to child builders and SwitchingProvider instances.
     */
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

  // Per-fragment component. It caches one EditAddressViewModel.AssistedFactory and otherwise reads
  // location and network singletons from the application component. Fragments without injected
  // fields get empty inject methods.
  private static final class FragmentCImpl extends BeepApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Assigned once in initialize(), called from the constructor. injectAddressEditFragment2 reads
     * it, so it must be set before any inject call.
     */
    private Provider<EditAddressViewModel.AssistedFactory> assistedFactoryProvider;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

      initialize(fragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Fragment fragmentParam) {
      // SingleCheck caches the first result without the locking DoubleCheck uses. If two threads
      // race on the first get(), the factory may be built twice; after that, one cached value is
      // returned. Id 0 selects the only case this SwitchingProvider handles.
      this.assistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<EditAddressViewModel.AssistedFactory>(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, 0));
    }

    /**
     * Forwards to the private helper that sets the assisted factory. Repeated injections through
     * this component receive the same cached factory.
     */
    @Override
    public void injectAddressEditFragment(AddressEditFragment addressEditFragment) {
      injectAddressEditFragment2(addressEditFragment);
    }

    /**
     * Empty: this fragment has no fields to inject through this component, so the call touches no
     * provider.
     */
    @Override
    public void injectAccountDeletionFragment(AccountDeletionFragment accountDeletionFragment) {
    }

    @Override
    public void injectAccountFragment(AccountFragment accountFragment) {
    }

    /**
     * Delegates so that CartFragment receives the application-wide LocationManager.
     */
    @Override
    public void injectCartFragment(CartFragment cartFragment) {
      injectCartFragment2(cartFragment);
    }

    @Override
    public void injectCashbackFragment(CashbackFragment cashbackFragment) {
    }

    @Override
    public void injectCollectionFragment(CollectionFragment collectionFragment) {
    }

    @Override
    public void injectCompleteProfileFragment(CompleteProfileFragment completeProfileFragment) {
    }

    @Override
    public void injectFavouriteStoreFragment(FavouriteStoreFragment favouriteStoreFragment) {
      injectFavouriteStoreFragment2(favouriteStoreFragment);
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      injectHomeFragment2(homeFragment);
    }

    @Override
    public void injectHomeViewPagerFragment(HomeViewPagerFragment homeViewPagerFragment) {
    }

    @Override
    public void injectLocationFragment(LocationFragment locationFragment) {
      injectLocationFragment2(locationFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
    }

    @Override
    public void injectNotificationSettingFragment(
        NotificationSettingFragment notificationSettingFragment) {
    }

    @Override
    public void injectOrderFragment(OrderFragment orderFragment) {
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
    }

    @Override
    public void injectPaymentEditFragment(PaymentEditFragment paymentEditFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectRewardsFragment(RewardsFragment rewardsFragment) {
    }

    @Override
    public void injectSavedAddressFragment(SavedAddressFragment savedAddressFragment) {
    }

    @Override
    public void injectSavedPaymentFragment(SavedPaymentFragment savedPaymentFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectVoucherFragment(VoucherFragment voucherFragment) {
    }

    /**
     * Delegates to the owning activity component. Fragments therefore use the same view-model key
     * set as their activity, and a ViewModelCBuilder tied to the same retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Returns a new builder on each call, carrying this fragment component so that views inside
      // the fragment can reach its ancestors.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The factory comes from the SingleCheck provider, so injections through this component share
     * one factory object. That factory still builds a new view model on every create call.
     */
    private AddressEditFragment injectAddressEditFragment2(AddressEditFragment instance) {
      AddressEditFragment_MembersInjector.injectAssistedFactory(instance, assistedFactoryProvider.get());
      return instance;
    }

    private CartFragment injectCartFragment2(CartFragment instance) {
      // locationManagerProvider is wrapped in DoubleCheck in SingletonCImpl. This fragment and all
      // other LocationManager consumers therefore hold the one instance for the component's
      // lifetime.
      CartFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      return instance;
    }

    private FavouriteStoreFragment injectFavouriteStoreFragment2(FavouriteStoreFragment instance) {
      FavouriteStoreFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      return instance;
    }

    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      HomeFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      return instance;
    }

    private LocationFragment injectLocationFragment2(LocationFragment instance) {
      // Fills the LocationManager first, then the BeepBaseService. Both are cached
      // application-wide, and the first fetch of the service builds its own Retrofit and OkHttp
      // client.
      LocationFragment_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      LocationFragment_MembersInjector.injectBeepBaseService(instance, singletonCImpl.provideBeepServiceProvider.get());
      return instance;
    }

    /**
     * Constructs the fragment-scope binding for a given id. It holds all four component references
     * because the assisted factory reads singleton and retained-scope providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final FragmentCImpl fragmentCImpl;

      /**
       * Chosen in initialize(). Only 0 is handled; any other value reaches the AssertionError.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
          FragmentCImpl fragmentCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.fragmentCImpl = fragmentCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorvidor.beep.ui.account.EditAddressViewModel.AssistedFactory
          // Each create(data) builds a new EditAddressViewModel from the application, the retained
          // component's cached AddressRepository, the phone-number util and LocationManager
          // singletons, and the caller-supplied AddressReq. The providers are read when create
          // runs, not when the factory is made, so the first create call may be what instantiates
          // those singletons.
          return (T) new EditAddressViewModel.AssistedFactory() {
            @Override
            public EditAddressViewModel create(AddressReq data) {
        return new EditAddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.addressRepositoryProvider.get(), singletonCImpl.providePhoneNumberUtilProvider.get(), singletonCImpl.locationManagerProvider.get(), data);
      }};

          // Reached only when an id has no case, meaning an initialize() entry and this switch
          // disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Component for a single view-model creation. Its providers are not cached, so each get()
  // constructs a new view model. Helper methods build unscoped collaborators afresh, while
  // repositories and services come from the cached application and retained providers.
  private static final class ViewModelCImpl extends BeepApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Plain SwitchingProvider instances with no DoubleCheck. Keeping a created view model alive is
     * left to the ViewModelStore that asks Hilt's factory, not to this component.
     */
    private Provider<AccountDeletionViewModel> accountDeletionViewModelProvider;

    private Provider<AccountViewModel> accountViewModelProvider;

    private Provider<CashbackViewModel> cashbackViewModelProvider;

    private Provider<CompleteProfileViewModel> completeProfileViewModelProvider;

    private Provider<FavouriteStoreViewModel> favouriteStoreViewModelProvider;

    private Provider<FilterActionViewModel> filterActionViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MessagesViewModel> messagesViewModelProvider;

    private Provider<NotificationSettingViewModel> notificationSettingViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<OrderViewModel> orderViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<RemoteConfigViewModel> remoteConfigViewModelProvider;

    private Provider<SavedAddressViewModel> savedAddressViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SharedAddressViewModel> sharedAddressViewModelProvider;

    private Provider<SharedViewModel> sharedViewModelProvider;

    private Provider<ShoppingCartViewModel> shoppingCartViewModelProvider;

    private Provider<UserProfileViewModel> userProfileViewModelProvider;

    private Provider<VoucherViewModel> voucherViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs before the constructor returns, so getHiltViewModelMap() hands out providers whose
      // fields are already assigned.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Returns a new repository on each call, so LocationViewModel gets its own instance. The
     * places client, BeepBaseService and IUserManager inside it are the cached application-wide
     * objects.
     */
    private SearchLocationRepository searchLocationRepository() {
      return new SearchLocationRepository(singletonCImpl.providesPlaceClientProvider.get(), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());
    }

    /**
     * Each use-case helper builds a new object from the IO dispatcher factory and the cached
     * UserMessagesRepository. MainViewModel and MessagesViewModel therefore get separate use-case
     * objects over the same repository instance.
     */
    private FetchInboxMessageUnusedCountUseCase fetchInboxMessageUnusedCountUseCase() {
      return new FetchInboxMessageUnusedCountUseCase(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.userMessagesRepositoryProvider.get());
    }

    private ReadAllInboxMessagesUseCase readAllInboxMessagesUseCase() {
      return new ReadAllInboxMessagesUseCase(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.userMessagesRepositoryProvider.get());
    }

    private ReadInboxMessageUseCase readInboxMessageUseCase() {
      return new ReadInboxMessageUseCase(DispatchersModule_ProvidesIODispatcherFactory.providesIODispatcher(), singletonCImpl.userMessagesRepositoryProvider.get());
    }

    /**
     * Builds a new CommonTracker around the one cached EventLogger. OtpViewModel, SearchViewModel,
     * WebViewModel and updateRepository() each get their own tracker object.
     */
    private CommonTracker commonTracker() {
      return new CommonTracker(singletonCImpl.provideEventLoggerProvider.get());
    }

    /**
     * Unscoped: PaymentViewModel gets a fresh PaymentRepository over the shared BeepBaseService
     * and IUserManager.
     */
    private PaymentRepository paymentRepository() {
      return new PaymentRepository(singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());
    }

    /**
     * Combines the cached IUpdateConfigManager with a new CommonTracker and the result of
     * iPlayStoreUtils(), which calls the TrackModule factory method again each time.
     */
    private UpdateRepository updateRepository() {
      return new UpdateRepository(singletonCImpl.provideUpdateConfigManagerProvider.get(), commonTracker(), singletonCImpl.iPlayStoreUtils());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 0 to 23 follow the alphabetical order of the view-model class names and must match the
      // case labels in SwitchingProvider.get(). A mismatch would either return the wrong type
      // through the unchecked cast or hit the AssertionError.
      this.accountDeletionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.cashbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.completeProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.favouriteStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.filterActionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.messagesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.notificationSettingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.notificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.orderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.remoteConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.savedAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.sharedAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.sharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.shoppingCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.userProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.voucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Looks up providers by fully qualified class name. Example: a request for
      // com.dorvidor.beep.ui.home.HomeViewModel finds homeViewModelProvider, whose get() runs case
      // 6 and builds a HomeViewModel from the application and the BeepBaseService. The raw
      // Provider casts let a provider of a subclass sit in a map of Provider<ViewModel>. The map
      // has 24 entries, matching the size hint.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(24).put("com.dorvidor.beep.ui.account.AccountDeletionViewModel", ((Provider) accountDeletionViewModelProvider)).put("com.dorvidor.beep.ui.account.AccountViewModel", ((Provider) accountViewModelProvider)).put("com.dorvidor.beep.ui.cashback.CashbackViewModel", ((Provider) cashbackViewModelProvider)).put("com.dorvidor.beep.ui.account.CompleteProfileViewModel", ((Provider) completeProfileViewModelProvider)).put("com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel", ((Provider) favouriteStoreViewModelProvider)).put("com.dorvidor.beep.ui.home.FilterActionViewModel", ((Provider) filterActionViewModelProvider)).put("com.dorvidor.beep.ui.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.dorvidor.beep.ui.home.LocationViewModel", ((Provider) locationViewModelProvider)).put("com.dorvidor.beep.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.dorvidor.beep.ui.home.messages.MessagesViewModel", ((Provider) messagesViewModelProvider)).put("com.dorvidor.beep.ui.account.NotificationSettingViewModel", ((Provider) notificationSettingViewModelProvider)).put("com.dorvidor.beep.ui.account.NotificationViewModel", ((Provider) notificationViewModelProvider)).put("com.dorvidor.beep.ui.order.OrderViewModel", ((Provider) orderViewModelProvider)).put("com.dorvidor.beep.ui.login.OtpViewModel", ((Provider) otpViewModelProvider)).put("com.dorvidor.beep.ui.account.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.dorvidor.beep.ui.base.RemoteConfigViewModel", ((Provider) remoteConfigViewModelProvider)).put("com.dorvidor.beep.ui.account.SavedAddressViewModel", ((Provider) savedAddressViewModelProvider)).put("com.dorvidor.beep.ui.home.SearchViewModel", ((Provider) searchViewModelProvider)).put("com.dorvidor.beep.ui.account.SharedAddressViewModel", ((Provider) sharedAddressViewModelProvider)).put("com.dorvidor.beep.ui.base.SharedViewModel", ((Provider) sharedViewModelProvider)).put("com.dorvidor.beep.ui.cart.ShoppingCartViewModel", ((Provider) shoppingCartViewModelProvider)).put("com.dorvidor.beep.ui.account.UserProfileViewModel", ((Provider) userProfileViewModelProvider)).put("com.dorvidor.beep.ui.cashback.VoucherViewModel", ((Provider) voucherViewModelProvider)).put("com.dorvidor.beep.ui.webview.WebViewModel", ((Provider) webViewModelProvider)).build();
    }

    /**
     * Dispatches on id to construct one view model. Every case reads its dependencies at get()
     * time, so a cached singleton is created the first time any view model needs it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.dorvidor.beep.ui.account.AccountDeletionViewModel
          // Ids 0 to 3, 12 and 22 take the same dependency types (application, login repository,
          // service, user manager), but in differing constructor orders. Keep each argument list
          // matched to its own constructor when editing.
          return (T) new AccountDeletionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 1: // com.dorvidor.beep.ui.account.AccountViewModel
          return (T) new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 2: // com.dorvidor.beep.ui.cashback.CashbackViewModel
          return (T) new CashbackViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 3: // com.dorvidor.beep.ui.account.CompleteProfileViewModel
          return (T) new CompleteProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 4: // com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel
          return (T) new FavouriteStoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 5: // com.dorvidor.beep.ui.home.FilterActionViewModel
          return (T) new FilterActionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 6: // com.dorvidor.beep.ui.home.HomeViewModel
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get());

          case 7: // com.dorvidor.beep.ui.home.LocationViewModel
          // Gets a new SearchLocationRepository from the helper, plus the cached IUserManager and
          // LocationManager.
          return (T) new LocationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.searchLocationRepository(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.locationManagerProvider.get());

          case 8: // com.dorvidor.beep.ui.main.MainViewModel
          // Besides the cached service and repositories, MainViewModel gets its own unread-count
          // use case. The UserMessagesRepository it receives directly is the same instance that
          // use case wraps.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideUserManagerProvider.get(), viewModelCImpl.fetchInboxMessageUnusedCountUseCase(), singletonCImpl.userMessagesRepositoryProvider.get());

          case 9: // com.dorvidor.beep.ui.home.messages.MessagesViewModel
          // Builds three new use-case objects and passes the repository. All four share one cached
          // UserMessagesRepository, so counting, marking read and listing go through the same
          // repository object.
          return (T) new MessagesViewModel(viewModelCImpl.fetchInboxMessageUnusedCountUseCase(), viewModelCImpl.readAllInboxMessagesUseCase(), viewModelCImpl.readInboxMessageUseCase(), singletonCImpl.userMessagesRepositoryProvider.get());

          case 10: // com.dorvidor.beep.ui.account.NotificationSettingViewModel
          return (T) new NotificationSettingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.settingsRepositoryProvider.get());

          case 11: // com.dorvidor.beep.ui.account.NotificationViewModel
          return (T) new NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 12: // com.dorvidor.beep.ui.order.OrderViewModel
          // Argument order differs from the neighbouring cases: BeepBaseService comes before the
          // application here.
          return (T) new OrderViewModel(singletonCImpl.provideBeepServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 13: // com.dorvidor.beep.ui.login.OtpViewModel
          return (T) new OtpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.commonTracker(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideBeepServiceProvider.get());

          case 14: // com.dorvidor.beep.ui.account.PaymentViewModel
          return (T) new PaymentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.paymentRepository());

          case 15: // com.dorvidor.beep.ui.base.RemoteConfigViewModel
          // provideUserManagerProvider2 yields the cached WebViewInitializer built at application
          // id 18. It is paired with a new UpdateRepository from the helper.
          return (T) new RemoteConfigViewModel(singletonCImpl.provideUserManagerProvider2.get(), viewModelCImpl.updateRepository());

          case 16: // com.dorvidor.beep.ui.account.SavedAddressViewModel
          // Uses the retained component's AddressRepository. Within one retained component, this
          // view model and any EditAddressViewModel from an AddressEditFragment's factory see the
          // same repository object.
          return (T) new SavedAddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), activityRetainedCImpl.addressRepositoryProvider.get());

          case 17: // com.dorvidor.beep.ui.home.SearchViewModel
          return (T) new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get(), viewModelCImpl.commonTracker(), singletonCImpl.searchRepositoryProvider.get());

          case 18: // com.dorvidor.beep.ui.account.SharedAddressViewModel
          // Constructed with no arguments; nothing from the graph is passed in.
          return (T) new SharedAddressViewModel();

          case 19: // com.dorvidor.beep.ui.base.SharedViewModel
          return (T) new SharedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.locationManagerProvider.get());

          case 20: // com.dorvidor.beep.ui.cart.ShoppingCartViewModel
          return (T) new ShoppingCartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.locationManagerProvider.get());

          case 21: // com.dorvidor.beep.ui.account.UserProfileViewModel
          return (T) new UserProfileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 22: // com.dorvidor.beep.ui.cashback.VoucherViewModel
          return (T) new VoucherViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 23: // com.dorvidor.beep.ui.webview.WebViewModel
          // WebViewModel receives a new CommonTracker and the cached WebviewTracker, and both of
          // those wrap the single EventLogger.
          return (T) new WebViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.loginRepositoryProvider.get(), viewModelCImpl.commonTracker(), singletonCImpl.webviewTrackerProvider.get(), singletonCImpl.locationManagerProvider.get());

          // Reached only for an id missing from the cases above, meaning initialize() and this
          // switch disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Builder for per-activity components, handed out by
  // ActivityRetainedCImpl.activityComponentBuilder(). Each activity component it creates shares
  // the retained component it came from.
  private static final class ActivityCBuilder implements BeepApplication_HiltComponents.ActivityC.Builder {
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
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BeepApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The activity must be supplied before an ActivityCImpl is created; otherwise
      // IllegalStateException is thrown.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Component for views attached to an activity. It holds its ancestors and adds no bindings.
  private static final class ViewCImpl extends BeepApplication_HiltComponents.ViewC {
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

  // Per-activity component. It injects the activities and IntentHandler that need fields, and
  // gives Hilt the view-model key set plus builders for fragment, view and view-model components,
  // each created fresh per call.
  private static final class ActivityCImpl extends BeepApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty because this activity has no fields to inject through this component.
     */
    @Override
    public void injectCollectionActivity(CollectionActivity collectionActivity) {
    }

    @Override
    public void injectCompleteProfileActivity(CompleteProfileActivity completeProfileActivity) {
    }

    @Override
    public void injectFavouriteStoreActivity(FavouriteStoreActivity favouriteStoreActivity) {
      injectFavouriteStoreActivity2(favouriteStoreActivity);
    }

    /**
     * IntentHandler receives the LocationManager and BeepBaseService singletons, in that order,
     * through the private helper.
     */
    @Override
    public void injectIntentHandler(IntentHandler intentHandler) {
      injectIntentHandler2(intentHandler);
    }

    @Override
    public void injectLocationPickerActivity(LocationPickerActivity locationPickerActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectNotificationSettingActivity(
        NotificationSettingActivity notificationSettingActivity) {
    }

    @Override
    public void injectProfileActivity(ProfileActivity profileActivity) {
    }

    @Override
    public void injectQrActivity(QrActivity qrActivity) {
    }

    @Override
    public void injectSavedAddressActivity(SavedAddressActivity savedAddressActivity) {
    }

    @Override
    public void injectSavedPaymentActivity(SavedPaymentActivity savedPaymentActivity) {
    }

    @Override
    public void injectSearchStoreActivity(SearchStoreActivity searchStoreActivity) {
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
    }

    @Override
    public void injectShoppingCartActivity(ShoppingCartActivity shoppingCartActivity) {
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the key set with a new ViewModelCBuilder tied to this activity's retained component.
      // Hilt's factory uses the keys to tell which view model classes this graph supplies, and the
      // builder to create a ViewModelCImpl for each one.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Calls the key factory of each of the 24 view models. The same 24 classes appear in
      // getHiltViewModelMap() in ViewModelCImpl, so adding a view model means updating both places
      // together.
      return ImmutableSet.of(AccountDeletionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CashbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompleteProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavouriteStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilterActionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LocationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MessagesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationSettingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OrderViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OtpViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RemoteConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SavedAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SharedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShoppingCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VoucherViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a fresh builder on each call, sharing this activity's retained component.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Returns a new builder on each call. Each fragment component made from it shares this
      // activity component and its ancestors.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private FavouriteStoreActivity injectFavouriteStoreActivity2(
        FavouriteStoreActivity instance) {
      // The activity receives the same cached LocationManager as the fragments and view models.
      FavouriteStoreActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      return instance;
    }

    private IntentHandler injectIntentHandler2(IntentHandler instance) {
      IntentHandler_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      IntentHandler_MembersInjector.injectBeepBaseService(instance, singletonCImpl.provideBeepServiceProvider.get());
      return instance;
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      MainActivity_MembersInjector.injectLocationManager(instance, singletonCImpl.locationManagerProvider.get());
      // MainActivity's push manager is the same cached BeepPushManager that the two messaging
      // services receive in ServiceCImpl.
      MainActivity_MembersInjector.injectPushManager(instance, singletonCImpl.beepPushManagerProvider.get());
      return instance;
    }
  }

  // Per-service component. It reaches only the application component and fills the two messaging
  // services with the cached push managers.
  private static final class ServiceCImpl extends BeepApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectHuaWeiService(HuaWeiService huaWeiService) {
      injectHuaWeiService2(huaWeiService);
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    private HuaWeiService injectHuaWeiService2(HuaWeiService instance) {
      // Both push managers are wrapped in DoubleCheck in the application component, so this
      // service and MyFirebaseMessagingService share the same two objects.
      HuaWeiService_MembersInjector.injectBeepPushManager(instance, singletonCImpl.beepPushManagerProvider.get());
      HuaWeiService_MembersInjector.injectCleverTapPushManager(instance, singletonCImpl.cleverTapPushManagerProvider.get());
      return instance;
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectBeepPushManager(instance, singletonCImpl.beepPushManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectCleverTapPushManager(instance, singletonCImpl.cleverTapPushManagerProvider.get());
      return instance;
    }
  }

  // Component that outlives configuration changes of an activity. It caches its lifecycle object
  // and one AddressRepository, and creates activity components on request.
  private static final class ActivityRetainedCImpl extends BeepApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Cached, so getActivityRetainedLifecycle() returns one object for the life of this component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Scoped to this retained component. SavedAddressViewModel and EditAddressViewModel in the
     * same retained scope share it, while another retained component builds its own repository.
     */
    private Provider<AddressRepository> addressRepositoryProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Assigns both providers before the constructor returns. Nothing is built until the first
      // get().
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
      this.addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AddressRepository>(singletonCImpl, activityRetainedCImpl, 1));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a new builder on each call. Every activity component it builds points back at this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle, creating it on the first call.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Builds the two retained-scope bindings by id. initialize() wraps both in DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Delegates to Hilt's lifecycle module factory. The DoubleCheck around this id keeps the
          // result for the component's lifetime.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          case 1: // com.dorvidor.beep.core.data.account.AddressRepository
          // Takes the application-wide BeepBaseService and IUserManager, so repositories in
          // different retained components still go through the same service and user manager.
          return (T) new AddressRepository(singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Creates retained components on demand. It needs no inputs, so build() performs no requirement
  // checks.
  private static final class ActivityRetainedCBuilder implements BeepApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BeepApplication_HiltComponents.ActivityRetainedC build() {
      // Each call yields a new ActivityRetainedCImpl with its own AddressRepository cache.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Application-wide component. It owns the modules and caches, through DoubleCheck, the
  // networking, login, location, messaging, tracking and update bindings that child components
  // reach through their singletonCImpl reference.
  private static final class SingletonCImpl extends BeepApplication_HiltComponents.SingletonC {
    /**
     * Read wherever the Application or Context is needed, including by most view model cases and
     * the update-config and play-store helpers.
     */
    private final ApplicationContextModule applicationContextModule;

    private final PhoneNumberModule phoneNumberModule;

    private final TrackModule trackModule;

    private final UserModule userModule;

    private final WebModule webModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cookie manager shared by LocalLoginSource, the cookie jar at id 6, and each OkHttp client
     * built by okHttpClient().
     */
    private Provider<WebKitSyncCookieManager> provideCookieManagerProvider;

    private Provider<LocalLoginSource> localLoginSourceProvider;

    private Provider<CookieJar> provideCookieJarProvider;

    /**
     * Auth service built on its own Retrofit instance (id 5) and consumed by RemoteLoginSource.
     */
    private Provider<BeepAuthService> provideRefreshTokenServiceProvider;

    private Provider<RemoteLoginSource> remoteLoginSourceProvider;

    private Provider<LoginRepository> loginRepositoryProvider;

    private Provider<PlacesClient> providesPlaceClientProvider;

    private Provider<FusedLocationProviderClient> providesFusedClientProvider;

    /**
     * Main API service. Its first get() builds a Retrofit and OkHttp client distinct from those
     * behind the auth service, though both use the same cookie jar and cookie manager.
     */
    private Provider<BeepBaseService> provideBeepServiceProvider;

    private Provider<LocationFlow> locationFlowProvider;

    private Provider<LocationManager> locationManagerProvider;

    private Provider<BeepPushManager> beepPushManagerProvider;

    private Provider<IBeepPhoneNumberUtil> providePhoneNumberUtilProvider;

    private Provider<UserMessagesRepository> userMessagesRepositoryProvider;

    private Provider<ITrackManager> provideTrackManagerProvider;

    private Provider<SettingsRepository> settingsRepositoryProvider;

    private Provider<EventLogger> provideEventLoggerProvider;

    /**
     * Yields the cached WebViewInitializer built at id 18. It is a separate field from
     * provideUserManagerProvider, which yields IUserManager.
     */
    private Provider<WebViewInitializer> provideUserManagerProvider2;

    /**
     * Bare, uncached provider for id 19. It serves as the source that
     * provideUpdateConfigManagerProvider wraps.
     */
    private Provider<UpdateConfigManager> updateConfigManagerProvider;

    /**
     * Caches the UpdateConfigManager from id 19 and exposes it as IUpdateConfigManager, the type
     * updateRepository() consumes.
     */
    private Provider<IUpdateConfigManager> provideUpdateConfigManagerProvider;

    private Provider<SearchRepository> searchRepositoryProvider;

    private Provider<WebviewTracker> webviewTrackerProvider;

    private Provider<CleverTapPushManager> cleverTapPushManagerProvider;

    /**
     * Read by many bindings. The first get() calls UserModule's factory once and caches the
     * result.
     */
    private Provider<IUserManager> provideUserManagerProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        PhoneNumberModule phoneNumberModuleParam, TrackModule trackModuleParam,
        UserModule userModuleParam, WebModule webModuleParam) {
      // Module fields are final and set before initialize(). Providers read them through
      // singletonCImpl only when get() runs: ids 2, 3, 13, 16, 17, 18 and 19, plus
      // updateConfigManager() and iPlayStoreUtils().
      this.userModule = userModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.phoneNumberModule = phoneNumberModuleParam;
      this.trackModule = trackModuleParam;
      this.webModule = webModuleParam;

      initialize(applicationContextModuleParam, phoneNumberModuleParam, trackModuleParam, userModuleParam, webModuleParam);

    }

    /**
     * Not cached: each call asks NetworkModule for a new OkHttpClient, though the cookie jar and
     * cookie manager passed in are the cached singletons. Only retrofit() calls it.
     */
    private OkHttpClient okHttpClient() {
      return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(provideCookieJarProvider.get(), provideCookieManagerProvider.get());
    }

    /**
     * Also uncached. It is called by ids 5 and 11, so the auth service and the main service each
     * sit on their own Retrofit and OkHttpClient. Because both ids are wrapped in DoubleCheck,
     * each pair is built once per component.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(okHttpClient());
    }

    /**
     * Builds a new LocationDataSource from the places client, fused-location client,
     * BeepBaseService and IUserManager. Only id 8 calls it, so one is created per cached
     * LocationFlow.
     */
    private LocationDataSource locationDataSource() {
      return new LocationDataSource(providesPlaceClientProvider.get(), providesFusedClientProvider.get(), provideBeepServiceProvider.get(), provideUserManagerProvider.get());
    }

    /**
     * Creates a new UpdateConfigManager on each call. Id 18 uses it, so the WebViewInitializer
     * holds an UpdateConfigManager object distinct from the one cached behind
     * provideUpdateConfigManagerProvider.
     */
    private UpdateConfigManager updateConfigManager() {
      return new UpdateConfigManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Calls the TrackModule factory with the application object on every use. Whether that returns
     * a new object is decided inside TrackModule.
     */
    private IPlayStoreUtils iPlayStoreUtils() {
      return TrackModule_ProvidePlayStoreUtilFactory.providePlayStoreUtil(trackModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final PhoneNumberModule phoneNumberModuleParam, final TrackModule trackModuleParam,
        final UserModule userModuleParam, final WebModule webModuleParam) {
      // Assignment order only has to finish before the first get(), because no provider is invoked
      // here. Example of a first loginRepositoryProvider.get(): id 0 asks for id 1, which creates
      // IUserManager (2) and the cookie manager (3). Id 4 then needs the auth service (5), whose
      // retrofit() pulls in the cookie jar (6). Id 7 then needs LocationFlow (8), whose data
      // source creates the places client (9), the fused client (10) and BeepBaseService (11), the
      // last building a second Retrofit.
      this.provideUserManagerProvider = DoubleCheck.provider(new SwitchingProvider<IUserManager>(singletonCImpl, 2));
      this.provideCookieManagerProvider = DoubleCheck.provider(new SwitchingProvider<WebKitSyncCookieManager>(singletonCImpl, 3));
      this.localLoginSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalLoginSource>(singletonCImpl, 1));
      this.provideCookieJarProvider = DoubleCheck.provider(new SwitchingProvider<CookieJar>(singletonCImpl, 6));
      this.provideRefreshTokenServiceProvider = DoubleCheck.provider(new SwitchingProvider<BeepAuthService>(singletonCImpl, 5));
      this.remoteLoginSourceProvider = DoubleCheck.provider(new SwitchingProvider<RemoteLoginSource>(singletonCImpl, 4));
      this.providesPlaceClientProvider = DoubleCheck.provider(new SwitchingProvider<PlacesClient>(singletonCImpl, 9));
      this.providesFusedClientProvider = DoubleCheck.provider(new SwitchingProvider<FusedLocationProviderClient>(singletonCImpl, 10));
      this.provideBeepServiceProvider = DoubleCheck.provider(new SwitchingProvider<BeepBaseService>(singletonCImpl, 11));
      this.locationFlowProvider = DoubleCheck.provider(new SwitchingProvider<LocationFlow>(singletonCImpl, 8));
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonCImpl, 7));
      this.loginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<LoginRepository>(singletonCImpl, 0));
      this.beepPushManagerProvider = DoubleCheck.provider(new SwitchingProvider<BeepPushManager>(singletonCImpl, 12));
      this.providePhoneNumberUtilProvider = DoubleCheck.provider(new SwitchingProvider<IBeepPhoneNumberUtil>(singletonCImpl, 13));
      this.userMessagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserMessagesRepository>(singletonCImpl, 14));
      this.provideTrackManagerProvider = DoubleCheck.provider(new SwitchingProvider<ITrackManager>(singletonCImpl, 16));
      this.settingsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRepository>(singletonCImpl, 15));
      this.provideEventLoggerProvider = DoubleCheck.provider(new SwitchingProvider<EventLogger>(singletonCImpl, 17));
      this.provideUserManagerProvider2 = DoubleCheck.provider(new SwitchingProvider<WebViewInitializer>(singletonCImpl, 18));
      // One binding, two fields: the bare provider constructs the object, and the DoubleCheck
      // wrapper on the next line, cast through raw Provider, caches it under the interface type.
      this.updateConfigManagerProvider = new SwitchingProvider<UpdateConfigManager>(singletonCImpl, 19);
      this.provideUpdateConfigManagerProvider = DoubleCheck.provider((Provider) updateConfigManagerProvider);
      this.searchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SearchRepository>(singletonCImpl, 20));
      this.webviewTrackerProvider = DoubleCheck.provider(new SwitchingProvider<WebviewTracker>(singletonCImpl, 21));
      this.cleverTapPushManagerProvider = DoubleCheck.provider(new SwitchingProvider<CleverTapPushManager>(singletonCImpl, 22));
    }

    /**
     * Empty: BeepApplication receives no injected fields from this component.
     */
    @Override
    public void injectBeepApplication(BeepApplication beepApplication) {
    }

    @Override
    public LoginRepository loginRepo() {
      return loginRepositoryProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so nothing in this graph contributes a value for Hilt's fragment
      // context-fix flag and the library's default applies.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call. Every retained component it builds shares this
      // application component.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Returns a new service builder on each call. The resulting component sees only this
      // application component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Constructs application-scope bindings by id. Each id from 0 to 22 backs exactly one provider
     * field in initialize(); 19 is the one not passed straight to DoubleCheck, being wrapped one
     * line later.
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
        // Each case reads its dependencies through the cached provider fields, so for
        // DoubleCheck-wrapped ids a case runs once per component. The unchecked cast to T relies
        // on the id matching the type of the field it was assigned to.
        switch (id) {
          case 0: // com.dorvidor.beep.core.data.common.LoginRepository
          // Needs the local and remote login sources, the user manager and the location manager.
          // Requesting it first therefore builds ids 1 to 11, as traced in initialize().
          return (T) new LoginRepository(singletonCImpl.localLoginSourceProvider.get(), singletonCImpl.remoteLoginSourceProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.locationManagerProvider.get());

          case 1: // com.dorvidor.beep.core.data.common.LocalLoginSource
          // Shares the cached cookie manager with the cookie jar at id 6, so login state and HTTP
          // cookies go through one cookie manager object.
          return (T) new LocalLoginSource(singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideCookieManagerProvider.get());

          case 2: // com.dorvidor.beep.core.user.IUserManager
          // The only place UserModule is read. DoubleCheck makes its factory run once per
          // component.
          return (T) UserModule_ProvideUserManagerFactory.provideUserManager(singletonCImpl.userModule);

          case 3: // net.gotev.cookiestore.WebKitSyncCookieManager
          // Built from the application Context. Used by id 1, id 6 and each okHttpClient() call.
          return (T) NetworkModule_ProvideCookieManagerFactory.provideCookieManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.dorvidor.beep.core.data.common.RemoteLoginSource
          return (T) new RemoteLoginSource(singletonCImpl.provideRefreshTokenServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 5: // com.dorvidor.beep.core.network.BeepAuthService
          // Calling retrofit() here builds an OkHttpClient and Retrofit just for this service.
          return (T) NetworkModule_ProvideRefreshTokenServiceFactory.provideRefreshTokenService(singletonCImpl.retrofit());

          case 6: // okhttp3.CookieJar
          // Wraps the cached cookie manager. okHttpClient() passes both this jar and the manager
          // to the client factory.
          return (T) NetworkModule_ProvideCookieJarFactory.provideCookieJar(singletonCImpl.provideCookieManagerProvider.get());

          case 7: // com.dorvidor.beep.core.location.LocationManager
          // LocationManager depends on LocationFlow and IUserManager but not on LoginRepository,
          // so building id 0, which needs it, does not loop back.
          return (T) new LocationManager(singletonCImpl.locationFlowProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 8: // com.dorvidor.beep.core.location.LocationFlow
          // Gets a new LocationDataSource from the helper. Because LocationFlow is cached, that
          // data source is created once per component.
          return (T) new LocationFlow(singletonCImpl.locationDataSource(), singletonCImpl.provideUserManagerProvider.get());

          case 9: // com.google.android.libraries.places.api.net.PlacesClient
          // The places client and fused-location client both come from static factory calls that
          // receive no module instance or Context here.
          return (T) LocationClientModule_ProvidesPlaceClientFactory.providesPlaceClient();

          case 10: // com.google.android.gms.location.FusedLocationProviderClient
          return (T) LocationClientModule_ProvidesFusedClientFactory.providesFusedClient();

          case 11: // com.dorvidor.beep.core.network.BeepBaseService
          // Second Retrofit construction in the graph; see id 5 for the first.
          return (T) NetworkModule_ProvideBeepServiceFactory.provideBeepService(singletonCImpl.retrofit());

          case 12: // com.dorvidor.beep.core.fcm.BeepPushManager
          // Shared by MainActivity and both messaging services through the DoubleCheck wrapper.
          return (T) new BeepPushManager(singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 13: // com.dorvidor.beep.di.IBeepPhoneNumberUtil
          // The phone-number util comes from the builder's PhoneNumberModule, whether that module
          // was supplied or defaulted.
          return (T) PhoneNumberModule_ProvidePhoneNumberUtilFactory.providePhoneNumberUtil(singletonCImpl.phoneNumberModule);

          case 14: // com.dorvidor.beep.core.data.user.UserMessagesRepository
          return (T) new UserMessagesRepository(singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get());

          case 15: // com.dorvidor.beep.core.data.account.SettingsRepository
          // The settings repository also depends on the track manager at id 16, so its first get()
          // creates that as well.
          return (T) new SettingsRepository(singletonCImpl.provideBeepServiceProvider.get(), singletonCImpl.provideUserManagerProvider.get(), singletonCImpl.provideTrackManagerProvider.get());

          case 16: // com.dorvidor.beep.core.track.ITrackManager
          return (T) TrackModule_ProvideTrackManagerFactory.provideTrackManager(singletonCImpl.trackModule);

          case 17: // com.dorvidor.beep.core.logservice.EventLogger
          return (T) TrackModule_ProvideEventLoggerFactory.provideEventLogger(singletonCImpl.trackModule);

          case 18: // com.dorvidor.beep.core.dsbridge.WebViewInitializer
          // Receives a new UpdateConfigManager from updateConfigManager(), not the instance cached
          // behind provideUpdateConfigManagerProvider.
          return (T) WebModule_ProvideUserManagerFactory.provideUserManager(singletonCImpl.webModule, singletonCImpl.updateConfigManager());

          case 19: // com.dorvidor.beep.core.update.UpdateConfigManager
          // Same construction as updateConfigManager(), but reached through the bare provider that
          // provideUpdateConfigManagerProvider caches.
          return (T) new UpdateConfigManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 20: // com.dorvidor.beep.core.data.common.SearchRepository
          return (T) new SearchRepository(singletonCImpl.provideBeepServiceProvider.get());

          case 21: // com.dorvidor.beep.core.data.track.WebviewTracker
          // Wraps the cached EventLogger, the same one each CommonTracker receives.
          return (T) new WebviewTracker(singletonCImpl.provideEventLoggerProvider.get());

          case 22: // com.dorvidor.beep.core.fcm.CleverTapPushManager
          // No dependencies. DoubleCheck keeps the single instance that both messaging services
          // share.
          return (T) new CleverTapPushManager();

          // Any id outside 0 to 22 means initialize() and this switch disagree.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
