/*
 * Declares the scope tree that Hilt builds the app's object graph from. SingletonC is the root;
 * ActivityRetainedC, ActivityC and FragmentC sit below it, with the two view components under
 * ActivityC and FragmentC, ServiceC under the root and ViewModelC under ActivityRetainedC. Each
 * nested class only lists interfaces. An injector interface listed here is how the matching Hilt_
 * base class, after casting generatedComponent(), reaches its inject method, so a screen or
 * service left out of these lists fails at that cast. A child component is opened through the
 * Builder its parent exposes via a BuilderEntryPoint interface.
 */
package com.dorvidor.beep;

import com.dorvidor.beep.core.fcm.HuaWeiService_GeneratedInjector;
import com.dorvidor.beep.core.fcm.MyFirebaseMessagingService_GeneratedInjector;
import com.dorvidor.beep.core.user.di.LoginEntryPoint;
import com.dorvidor.beep.ui.account.AccountDeletionFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.AccountFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.AddressEditFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.CompleteProfileActivity_GeneratedInjector;
import com.dorvidor.beep.ui.account.CompleteProfileFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.NotificationSettingActivity_GeneratedInjector;
import com.dorvidor.beep.ui.account.NotificationSettingFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.PaymentEditFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.ProfileActivity_GeneratedInjector;
import com.dorvidor.beep.ui.account.ProfileFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.SavedAddressActivity_GeneratedInjector;
import com.dorvidor.beep.ui.account.SavedAddressFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.SavedPaymentActivity_GeneratedInjector;
import com.dorvidor.beep.ui.account.SavedPaymentFragment_GeneratedInjector;
import com.dorvidor.beep.ui.account.SettingsActivity_GeneratedInjector;
import com.dorvidor.beep.ui.account.SettingsFragment_GeneratedInjector;
import com.dorvidor.beep.ui.cart.CartFragment_GeneratedInjector;
import com.dorvidor.beep.ui.cart.ShoppingCartActivity_GeneratedInjector;
import com.dorvidor.beep.ui.cashback.CashbackFragment_GeneratedInjector;
import com.dorvidor.beep.ui.cashback.RewardsFragment_GeneratedInjector;
import com.dorvidor.beep.ui.cashback.VoucherFragment_GeneratedInjector;
import com.dorvidor.beep.ui.favourite.FavouriteStoreActivity_GeneratedInjector;
import com.dorvidor.beep.ui.favourite.FavouriteStoreFragment_GeneratedInjector;
import com.dorvidor.beep.ui.home.CollectionActivity_GeneratedInjector;
import com.dorvidor.beep.ui.home.CollectionFragment_GeneratedInjector;
import com.dorvidor.beep.ui.home.HomeFragment_GeneratedInjector;
import com.dorvidor.beep.ui.home.HomeViewPagerFragment_GeneratedInjector;
import com.dorvidor.beep.ui.home.LocationFragment_GeneratedInjector;
import com.dorvidor.beep.ui.home.LocationPickerActivity_GeneratedInjector;
import com.dorvidor.beep.ui.home.QrActivity_GeneratedInjector;
import com.dorvidor.beep.ui.home.SearchFragment_GeneratedInjector;
import com.dorvidor.beep.ui.home.SearchStoreActivity_GeneratedInjector;
import com.dorvidor.beep.ui.home.messages.MessageFragment_GeneratedInjector;
import com.dorvidor.beep.ui.login.LoginActivity_GeneratedInjector;
import com.dorvidor.beep.ui.login.LoginFragment_GeneratedInjector;
import com.dorvidor.beep.ui.login.OtpFragment_GeneratedInjector;
import com.dorvidor.beep.ui.main.MainActivity_GeneratedInjector;
import com.dorvidor.beep.ui.order.OrderFragment_GeneratedInjector;
import com.dorvidor.beep.ui.webview.WebViewActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component tree of BeepApplication. DaggerBeepApplication_HiltComponents_SingletonC extends
 * each class here and implements each Builder; every component implements the injectors of the
 * entry points installed in it and the entry points Hilt's managers read.
 */
public final class BeepApplication_HiltComponents {
  /**
   * The private constructor keeps this class a namespace for the nested components only.
   */
  private BeepApplication_HiltComponents() {
  }

  /**
   * Root component, one per process, held by the ApplicationComponentManager in
   * Hilt_BeepApplication. Besides injecting BeepApplication, it serves LoginEntryPoint lookups for
   * code that cannot be injected. It also supplies the setting that FragmentGetContextFix reads
   * and the builders that ActivityRetainedComponentManager and ServiceComponentManager use to open
   * their child components.
   */
  public abstract static class SingletonC implements BeepApplication_GeneratedInjector,
      LoginEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * One per service instance, built through SingletonC's service builder entry point when a Hilt_
   * service's onCreate first asks its ServiceComponentManager; it injects the two push-message
   * services.
   */
  public abstract static class ServiceC implements HuaWeiService_GeneratedInjector,
    MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder, passes it the service instance and builds
     * ServiceC.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Survives configuration changes, so one instance spans every recreation of an activity. It is
   * the parent that each ActivityC and ViewModelC is built from, and it exposes the retained
   * lifecycle that Hilt uses to tell scoped objects when the activity finishes for good.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * ActivityRetainedComponentManager opens it through SingletonC's entry point, once per
     * retained activity scope.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity instance, rebuilt on each recreation. It injects every entry-point activity,
   * IntentHandler included, and supplies the ViewModel factories that
   * getDefaultViewModelProviderFactory in Hilt_IntentHandler uses, plus builders for fragment and
   * view components.
   */
  public abstract static class ActivityC implements IntentHandler_GeneratedInjector,
    CompleteProfileActivity_GeneratedInjector,
    NotificationSettingActivity_GeneratedInjector,
    ProfileActivity_GeneratedInjector,
    SavedAddressActivity_GeneratedInjector,
    SavedPaymentActivity_GeneratedInjector,
    SettingsActivity_GeneratedInjector,
    ShoppingCartActivity_GeneratedInjector,
    FavouriteStoreActivity_GeneratedInjector,
    CollectionActivity_GeneratedInjector,
    LocationPickerActivity_GeneratedInjector,
    QrActivity_GeneratedInjector,
    SearchStoreActivity_GeneratedInjector,
    LoginActivity_GeneratedInjector,
    MainActivity_GeneratedInjector,
    WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * ActivityComponentManager builds it from the activity instance through ActivityRetainedC's
     * entry point.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * HiltViewModelFactory sets the SavedStateHandle, then builds one of these for each ViewModel
     * it creates.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views attached to an activity; it adds only the ViewComponent scope.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager builds it from the view, reaching it through ActivityC's builder entry
     * point.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment instance and a child of ActivityC, so fragments can take activity-scoped
   * objects. It injects the listed fragments and supplies their default ViewModel factory, as
   * ActivityC does for activities.
   */
  public abstract static class FragmentC implements AccountDeletionFragment_GeneratedInjector,
    AccountFragment_GeneratedInjector,
    AddressEditFragment_GeneratedInjector,
    CompleteProfileFragment_GeneratedInjector,
    NotificationSettingFragment_GeneratedInjector,
    PaymentEditFragment_GeneratedInjector,
    ProfileFragment_GeneratedInjector,
    SavedAddressFragment_GeneratedInjector,
    SavedPaymentFragment_GeneratedInjector,
    SettingsFragment_GeneratedInjector,
    CartFragment_GeneratedInjector,
    CashbackFragment_GeneratedInjector,
    RewardsFragment_GeneratedInjector,
    VoucherFragment_GeneratedInjector,
    FavouriteStoreFragment_GeneratedInjector,
    CollectionFragment_GeneratedInjector,
    HomeFragment_GeneratedInjector,
    HomeViewPagerFragment_GeneratedInjector,
    LocationFragment_GeneratedInjector,
    SearchFragment_GeneratedInjector,
    MessageFragment_GeneratedInjector,
    LoginFragment_GeneratedInjector,
    OtpFragment_GeneratedInjector,
    OrderFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentComponentManager builds it from the fragment through ActivityC's entry point, so the
     * fragment must first be attached to a Hilt activity.
     */
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of FragmentC for views created with a fragment's context; these views can reach
   * fragment-scoped objects.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager builds it through FragmentC's entry point when the view's context comes
     * from a fragment.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
