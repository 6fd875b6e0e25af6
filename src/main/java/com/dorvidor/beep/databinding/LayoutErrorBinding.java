/*
 * Typed handle for the error layout, exposing an image, title and content texts, and a Button. The
 * binding declares no variables or listeners, so any click handling on mRetryBtn is set up outside
 * this class. The inflate and bind overloads all resolve to R.layout.layout_error and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class LayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mEmptyContent;

  @NonNull
  public final android.widget.TextView mEmptyTitle;

  @NonNull
  public final android.widget.ImageView mLoadErrorImg;

  @NonNull
  public final android.widget.Button mRetryBtn;

  /**
   * Two TextViews are passed by position, so swapping the content and title arguments would
   * compile but exchange the fields.
   */
  protected LayoutErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView mEmptyContent,
      android.widget.TextView mEmptyTitle,
      android.widget.ImageView mLoadErrorImg,
      android.widget.Button mRetryBtn) {
    // Only references are stored here; the views were already located by the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmptyContent = mEmptyContent;
    this.mEmptyTitle = mEmptyTitle;
    this.mLoadErrorImg = mLoadErrorImg;
    this.mRetryBtn = mRetryBtn;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater.inflate: true adds the view to root, and false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_error, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_error, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutErrorBinding>inflateInternal(inflater, R.layout.layout_error, null, false, component);
  }

  public static LayoutErrorBinding bind(@NonNull View view) {
    // The view must come from R.layout.layout_error, the layout id the two-argument overload binds
    // against.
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
  public static LayoutErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutErrorBinding)bind(component, view, R.layout.layout_error);
  }
}
