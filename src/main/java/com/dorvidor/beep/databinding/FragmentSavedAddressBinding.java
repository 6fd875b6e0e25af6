/*
 * Exposes the single RecyclerView of R.layout.fragment_saved_address and supplies factories that
 * inflate that layout or attach to a view already inflated from it. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and
 * FragmentSavedAddressBindingImpl fills the field through the protected constructor. The overloads
 * without a component argument only supply DataBindingUtil.getDefaultComponent() and forward.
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

public abstract class FragmentSavedAddressBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView savedAddressRecyclerview;

  /**
   * Called only from a subclass, which passes the RecyclerView it found in the layout;
   * _localFieldCount is the number of observable fields the base class tracks, and
   * FragmentSavedAddressBindingImpl passes 0.
   */
  protected FragmentSavedAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView savedAddressRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.savedAddressRecyclerview = savedAddressRecyclerview;
  }

  @NonNull
  public static FragmentSavedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_saved_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding for the newly inflated tree; attachToRoot decides
    // whether that tree is added to root or root only lends layout parameters.
    return ViewDataBinding.<FragmentSavedAddressBinding>inflateInternal(inflater, R.layout.fragment_saved_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_saved_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSavedAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentSavedAddressBinding>inflateInternal(inflater, R.layout.fragment_saved_address, null, false, component);
  }

  public static FragmentSavedAddressBinding bind(@NonNull View view) {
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
  public static FragmentSavedAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from R.layout.fragment_saved_address, since the
    // layout id selects the binding class.
    return (FragmentSavedAddressBinding)bind(component, view, R.layout.fragment_saved_address);
  }
}
