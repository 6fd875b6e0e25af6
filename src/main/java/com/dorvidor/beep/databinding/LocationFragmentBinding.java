/*
 * Gives typed access to the search box, progress bar and list of the location_fragment layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.location_fragment. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and defer to the overload that takes one. As a result, the
 * layout id is written only in the component-taking overloads.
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

public abstract class LocationFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and final, so it points at the same RecyclerView for the whole
   * life of the binding; the same holds for the two fields below.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mPlaceRecyclerView;

  @NonNull
  public final android.widget.ProgressBar mRefreshBar;

  @NonNull
  public final androidx.appcompat.widget.SearchView mSearchView;

  protected LocationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView mPlaceRecyclerView,
      android.widget.ProgressBar mRefreshBar,
      androidx.appcompat.widget.SearchView mSearchView) {
    // The superclass gets the local field count before any view reference is stored; a subclass
    // that observes nothing passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.mPlaceRecyclerView = mPlaceRecyclerView;
    this.mRefreshBar = mRefreshBar;
    this.mSearchView = mSearchView;
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params and the
    // inflated view is not added to it; pass true to add it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.location_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The result is typed as this abstract class, so callers reach the views only through the
    // fields above.
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.location_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LocationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LocationFragmentBinding>inflateInternal(inflater, R.layout.location_fragment, null, false, component);
  }

  public static LocationFragmentBinding bind(@NonNull View view) {
    // Uses the default component and hands over to the two-argument overload, which passes
    // R.layout.location_fragment so the binding is built for this layout.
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
  public static LocationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general ViewDataBinding type.
    return (LocationFragmentBinding)bind(component, view, R.layout.location_fragment);
  }
}
