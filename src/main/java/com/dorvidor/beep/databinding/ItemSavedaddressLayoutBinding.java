/*
 * Typed handle for the saved-address item layout. It exposes four view fields and the bindable
 * SavedAddress variable, and the implementing subclass supplies setSavedAddress and the view
 * updates. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_savedaddress_layout. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), so all entry points build the same
 * binding type.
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

public abstract class ItemSavedaddressLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once, from view instances the subclass has already
   * located, so callers use them directly instead of calling findViewById.
   */
  @NonNull
  public final android.widget.TextView addressNameView;

  @NonNull
  public final android.widget.TextView addressView;

  @NonNull
  public final android.widget.TextView contactView;

  @NonNull
  public final android.widget.ImageView editIconView;

  @Bindable
  protected com.dorvidor.beep.model.search.SavedAddress mSavedAddress;

  /**
   * The subclass passes the views positionally, and three of the four share the type TextView.
   * Swapping two of them would still compile but would bind the wrong view.
   */
  protected ItemSavedaddressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView addressNameView,
      android.widget.TextView addressView,
      android.widget.TextView contactView,
      android.widget.ImageView editIconView) {
    // _localFieldCount is the number of observable fields the subclass tracks. The saved-address
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressNameView = addressNameView;
    this.addressView = addressView;
    this.contactView = contactView;
    this.editIconView = editIconView;
  }

  /**
   * In the implementation, this stores the model, marks it dirty and requests a rebind that
   * rewrites the name, address and contact views. Null is accepted.
   */
  public abstract void setSavedAddress(@Nullable com.dorvidor.beep.model.search.SavedAddress savedAddress);

  @Nullable
  public com.dorvidor.beep.model.search.SavedAddress getSavedAddress() {
    // Returns whatever was last set, or null before any call. The value is not read back from the
    // views.
    return mSavedAddress;
  }

  @NonNull
  public static ItemSavedaddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, following LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savedaddress_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavedaddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedaddressLayoutBinding>inflateInternal(inflater, R.layout.item_savedaddress_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedaddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot set to false, so the returned root view is
    // detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_savedaddress_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavedaddressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedaddressLayoutBinding>inflateInternal(inflater, R.layout.item_savedaddress_layout, null, false, component);
  }

  public static ItemSavedaddressLayoutBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from R.layout.item_savedaddress_layout, because
    // that layout id is what the two-argument overload binds against.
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
  public static ItemSavedaddressLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavedaddressLayoutBinding)bind(component, view, R.layout.item_savedaddress_layout);
  }
}
