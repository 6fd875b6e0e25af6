/*
 * Gives typed access to the views of the voucher_redeemed_layout layout. Every inflate and bind
 * overload ends in ViewDataBinding, which builds the concrete binding for this layout id. That
 * binding hands the views it located by id to the protected constructor, which keeps each in a
 * final field. The overloads without a component argument take DataBindingUtil's current default
 * component and forward to the ones that accept it. Callers then read the views through the public
 * fields, and no data is written to them here.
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

/**
 * Abstract, so an instance only comes from a subclass that has located all thirteen views and
 * passes them in exactly the constructor's parameter order.
 */
public abstract class VoucherRedeemedLayoutBinding extends ViewDataBinding {
  /**
   * A FlexboxLayout rather than a plain view group, so child views added to it wrap onto further
   * lines when a line is full.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout applicableTypesView;

  @NonNull
  public final android.widget.TextView contentView;

  @NonNull
  public final android.view.View dashLine;

  @NonNull
  public final android.widget.TextView minSpendView;

  @NonNull
  public final android.widget.TextView redeemInStoreButtonView;

  @NonNull
  public final android.widget.TextView redeemInStoreDescriptionTextView;

  @NonNull
  public final android.widget.LinearLayout redeemInStoreView;

  @NonNull
  public final android.widget.TextView redeemOnlineButtonView;

  @NonNull
  public final android.widget.TextView redeemOnlineDescriptionTextView;

  @NonNull
  public final android.widget.LinearLayout redeemOnlineView;

  @NonNull
  public final android.widget.TextView statusView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView validDateView;

  protected VoucherRedeemedLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.flexbox.FlexboxLayout applicableTypesView,
      android.widget.TextView contentView,
      android.view.View dashLine,
      android.widget.TextView minSpendView,
      android.widget.TextView redeemInStoreButtonView,
      android.widget.TextView redeemInStoreDescriptionTextView,
      android.widget.LinearLayout redeemInStoreView,
      android.widget.TextView redeemOnlineButtonView,
      android.widget.TextView redeemOnlineDescriptionTextView,
      android.widget.LinearLayout redeemOnlineView,
      android.widget.TextView statusView,
      android.widget.TextView titleView,
      android.widget.TextView validDateView) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount, and
    // VoucherRedeemedLayoutBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored exactly as passed, with no null check, so the @NonNull on the fields
    // holds only because the caller found every view.
    this.applicableTypesView = applicableTypesView;
    this.contentView = contentView;
    this.dashLine = dashLine;
    this.minSpendView = minSpendView;
    this.redeemInStoreButtonView = redeemInStoreButtonView;
    this.redeemInStoreDescriptionTextView = redeemInStoreDescriptionTextView;
    this.redeemInStoreView = redeemInStoreView;
    this.redeemOnlineButtonView = redeemOnlineButtonView;
    this.redeemOnlineDescriptionTextView = redeemOnlineDescriptionTextView;
    this.redeemOnlineView = redeemOnlineView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.validDateView = validDateView;
  }

  @NonNull
  public static VoucherRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default at call time, then forwards to
    // the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.voucher_redeemed_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoucherRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by this id into root, attaching it only when
    // attachToRoot is true, and returns the binding tied to the inflated root view.
    return ViewDataBinding.<VoucherRedeemedLayoutBinding>inflateInternal(inflater, R.layout.voucher_redeemed_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToRoot false, so the returned root is detached and the
    // layout_ attributes on its top view are not applied until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.voucher_redeemed_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoucherRedeemedLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VoucherRedeemedLayoutBinding>inflateInternal(inflater, R.layout.voucher_redeemed_layout, null, false, component);
  }

  public static VoucherRedeemedLayoutBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated voucher_redeemed_layout, since the lookup
    // is keyed by that layout id.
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
  public static VoucherRedeemedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding result, and the layout id decides which
    // concrete binding is built for the view.
    return (VoucherRedeemedLayoutBinding)bind(component, view, R.layout.voucher_redeemed_layout);
  }
}
