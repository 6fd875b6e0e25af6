/*
 * Gives typed access to the views of the message_fragment layout, from the app bar and toolbar to
 * a refreshable list, a spinner and an empty-state frame. It also exposes the binding of an
 * included not-logged-in layout. Static factories inflate message_fragment or bind to a view
 * already built from it. Component-free overloads use DataBindingUtil.getDefaultComponent() and
 * call the overloads that take a component, which alone pass R.layout.message_fragment to
 * ViewDataBinding. All fields are final and set once through the protected constructor.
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

public abstract class MessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout emptyView;

  /**
   * Unlike the other fields this is the binding of an included UnloginLayoutBinding layout, not a
   * view, so the views of that layout are reached through it.
   */
  @NonNull
  public final com.dorvidor.beep.databinding.UnloginLayoutBinding include;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout mFragmentAppBar;

  @NonNull
  public final androidx.appcompat.widget.Toolbar mFragmentToolBar;

  /**
   * A plain LinearLayout holder, separate from the included binding above.
   */
  @NonNull
  public final android.widget.LinearLayout mUnLoginLl;

  @NonNull
  public final android.widget.TextView markAllTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Typed as the project's BeepSmartRefreshLayout, so its own methods are callable without a cast.
   */
  @NonNull
  public final com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout refreshView;

  @NonNull
  public final android.widget.ProgressBar spinnerView;

  @NonNull
  public final android.widget.TextView titleTextView;

  protected MessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout emptyView,
      com.dorvidor.beep.databinding.UnloginLayoutBinding include,
      com.google.android.material.appbar.AppBarLayout mFragmentAppBar,
      androidx.appcompat.widget.Toolbar mFragmentToolBar,
      android.widget.LinearLayout mUnLoginLl,
      android.widget.TextView markAllTextView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.dorvidor.beep.ui.widgets.loader.BeepSmartRefreshLayout refreshView,
      android.widget.ProgressBar spinnerView,
      android.widget.TextView titleTextView) {
    // The superclass is initialized first; the ten references are then stored in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.include = include;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mUnLoginLl = mUnLoginLl;
    this.markAllTextView = markAllTextView;
    this.recyclerView = recyclerView;
    this.refreshView = refreshView;
    this.spinnerView = spinnerView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root lends only its layout params unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The binding comes back typed as this abstract class, whatever subclass inflateInternal
    // builds.
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: a fragment would return the binding's root from its
    // view-creation callback.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.message_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MessageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageFragmentBinding>inflateInternal(inflater, R.layout.message_fragment, null, false, component);
  }

  public static MessageFragmentBinding bind(@NonNull View view) {
    // Binds with the default component via the overload that passes R.layout.message_fragment.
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
  public static MessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the general ViewDataBinding type, so the result is cast down to this class.
    return (MessageFragmentBinding)bind(component, view, R.layout.message_fragment);
  }
}
