/*
 * Holds typed references to the collection screen's views, including its toolbar, its refresh
 * controls and two RecyclerView lists. It also provides inflate and bind entry points for
 * R.layout.collection_fragment. The subclass finds the views and hands them to the constructor,
 * which assigns each final field once; callers then read the fields directly. The short overloads
 * add the default component and delegate, so all inflation ends in ViewDataBinding.inflateInternal
 * and all attaching ends in bind with this layout id.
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

public abstract class CollectionFragmentBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once in the constructor from the inflated layout.
   */
  @NonNull
  public final android.widget.ImageView backImg;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout mFragmentAppBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mFragmentToolBar;

  @NonNull
  public final android.widget.ProgressBar mRefreshBar;

  /**
   * Typed as BeepSmartRefreshLayout, so the view with this id must be of that class, or the cast
   * in the subclass fails.
   */
  @NonNull
  public final com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout;

  /**
   * mSearchRecyclerView and sortFilterView are two distinct RecyclerView instances, so an adapter
   * set on one does not affect the other.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mSearchRecyclerView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView mTitle;

  @NonNull
  public final android.widget.TextView resetButtonView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView sortFilterView;

  @NonNull
  public final android.widget.FrameLayout tabView;

  /**
   * Eleven views are taken positionally, in field-name order. Swapping two arguments of the same
   * type, such as the two RecyclerViews, still compiles but wires the wrong view to each field.
   */
  protected CollectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backImg,
      android.view.View divider,
      com.google.android.material.appbar.AppBarLayout mFragmentAppBar,
      androidx.appcompat.widget.Toolbar mFragmentToolBar,
      android.widget.ProgressBar mRefreshBar,
      com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout mRefreshLayout,
      androidx.recyclerview.widget.RecyclerView mSearchRecyclerView,
      androidx.appcompat.widget.AppCompatTextView mTitle,
      android.widget.TextView resetButtonView,
      androidx.recyclerview.widget.RecyclerView sortFilterView,
      android.widget.FrameLayout tabView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.divider = divider;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mRefreshBar = mRefreshBar;
    this.mRefreshLayout = mRefreshLayout;
    this.mSearchRecyclerView = mSearchRecyclerView;
    this.mTitle = mTitle;
    this.resetButtonView = resetButtonView;
    this.sortFilterView = sortFilterView;
    this.tabView = tabView;
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.collection_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new views are added to root. With false, root is used only for
    // layout params.
    return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.collection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.collection_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CollectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root's XML layout params are dropped until the view is added to a
    // container.
    return ViewDataBinding.<CollectionFragmentBinding>inflateInternal(inflater, R.layout.collection_fragment, null, false, component);
  }

  public static CollectionFragmentBinding bind(@NonNull View view) {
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
  public static CollectionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind chooses the binding by layout id, and the cast narrows the result to this type.
    return (CollectionFragmentBinding)bind(component, view, R.layout.collection_fragment);
  }
}
