/*
 * Declares the data-binding type for the rewards_container_fragment layout, exposing its
 * FrameLayout container and ProgressBar as fields that the concrete subclass fills in. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id. Each overload
 * without a component argument supplies DataBindingUtil's default component. bind does the same
 * for a view already inflated from this layout.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public abstract class RewardsContainerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * _localFieldCount tells ViewDataBinding how many observed local fields to track; the concrete
   * subclass passes 0 because this layout observes none.
   */
  protected RewardsContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
  }

  @NonNull
  public static RewardsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree. With attachToRoot true the
    // inflated tree is also added to root.
    return ViewDataBinding.<RewardsContainerFragmentBinding>inflateInternal(inflater, R.layout.rewards_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RewardsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RewardsContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RewardsContainerFragmentBinding>inflateInternal(inflater, R.layout.rewards_container_fragment, null, false, component);
  }

  public static RewardsContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RewardsContainerFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from rewards_container_fragment, so that the layout
    // id resolves to this binding type.
    return (RewardsContainerFragmentBinding)bind(component, view, R.layout.rewards_container_fragment);
  }
}
