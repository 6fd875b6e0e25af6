/*
 * Defines the view and variable surface of the include_fav_store_tag layout: one view field,
 * vTriangle, plus three bindable variables (a pre-order flag, tag text and a FavouriteStore). The
 * abstract setters are implemented by the concrete subclass, which records each change in its
 * dirty flags and schedules a rebind. The getters return the protected fields that those setters
 * write. Instances come from the inflate overloads or from bind on an existing tree, all ending in
 * ViewDataBinding keyed by R.layout.include_fav_store_tag.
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

public abstract class IncludeFavStoreTagBinding extends ViewDataBinding {
  /**
   * The one view in this layout that callers reach by field. Other bound views stay private to the
   * concrete subclass.
   */
  @NonNull
  public final android.view.View vTriangle;

  /**
   * Protected so the subclass setters can write it directly. Each of these three fields may be
   * null until its setter is called.
   */
  @Bindable
  protected java.lang.Boolean mIsPreOrder;

  @Bindable
  protected java.lang.String mTagText;

  /**
   * When this stays null, the concrete subclass skips the adapters that depend on the store.
   */
  @Bindable
  protected com.dorvidor.beep.ui.favourite.FavouriteStore mStore;

  /**
   * Called by the concrete subclass with vTriangle already cast from its slot array.
   */
  protected IncludeFavStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTriangle = vTriangle;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so the view
   * update happens later in executeBindings.
   */
  public abstract void setIsPreOrder(@Nullable java.lang.Boolean isPreOrder);

  @Nullable
  public java.lang.Boolean getIsPreOrder() {
    // Returns the last value passed to setIsPreOrder, or null if it has not been set.
    return mIsPreOrder;
  }

  public abstract void setTagText(@Nullable java.lang.String tagText);

  @Nullable
  public java.lang.String getTagText() {
    return mTagText;
  }

  /**
   * Same store-then-rebind contract as setIsPreOrder, for the store variable.
   */
  public abstract void setStore(@Nullable com.dorvidor.beep.ui.favourite.FavouriteStore store);

  @Nullable
  public com.dorvidor.beep.ui.favourite.FavouriteStore getStore() {
    return mStore;
  }

  @NonNull
  public static IncludeFavStoreTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_fav_store_tag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFavStoreTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates include_fav_store_tag under root, attaching it only when attachToRoot is true, and
    // returns the binding for that tree.
    return ViewDataBinding.<IncludeFavStoreTagBinding>inflateInternal(inflater, R.layout.include_fav_store_tag, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFavStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_fav_store_tag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeFavStoreTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the tree detached, so the caller adds getRoot() wherever the
    // tag belongs.
    return ViewDataBinding.<IncludeFavStoreTagBinding>inflateInternal(inflater, R.layout.include_fav_store_tag, null, false, component);
  }

  public static IncludeFavStoreTagBinding bind(@NonNull View view) {
    // Binds an existing include_fav_store_tag tree using the default component.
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
  public static IncludeFavStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class registered for this layout. The cast holds because it
    // extends IncludeFavStoreTagBinding.
    return (IncludeFavStoreTagBinding)bind(component, view, R.layout.include_fav_store_tag);
  }
}
