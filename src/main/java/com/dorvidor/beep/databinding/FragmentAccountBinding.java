/*
 * Exposes the account screen as typed view fields plus one bindable SharedViewModel. It provides
 * inflate and bind entry points for R.layout.fragment_account. The constructor stores the views
 * once, including the binding of an included layout. The view model arrives later through
 * setSharedVm, which subclasses implement, and getSharedVm reads it back. The short inflate and
 * bind overloads fill in the default component and delegate, so every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public abstract class FragmentAccountBinding extends ViewDataBinding {
  /**
   * All view fields are final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView detailsTag;

  @NonNull
  public final android.widget.LinearLayout favStore;

  @NonNull
  public final android.widget.TextView feedbackTag;

  @NonNull
  public final android.widget.LinearLayout helpCenter;

  @NonNull
  public final android.widget.TextView helpcenterTag;

  /**
   * This field is a nested binding of type UnloginLayoutBinding, not a view. Reach the included
   * layout's views through its own fields.
   */
  @NonNull
  public final com.dorvidor.beep.databinding.UnloginLayoutBinding include;

  @NonNull
  public final android.widget.LinearLayout logoutLayout;

  @NonNull
  public final android.widget.LinearLayout mUnLoginLl;

  @NonNull
  public final android.widget.TextView mVersionTv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.LinearLayout notificationTab;

  @NonNull
  public final android.widget.LinearLayout paymentCard;

  @NonNull
  public final android.widget.LinearLayout profileItem;

  @NonNull
  public final android.widget.LinearLayout savedAddressItem;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.LinearLayout settings;

  @NonNull
  public final android.widget.LinearLayout shareFeedback;

  /**
   * Protected so a subclass can assign it inside setSharedVm. It stays null until then.
   */
  @Bindable
  protected com.dorvidor.beep.ui.base.SharedViewModel mSharedVm;

  /**
   * Seventeen views arrive positionally, in field-name order. Many share the type LinearLayout or
   * TextView, so a swapped argument still compiles but binds the wrong view.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailsTag,
      android.widget.LinearLayout favStore,
      android.widget.TextView feedbackTag,
      android.widget.LinearLayout helpCenter,
      android.widget.TextView helpcenterTag,
      com.dorvidor.beep.databinding.UnloginLayoutBinding include,
      android.widget.LinearLayout logoutLayout,
      android.widget.LinearLayout mUnLoginLl,
      android.widget.TextView mVersionTv,
      android.widget.TextView nameTv,
      android.widget.LinearLayout notificationTab,
      android.widget.LinearLayout paymentCard,
      android.widget.LinearLayout profileItem,
      android.widget.LinearLayout savedAddressItem,
      android.widget.ScrollView scrollView,
      android.widget.LinearLayout settings,
      android.widget.LinearLayout shareFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTag = detailsTag;
    this.favStore = favStore;
    this.feedbackTag = feedbackTag;
    this.helpCenter = helpCenter;
    this.helpcenterTag = helpcenterTag;
    this.include = include;
    this.logoutLayout = logoutLayout;
    this.mUnLoginLl = mUnLoginLl;
    this.mVersionTv = mVersionTv;
    this.nameTv = nameTv;
    this.notificationTab = notificationTab;
    this.paymentCard = paymentCard;
    this.profileItem = profileItem;
    this.savedAddressItem = savedAddressItem;
    this.scrollView = scrollView;
    this.settings = settings;
    this.shareFeedback = shareFeedback;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and applied. The annotation allows
   * null.
   */
  public abstract void setSharedVm(@Nullable com.dorvidor.beep.ui.base.SharedViewModel sharedVm);

  @Nullable
  public com.dorvidor.beep.ui.base.SharedViewModel getSharedVm() {
    // Returns whatever was last set, or null before the first call to setSharedVm.
    return mSharedVm;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root. With false, root supplies only layout
    // params and may be null.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the root's XML layout params apply only once the view is added to a
    // container.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  public static FragmentAccountBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id, and the cast narrows it to
    // FragmentAccountBinding.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
