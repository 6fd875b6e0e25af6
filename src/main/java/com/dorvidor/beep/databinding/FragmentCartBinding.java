/*
 * Gives typed access to the views of R.layout.fragment_cart and to a @Bindable
 * ShoppingCartViewModel slot, either by inflating that layout or by attaching to a view already
 * inflated from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the layout id, and the binding library then builds a concrete subclass that passes the
 * located views to the protected constructor. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, while how mVm is
 * stored and rebound is left to the subclass through setVm.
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

public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * The six view fields are final and assigned only in the constructor, so each keeps the view
   * found in the inflated layout for the life of this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backImg;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout mFragmentAppBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mFragmentToolBar;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryShoppingCart;

  @Bindable
  protected com.dorvidor.beep.ui.cart.ShoppingCartViewModel mVm;

  /**
   * The view arguments come from a concrete subclass that has already located them in the layout,
   * so its call must keep this order; _localFieldCount tells the base class how many observable
   * fields to watch.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backImg,
      com.google.android.material.appbar.AppBarLayout mFragmentAppBar,
      androidx.appcompat.widget.Toolbar mFragmentToolBar,
      com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout,
      androidx.appcompat.widget.AppCompatTextView mTitle,
      androidx.recyclerview.widget.RecyclerView ryShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitle = mTitle;
    this.ryShoppingCart = ryShoppingCart;
  }

  public abstract void setVm(@Nullable com.dorvidor.beep.ui.cart.ShoppingCartViewModel vm);

  /**
   * Returns mVm as it stands, which is null until a subclass assigns it.
   */
  @Nullable
  public com.dorvidor.beep.ui.cart.ShoppingCartViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() gives the app-wide component if one was set, otherwise
    // null, and it is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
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
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which binding class to build for this view, so the
    // cast holds only for a view inflated from R.layout.fragment_cart.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
