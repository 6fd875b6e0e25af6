/*
 * Declares the data-binding type for spinner_loading, which exposes no views or variables, so it
 * serves only to inflate or bind that layout and reach its root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the spinner_loading id, and bind resolves an existing view
 * through the same id. DataBindingUtil's default component is used whenever none is passed.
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

public abstract class SpinnerLoadingBinding extends ViewDataBinding {
  /**
   * There are no fields to set, so the constructor only forwards the component, root and local
   * field count.
   */
  protected SpinnerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpinnerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpinnerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, which must then be non-null.
    return ViewDataBinding.<SpinnerLoadingBinding>inflateInternal(inflater, R.layout.spinner_loading, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static SpinnerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpinnerLoadingBinding>inflateInternal(inflater, R.layout.spinner_loading, null, false, component);
  }

  public static SpinnerLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static SpinnerLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from spinner_loading; the cast assumes the layout id
    // resolves to this type.
    return (SpinnerLoadingBinding)bind(component, view, R.layout.spinner_loading);
  }
}
