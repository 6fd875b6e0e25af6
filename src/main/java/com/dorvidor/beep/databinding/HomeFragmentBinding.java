/*
 * Gives typed access to nine views of the home_fragment layout, covering the app bar, location
 * text, scan and favourite icons, search text, a BeepSmartRefreshLayout with its list and progress
 * bar, and a floating cart button. Instances are built by inflating the layout with an inflate
 * overload or by binding an existing tree. All paths end in ViewDataBinding with
 * R.layout.home_fragment, which selects the concrete subclass. Overloads without a component fetch
 * DataBindingUtil's default component and pass it on as Object. Fields are final and set once in
 * the constructor, so holding the binding is enough to reach any of these views later.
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

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabShopCart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeRecyclerView;

  @NonNull
  public final android.widget.TextView homeSearchView;

  @NonNull
  public final android.widget.ImageView imgFav;

  @NonNull
  public final android.widget.ImageView imgScan;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout mFragmentAppBar;

  @NonNull
  public final android.widget.ProgressBar mRefreshBar;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final android.widget.TextView tvLocation;

  /**
   * Called by the concrete subclass, which casts each view from its slot array. Reordering these
   * parameters requires the same reordering of the casts there.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabShopCart,
      androidx.recyclerview.widget.RecyclerView homeRecyclerView,
      android.widget.TextView homeSearchView,
      android.widget.ImageView imgFav,
      android.widget.ImageView imgScan,
      com.google.android.material.appbar.AppBarLayout mFragmentAppBar,
      android.widget.ProgressBar mRefreshBar,
      com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout,
      android.widget.TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabShopCart = fabShopCart;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSearchView = homeSearchView;
    this.imgFav = imgFav;
    this.imgScan = imgScan;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mRefreshBar = mRefreshBar;
    this.mRefreshLayout = mRefreshLayout;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates home_fragment under root, attaching it when attachToRoot is true, and returns the
    // binding built over the result.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.home_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the tree unattached, and the caller is responsible for
    // adding getRoot().
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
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
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the registered binding class for home_fragment. The cast relies on that
    // class extending HomeFragmentBinding.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
