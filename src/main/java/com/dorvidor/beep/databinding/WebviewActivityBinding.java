/*
 * Gives typed access to the container views of the webview_activity layout, mostly FrameLayouts.
 * Every inflate and bind overload ends in ViewDataBinding with this layout id. ViewDataBinding
 * builds the concrete binding, which passes the views it located to the protected constructor to
 * be kept in final fields. Overloads without a component argument take DataBindingUtil's default
 * component and forward to those that accept one.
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

public abstract class WebviewActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.BaseEmptyView errorLayout;

  @NonNull
  public final android.widget.LinearLayout mBarLl;

  /**
   * Typed as MaterialCardView, so card properties such as corner radius and elevation are
   * available without a cast.
   */
  @NonNull
  public final com.google.android.material.card.MaterialCardView mBottomWebViewContainer;

  @NonNull
  public final android.widget.FrameLayout mWebViewContainer;

  @NonNull
  public final android.widget.FrameLayout mapFragmentContainer;

  protected WebviewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.dorvidor.beep.ui.widgets.BaseEmptyView errorLayout,
      android.widget.LinearLayout mBarLl,
      com.google.android.material.card.MaterialCardView mBottomWebViewContainer,
      android.widget.FrameLayout mWebViewContainer,
      android.widget.FrameLayout mapFragmentContainer) {
    // The field count goes to ViewDataBinding before the views are stored. Each view is kept as
    // passed, so the @NonNull fields rely on the caller having found all six.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorLayout = errorLayout;
    this.mBarLl = mBarLl;
    this.mBottomWebViewContainer = mBottomWebViewContainer;
    this.mWebViewContainer = mWebViewContainer;
    this.mapFragmentContainer = mapFragmentContainer;
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component at call time, and attachToRoot decides whether the
    // result is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.webview_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id and returns the binding tied to the inflated root.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.webview_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WebviewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the root comes back detached and still has to be
    // added to a parent, for example with setContentView in an activity.
    return ViewDataBinding.<WebviewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebviewActivityBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated webview_activity layout.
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
  public static WebviewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding, and the cast narrows the general ViewDataBinding
    // result.
    return (WebviewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
