/*
 * Declares typed references to the favourite-store layout's views and a FavouriteStoreViewModel
 * slot, plus static factories that inflate or bind R.layout.fragment_favourite_store. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind. The object
 * returned is a concrete subclass that implements setVm and fills the final view fields through
 * the protected constructor.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.favourite.FavouriteStoreViewModel;
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout;

public abstract class FragmentFavouriteStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backImg;

  @NonNull
  public final AppBarLayout mFragmentAppBar;

  @NonNull
  public final Toolbar mFragmentToolBar;

  @NonNull
  public final BeepSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final RecyclerView ryFavStore;

  /**
   * Written by the subclass's setVm and returned unchanged by getVm. It stays null until a model
   * is set.
   */
  @Bindable
  protected FavouriteStoreViewModel mVm;

  /**
   * Stores each view exactly as passed. The subclass picks the views out of its bindings array by
   * index, so the argument order must match that subclass's call.
   */
  protected FragmentFavouriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backImg, AppBarLayout mFragmentAppBar, Toolbar mFragmentToolBar,
      BeepSmartRefreshLayout mRefreshLayout, AppCompatTextView mTitle, RecyclerView ryFavStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitle = mTitle;
    this.ryFavStore = ryFavStore;
  }

  public abstract void setVm(@Nullable FavouriteStoreViewModel vm);

  @Nullable
  public FavouriteStoreViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the inflated tree is
   * added to it.
   */
  @NonNull
  public static FragmentFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteStoreBinding>inflateInternal(inflater, R.layout.fragment_favourite_store, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteStoreBinding>inflateInternal(inflater, R.layout.fragment_favourite_store, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static FragmentFavouriteStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavouriteStoreBinding)bind(component, view, R.layout.fragment_favourite_store);
  }
}
