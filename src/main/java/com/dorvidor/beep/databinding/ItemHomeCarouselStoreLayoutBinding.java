/*
 * Declares the typed view fields, the two included tag bindings and the bindable Store for
 * item_home_carousel_store_layout, plus static entry points that inflate or bind that layout
 * through the data binding library. ItemHomeCarouselStoreLayoutBindingImpl supplies setStore and
 * all the code that pushes Store values into the views. The inflate and bind overloads without a
 * component pass the library's default component to the deprecated overloads that take one.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.rc.RCFrameLayout;

public abstract class ItemHomeCarouselStoreLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RCFrameLayout flMain;

  @NonNull
  public final Space spLeft;

  @NonNull
  public final AppCompatImageView storeAvatar;

  @NonNull
  public final AppCompatTextView storeCashbackTv;

  @NonNull
  public final TextView storeCloseTextView;

  @NonNull
  public final AppCompatTextView storeDeliveryTv;

  @NonNull
  public final FrameLayout storeLowestPriceTv;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final AppCompatTextView storeRatingTv;

  /**
   * Bindings of the included store-tag layouts. Each one holds its own variables and is fed and
   * executed by the subclass during its binding pass.
   */
  @NonNull
  public final IncludeStoreTagBinding tagDisCount;

  @NonNull
  public final IncludeStoreTagBinding tagPreOrder;

  /**
   * Written by the subclass's setStore and read back by getStore. It stays null until a store is
   * set.
   */
  @Bindable
  protected com.dorvidor.beep.model.search.Store mStore;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 2, one for each included tag binding.
   */
  protected ItemHomeCarouselStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCFrameLayout flMain, Space spLeft, AppCompatImageView storeAvatar,
      AppCompatTextView storeCashbackTv, TextView storeCloseTextView,
      AppCompatTextView storeDeliveryTv, FrameLayout storeLowestPriceTv,
      AppCompatTextView storeNameTv, AppCompatTextView storeRatingTv,
      IncludeStoreTagBinding tagDisCount, IncludeStoreTagBinding tagPreOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.spLeft = spLeft;
    this.storeAvatar = storeAvatar;
    this.storeCashbackTv = storeCashbackTv;
    this.storeCloseTextView = storeCloseTextView;
    this.storeDeliveryTv = storeDeliveryTv;
    this.storeLowestPriceTv = storeLowestPriceTv;
    this.storeNameTv = storeNameTv;
    this.storeRatingTv = storeRatingTv;
    this.tagDisCount = tagDisCount;
    this.tagPreOrder = tagPreOrder;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setStore(@Nullable com.dorvidor.beep.model.search.Store store);

  @Nullable
  public com.dorvidor.beep.model.search.Store getStore() {
    return mStore;
  }

  @NonNull
  public static ItemHomeCarouselStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarouselStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching only if attachToRoot is true, and
    // returns the binding the library creates for it.
    return ViewDataBinding.<ItemHomeCarouselStoreLayoutBinding>inflateInternal(inflater, R.layout.item_home_carousel_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCarouselStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarouselStoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the result is never attached.
    return ViewDataBinding.<ItemHomeCarouselStoreLayoutBinding>inflateInternal(inflater, R.layout.item_home_carousel_store_layout, null, false, component);
  }

  @NonNull
  public static ItemHomeCarouselStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeCarouselStoreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks the library for the binding of an already inflated view of this layout and casts it to
    // this type.
    return (ItemHomeCarouselStoreLayoutBinding)bind(component, view, R.layout.item_home_carousel_store_layout);
  }
}
