/*
 * Declares the typed handle for the tab_layout layout. It holds three public final view references
 * set once by the constructor, plus static factories that either inflate the layout or wrap a view
 * already inflated from it. Each factory without a component argument calls its deprecated twin
 * with DataBindingUtil.getDefaultComponent(). Those twins reach ViewDataBinding.inflateInternal or
 * bind with R.layout.tab_layout, so callers get back the concrete subclass typed as this class.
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

public abstract class TabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout backgroundContainerView;

  @NonNull
  public final android.view.View spanView;

  @NonNull
  public final android.widget.LinearLayout tabContainerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views are assigned once here, and
   * the fields being final means they can never be reassigned.
   */
  protected TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout backgroundContainerView,
      android.view.View spanView,
      android.widget.LinearLayout tabContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundContainerView = backgroundContainerView;
    this.spanView = spanView;
    this.tabContainerView = tabContainerView;
  }

  /**
   * When attachToRoot is true, the new tree is added to root. When it is false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tab_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, root, attachToRoot, component);
  }

  /**
   * No parent is passed on this path, so the new root view gets no layout parameters from a
   * container.
   */
  @NonNull
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.tab_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TabLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabLayoutBinding>inflateInternal(inflater, R.layout.tab_layout, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one. The lookup is keyed by
   * R.layout.tab_layout, so the view is expected to come from that layout.
   */
  public static TabLayoutBinding bind(@NonNull View view) {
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
  public static TabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for R.layout.tab_layout to this type.
    return (TabLayoutBinding)bind(component, view, R.layout.tab_layout);
  }
}
