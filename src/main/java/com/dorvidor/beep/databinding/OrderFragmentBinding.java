/*
 * Declares the view fields of the order screen and the static entry points that create or attach
 * its binding. Each overload that takes no component fills in DataBindingUtil's default component
 * and forwards to the overload that does. That overload passes the order_fragment layout id to the
 * data binding library, which builds the concrete subclass, and the subclass supplies the views to
 * the protected constructor.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout;

public abstract class OrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UnloginLayoutBinding include;

  @NonNull
  public final AppBarLayout mFragmentAppBar;

  @NonNull
  public final Toolbar mFragmentToolBar;

  @NonNull
  public final RecyclerView mOrderRv;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final BeepSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mUnLoginLl;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. Views must arrive in
   * this parameter order, and a swap between views of the same type still compiles.
   */
  protected OrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnloginLayoutBinding include, AppBarLayout mFragmentAppBar, Toolbar mFragmentToolBar,
      RecyclerView mOrderRv, ProgressBar mProgressBar, BeepSmartRefreshLayout mRefreshLayout,
      TextView mTitleTv, LinearLayout mUnLoginLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mOrderRv = mOrderRv;
    this.mProgressBar = mProgressBar;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleTv = mTitleTv;
    this.mUnLoginLl = mUnLoginLl;
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds at call time, and it is looked up on
    // each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, com.dorvidor.beep.R.layout.order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This matches the four-argument inflate with no parent and no attaching, so the caller must
    // add the root to a parent.
    return ViewDataBinding.<OrderFragmentBinding>inflateInternal(inflater, com.dorvidor.beep.R.layout.order_fragment, null, false, component);
  }

  public static OrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from order_fragment, the layout this call names.
    return (OrderFragmentBinding)bind(component, view, com.dorvidor.beep.R.layout.order_fragment);
  }
}
