package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

/**
 * Typed access to the single locationDetailTv view of item_location_header. The binding declares
 * no variables.
 */
public abstract class ItemLocationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationDetailTv;

  protected ItemLocationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationDetailTv) {
    // _localFieldCount is the number of observable fields this binding watches. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.locationDetailTv = locationDetailTv;
  }

  @NonNull
  public static ItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so adapters resolve consistently
    // with other layouts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   *             with a second parameter of type {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Keep it false when a parent adds
    // the view later.
    return ViewDataBinding.<ItemLocationHeaderBinding>inflateInternal(inflater, R.layout.item_location_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   *             with a first parameter of type {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ItemLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root still has to be added to a
    // container.
    return ViewDataBinding.<ItemLocationHeaderBinding>inflateInternal(inflater, R.layout.item_location_header, null, false, component);
  }

  public static ItemLocationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   *             with a second parameter of type {@link DataBindingComponent}
   */
  @Deprecated
  public static ItemLocationHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_location_header.
    return (ItemLocationHeaderBinding)bind(component, view, R.layout.item_location_header);
  }
}
