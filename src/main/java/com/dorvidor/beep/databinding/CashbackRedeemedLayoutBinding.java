/*
 * Abstract base for the redeemed-cashback layout: it holds final, non-null references to eleven
 * views, passed in by a subclass constructor, and offers static inflate and bind entry points. The
 * shorter overloads fill in DataBindingUtil's default component and call the overloads taking an
 * Object component, which hand R.layout.cashback_redeemed_layout to ViewDataBinding's
 * inflateInternal or bind, so this layout id decides which concrete binding comes back.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public abstract class CashbackRedeemedLayoutBinding extends ViewDataBinding {
  /**
   * Public and final, set once in the constructor, so callers reach a view directly as, for
   * example, binding.titleView.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout applicableTypesView;

  @NonNull
  public final android.widget.TextView businessNameView;

  @NonNull
  public final android.widget.TextView cashbackExpireView;

  @NonNull
  public final android.widget.TextView inStorePhoneNumberView;

  @NonNull
  public final android.widget.ImageView logoImageView;

  @NonNull
  public final android.widget.TextView redeemOnlineButtonView;

  @NonNull
  public final android.widget.TextView redeemOnlineDescriptionView;

  @NonNull
  public final android.widget.LinearLayout redeemOnlineView;

  @NonNull
  public final android.widget.TextView statusView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView validUntilDateView;

  /**
   * _localFieldCount tells the base class how many observed fields a subclass tracks; the views
   * are stored by parameter position, so a subclass must pass them in this order.
   */
  protected CashbackRedeemedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.flexbox.FlexboxLayout applicableTypesView,
      android.widget.TextView businessNameView,
      android.widget.TextView cashbackExpireView,
      android.widget.TextView inStorePhoneNumberView,
      android.widget.ImageView logoImageView,
      android.widget.TextView redeemOnlineButtonView,
      android.widget.TextView redeemOnlineDescriptionView,
      android.widget.LinearLayout redeemOnlineView,
      android.widget.TextView statusView,
      android.widget.TextView titleView,
      android.widget.TextView validUntilDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applicableTypesView = applicableTypesView;
    this.businessNameView = businessNameView;
    this.cashbackExpireView = cashbackExpireView;
    this.inStorePhoneNumberView = inStorePhoneNumberView;
    this.logoImageView = logoImageView;
    this.redeemOnlineButtonView = redeemOnlineButtonView;
    this.redeemOnlineDescriptionView = redeemOnlineDescriptionView;
    this.redeemOnlineView = redeemOnlineView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.validUntilDateView = validUntilDateView;
  }

  @NonNull
  public static CashbackRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cashback_redeemed_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CashbackRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to pick the concrete binding class registered for
    // cashback_redeemed_layout and builds it over the inflated views.
    return ViewDataBinding.<CashbackRedeemedLayoutBinding>inflateInternal(inflater, R.layout.cashback_redeemed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashbackRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cashback_redeemed_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CashbackRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root stands alone until the caller adds it to a parent.
    return ViewDataBinding.<CashbackRedeemedLayoutBinding>inflateInternal(inflater, R.layout.cashback_redeemed_layout, null, false, component);
  }

  public static CashbackRedeemedLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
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
  public static CashbackRedeemedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so the lookup finds the binding for cashback_redeemed_layout; the
    // result is cast to this type.
    return (CashbackRedeemedLayoutBinding)bind(component, view, R.layout.cashback_redeemed_layout);
  }
}
