/*
 * Abstract data-binding holder for the store tag layout, exposing the triangle view and three
 * bindable inputs: a pre-order flag, tag text and a store, which a concrete subclass renders.
 * Callers get an instance from inflate or bind, both of which resolve R.layout.include_store_tag
 * through ViewDataBinding. They then push values through the abstract setters, and the getters
 * return whatever value was last stored in the protected fields.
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
import com.dorvidor.beep.model.search.Store;

public abstract class IncludeStoreTagBinding extends ViewDataBinding {
  @NonNull
  public final View vTriangle;

  /**
   * Boxed Boolean, so null stays distinct from false, and readers must handle null.
   */
  @Bindable
  protected Boolean mIsPreOrder;

  @Bindable
  protected String mTagText;

  @Bindable
  protected Store mStore;

  protected IncludeStoreTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vTriangle = vTriangle;
  }

  /**
   * Implementations store the value in mIsPreOrder and schedule a rebind; getIsPreOrder only reads
   * the field back.
   */
  public abstract void setIsPreOrder(@Nullable Boolean isPreOrder);

  @Nullable
  public Boolean getIsPreOrder() {
    return mIsPreOrder;
  }

  public abstract void setTagText(@Nullable String tagText);

  @Nullable
  public String getTagText() {
    return mTagText;
  }

  public abstract void setStore(@Nullable Store store);

  @Nullable
  public Store getStore() {
    return mStore;
  }

  /**
   * Passes the default binding component; the root is added to the parent only when attachToRoot
   * is true.
   */
  @NonNull
  public static IncludeStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeStoreTagBinding>inflateInternal(inflater, R.layout.include_store_tag, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeStoreTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeStoreTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeStoreTagBinding>inflateInternal(inflater, R.layout.include_store_tag, null, false, component);
  }

  /**
   * The view must be the root of include_store_tag, because the layout id is passed along to the
   * lookup.
   */
  public static IncludeStoreTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeStoreTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeStoreTagBinding)bind(component, view, R.layout.include_store_tag);
  }
}
