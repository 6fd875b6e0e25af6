/*
 * Exposes eleven views of R.layout.fragment_saved_address_edit, among them five BeepEditLayout
 * fields, a PhoneNumberView, phoneErrorTv, saveBtn and deleteAddress, and supplies factories that
 * inflate that layout or attach to a view already inflated from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the concrete
 * subclass fills every field through the protected constructor. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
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

public abstract class FragmentSavedAddressEditBinding extends ViewDataBinding {
  /**
   * Fields are sorted by name rather than by position in the layout, and the constructor
   * parameters follow the same order.
   */
  @NonNull
  public final com.dorvidor.beep.ui.widgets.BeepEditLayout addressDetailLayout;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.BeepEditLayout addressNameLayout;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.BeepEditLayout commentLayout;

  @NonNull
  public final android.widget.TextView deleteAddress;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.BeepEditLayout floorLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final android.view.View keyboardHolder;

  @NonNull
  public final android.widget.TextView mTitle;

  @NonNull
  public final android.widget.TextView phoneErrorTv;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.PhoneNumberView phoneView;

  @NonNull
  public final android.widget.Button saveBtn;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.BeepEditLayout userNameLayout;

  /**
   * Five parameters share the type BeepEditLayout, so a subclass that swaps two of them still
   * compiles but binds the wrong views; keep this order in step with the subclass call.
   */
  protected FragmentSavedAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dorvidor.beep.ui.widgets.BeepEditLayout addressDetailLayout,
      com.dorvidor.beep.ui.widgets.BeepEditLayout addressNameLayout,
      com.dorvidor.beep.ui.widgets.BeepEditLayout commentLayout,
      android.widget.TextView deleteAddress,
      com.dorvidor.beep.ui.widgets.BeepEditLayout floorLayout,
      android.view.View keyboardHolder,
      android.widget.TextView mTitle,
      android.widget.TextView phoneErrorTv,
      com.dorvidor.beep.ui.widgets.PhoneNumberView phoneView,
      android.widget.Button saveBtn,
      com.dorvidor.beep.ui.widgets.BeepEditLayout userNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailLayout = addressDetailLayout;
    this.addressNameLayout = addressNameLayout;
    this.commentLayout = commentLayout;
    this.deleteAddress = deleteAddress;
    this.floorLayout = floorLayout;
    this.keyboardHolder = keyboardHolder;
    this.mTitle = mTitle;
    this.phoneErrorTv = phoneErrorTv;
    this.phoneView = phoneView;
    this.saveBtn = saveBtn;
    this.userNameLayout = userNameLayout;
  }

  @NonNull
  public static FragmentSavedAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app's default component, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_saved_address_edit, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavedAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters and may be null.
    return ViewDataBinding.<FragmentSavedAddressEditBinding>inflateInternal(inflater, R.layout.fragment_saved_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_saved_address_edit, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavedAddressEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentSavedAddressEditBinding>inflateInternal(inflater, R.layout.fragment_saved_address_edit, null, false, component);
  }

  public static FragmentSavedAddressEditBinding bind(@NonNull View view) {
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
  public static FragmentSavedAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast holds only for a view inflated from
    // R.layout.fragment_saved_address_edit.
    return (FragmentSavedAddressEditBinding)bind(component, view, R.layout.fragment_saved_address_edit);
  }
}
