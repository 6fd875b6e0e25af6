/*
 * Gives typed access to the three text views of the fragment_settings layout, plus the static
 * entry points that produce that access. Callers either inflate a new tree with an inflate
 * overload or attach to an existing tree with bind. Every path ends in a ViewDataBinding helper
 * keyed by R.layout.fragment_settings, which picks the concrete subclass to build. Overloads
 * without a component look up DataBindingUtil's default component and forward to the Object-typed
 * overload. The view fields are set once by the protected constructor and never reassigned.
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

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView deletionAccount;

  @NonNull
  public final android.widget.TextView privacyPolicyTab;

  @NonNull
  public final android.widget.TextView serviceTermsTab;

  /**
   * The concrete subclass calls this with the views it found in the inflated tree.
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView deletionAccount,
      android.widget.TextView privacyPolicyTab,
      android.widget.TextView serviceTermsTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deletionAccount = deletionAccount;
    this.privacyPolicyTab = privacyPolicyTab;
    this.serviceTermsTab = serviceTermsTab;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this overload and the two-argument one without a
    // component share the same component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding built for that tree.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new tree is not added anywhere, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads, for a view tree that already
    // exists.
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
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class registered for this layout. The cast holds because
    // that id maps to a FragmentSettingsBinding subclass.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
