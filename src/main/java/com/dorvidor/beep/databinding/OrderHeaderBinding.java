/*
 * Binding type for the order header layout, which exposes no views and no variables, only static
 * inflate and bind entry points. Overloads without a component pass DataBindingUtil's default
 * component and forward to the overload that names the order_header layout to the data binding
 * library, and the library builds the concrete subclass.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OrderHeaderBinding extends ViewDataBinding {
  protected OrderHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // With no view fields, the constructor only forwards the component, root and local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderHeaderBinding>inflateInternal(inflater, com.dorvidor.beep.R.layout.order_header, root, attachToRoot, component);
  }

  @NonNull
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so this call never attaches the returned root.
    return ViewDataBinding.<OrderHeaderBinding>inflateInternal(inflater, com.dorvidor.beep.R.layout.order_header, null, false, component);
  }

  public static OrderHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from the order_header layout named here.
    return (OrderHeaderBinding)bind(component, view, com.dorvidor.beep.R.layout.order_header);
  }
}
