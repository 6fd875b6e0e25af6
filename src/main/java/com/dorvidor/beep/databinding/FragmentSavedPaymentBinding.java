/*
 * Exposes the ProgressBar, BeepSmartRefreshLayout and RecyclerView of
 * R.layout.fragment_saved_payment and supplies factories that inflate that layout or attach to a
 * view already inflated from it. Each factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id, and the concrete subclass passes the three located
 * views to the protected constructor, which stores them in final fields. The overloads without a
 * component only add DataBindingUtil.getDefaultComponent() before forwarding.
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

public abstract class FragmentSavedPaymentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never reassigned, like the two fields after it.
   */
  @NonNull
  public final android.widget.ProgressBar mRefreshBar;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSavedPaymentRecyclerview;

  /**
   * Argument order must match the subclass call; the three parameter types differ, so a swap there
   * shows up as a compile error rather than a wrong view.
   */
  protected FragmentSavedPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar mRefreshBar,
      com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout,
      androidx.recyclerview.widget.RecyclerView mSavedPaymentRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRefreshBar = mRefreshBar;
    this.mRefreshLayout = mRefreshLayout;
    this.mSavedPaymentRecyclerview = mSavedPaymentRecyclerview;
  }

  @NonNull
  public static FragmentSavedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_saved_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_saved_payment and returns its binding;
    // attachToRoot decides whether the tree joins root or root only lends layout parameters.
    return ViewDataBinding.<FragmentSavedPaymentBinding>inflateInternal(inflater, R.layout.fragment_saved_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_saved_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters yet.
    return ViewDataBinding.<FragmentSavedPaymentBinding>inflateInternal(inflater, R.layout.fragment_saved_payment, null, false, component);
  }

  public static FragmentSavedPaymentBinding bind(@NonNull View view) {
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
  public static FragmentSavedPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // R.layout.fragment_saved_payment.
    return (FragmentSavedPaymentBinding)bind(component, view, R.layout.fragment_saved_payment);
  }
}
