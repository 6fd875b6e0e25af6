/*
 * Declares the typed handle for the titlebar_layout_vertical layout. It holds the same two views
 * as the horizontal title bar, a back ImageView and a title TextView, as public final fields. The
 * static factories inflate the layout or wrap an existing view. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to deprecated twins, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.titlebar_layout_vertical.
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

public abstract class TitlebarLayoutVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mBackIv;

  @NonNull
  public final android.widget.TextView mTitleTv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The two view references are set once here
   * and stay fixed because the fields are final.
   */
  protected TitlebarLayoutVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView mBackIv,
      android.widget.TextView mTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBackIv = mBackIv;
    this.mTitleTv = mTitleTv;
  }

  /**
   * If attachToRoot is true, the tree is added to root. If it is false, root only provides layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static TitlebarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.titlebar_layout_vertical, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TitlebarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitlebarLayoutVerticalBinding>inflateInternal(inflater, R.layout.titlebar_layout_vertical, root, attachToRoot, component);
  }

  /**
   * A null parent with no attachment is used here, so the root view receives no container layout
   * parameters.
   */
  @NonNull
  public static TitlebarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.titlebar_layout_vertical, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TitlebarLayoutVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitlebarLayoutVerticalBinding>inflateInternal(inflater, R.layout.titlebar_layout_vertical, null, false, component);
  }

  /**
   * Wraps an already inflated view. The lookup is keyed by R.layout.titlebar_layout_vertical, so
   * the view should come from that layout and not the horizontal one.
   */
  public static TitlebarLayoutVerticalBinding bind(@NonNull View view) {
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
  public static TitlebarLayoutVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding from the lookup to the vertical title bar type.
    return (TitlebarLayoutVerticalBinding)bind(component, view, R.layout.titlebar_layout_vertical);
  }
}
