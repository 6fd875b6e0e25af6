/*
 * Declares the data-binding type for rewards_fragment. The layout holds an app bar with a toolbar
 * and a title, a TabView over a ViewPager2, a BaseEmptyView, and a LinearLayout wrapping an
 * included unlogin_layout whose own binding is exposed as include. The concrete subclass fills
 * every field through the protected constructor. The inflate overloads and bind resolve through
 * ViewDataBinding and DataBindingUtil with this layout id, and each overload without a component
 * argument uses the default component.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.cashback.TabView;
import com.dorvidor.beep.ui.widgets.BaseEmptyView;

public abstract class RewardsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final BaseEmptyView globaEmptyView;

  /**
   * Unlike the other fields, this holds the nested binding of the included layout rather than a
   * view, so that layout's views are reached through it.
   */
  @NonNull
  public final UnloginLayoutBinding include;

  @NonNull
  public final AppBarLayout mFragmentAppBar;

  @NonNull
  public final Toolbar mFragmentToolBar;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mUnLoginLl;

  @NonNull
  public final TabView tabView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in the same order as the fields, after the three values passed up to
   * ViewDataBinding.
   */
  protected RewardsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseEmptyView globaEmptyView, UnloginLayoutBinding include, AppBarLayout mFragmentAppBar,
      Toolbar mFragmentToolBar, TextView mTitleTv, LinearLayout mUnLoginLl, TabView tabView,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globaEmptyView = globaEmptyView;
    this.include = include;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mTitleTv = mTitleTv;
    this.mUnLoginLl = mUnLoginLl;
    this.tabView = tabView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false only uses root for layout parameters. With true, the
    // inflated tree is also added to it.
    return ViewDataBinding.<RewardsFragmentBinding>inflateInternal(inflater, R.layout.rewards_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardsFragmentBinding>inflateInternal(inflater, R.layout.rewards_fragment, null, false, component);
  }

  public static RewardsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RewardsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from rewards_fragment; the cast assumes the layout
    // id resolves to this type.
    return (RewardsFragmentBinding)bind(component, view, R.layout.rewards_fragment);
  }
}
