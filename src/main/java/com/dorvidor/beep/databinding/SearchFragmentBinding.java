/*
 * Declares the data-binding type for search_fragment. It exposes a toolbar with a back image and a
 * SearchView, two refresh layouts, several recycler views including a sort filter list, a reset
 * button, a tab container and the CoordinatorLayout searchRoot. All fields are final and are set
 * once by the protected constructor from the concrete subclass. The inflate and bind overloads
 * hand the search_fragment layout id to ViewDataBinding and DataBindingUtil, using the default
 * component whenever none is given.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.NestedRecyclerView;
import com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout;

public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Shares its type with mRefreshLayout, but the two fields refer to distinct views in the layout.
   */
  @NonNull
  public final BeepSmartRefreshLayout mBeforeSearchLayout;

  @NonNull
  public final AppBarLayout mFragmentAppBar;

  @NonNull
  public final Toolbar mFragmentToolBar;

  @NonNull
  public final RecyclerView mOthersRecyclerView;

  /**
   * Declared as the NestedRecyclerView subclass, unlike the other recycler fields, which are plain
   * RecyclerView.
   */
  @NonNull
  public final NestedRecyclerView mPopularRecyclerView;

  /**
   * 刷新条
   */
  @NonNull
  public final ProgressBar mRefreshBar;

  @NonNull
  public final BeepSmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView mSearchRecyclerView;

  @NonNull
  public final SearchView mSearchView;

  @NonNull
  public final TextView resetButtonView;

  @NonNull
  public final CoordinatorLayout searchRoot;

  @NonNull
  public final RecyclerView sortFilterView;

  @NonNull
  public final FrameLayout tabView;

  /**
   * Views arrive in the same order as the fields, after the component, root and local field count
   * that are passed up to ViewDataBinding.
   */
  protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, View divider, BeepSmartRefreshLayout mBeforeSearchLayout,
      AppBarLayout mFragmentAppBar, Toolbar mFragmentToolBar, RecyclerView mOthersRecyclerView,
      NestedRecyclerView mPopularRecyclerView, ProgressBar mRefreshBar,
      BeepSmartRefreshLayout mRefreshLayout, RecyclerView mSearchRecyclerView, SearchView mSearchView,
      TextView resetButtonView, CoordinatorLayout searchRoot, RecyclerView sortFilterView,
      FrameLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.divider = divider;
    this.mBeforeSearchLayout = mBeforeSearchLayout;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mOthersRecyclerView = mOthersRecyclerView;
    this.mPopularRecyclerView = mPopularRecyclerView;
    this.mRefreshBar = mRefreshBar;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mSearchView = mSearchView;
    this.resetButtonView = resetButtonView;
    this.searchRoot = searchRoot;
    this.sortFilterView = sortFilterView;
    this.tabView = tabView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives a detached tree. A non-null root with attachToRoot false only supplies
    // layout parameters.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so LayoutInflater does not apply the layout_ attributes on the
    // layout's root view.
    return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.search_fragment, null, false, component);
  }

  public static SearchFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from search_fragment for the returned binding to be of this
    // type.
    return (SearchFragmentBinding)bind(component, view, R.layout.search_fragment);
  }
}
