/*
 * Declares the bindable Icon variable and the static entry points that inflate or bind
 * item_home_collectionicon_layout through the data binding library. It exposes no view fields, so
 * callers interact with this layout only through the icon variable and getRoot. setIcon is
 * abstract; an implementing binding stores the model and schedules a rebind. The overloads without
 * a component pass the default component to the deprecated ones that take it.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public abstract class ItemHomeCollectioniconLayoutBinding extends ViewDataBinding {

  /**
   * Holds the model last given to setIcon, and stays null until one is set; getIcon returns it
   * unchanged.
   */
  @Bindable
  protected com.dorvidor.beep.model.search.Icon mIcon;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to track observable
   * fields for this binding.
   */
  protected ItemHomeCollectioniconLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable com.dorvidor.beep.model.search.Icon icon);

  @Nullable
  public com.dorvidor.beep.model.search.Icon getIcon() {
    return mIcon;
  }

  @NonNull
  public static ItemHomeCollectioniconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCollectioniconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ItemHomeCollectioniconLayoutBinding>inflateInternal(inflater, R.layout.item_home_collectionicon_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCollectioniconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCollectioniconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is never attached.
    return ViewDataBinding.<ItemHomeCollectioniconLayoutBinding>inflateInternal(inflater, R.layout.item_home_collectionicon_layout, null, false, component);
  }

  @NonNull
  public static ItemHomeCollectioniconLayoutBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCollectioniconLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an already inflated view of this layout and casts it to this type.
    return (ItemHomeCollectioniconLayoutBinding)bind(component, view, R.layout.item_home_collectionicon_layout);
  }
}
