/*
 * Declares the public side of the store-card binding for the item_common_store layout. It holds
 * one final field per view, a bindable Store in mStore, and static factories that inflate or bind
 * that layout. The constructor only keeps the views it is given. The shown subclass supplies those
 * views and implements setStore, so callers inflate or bind here and then call setStore to fill
 * the card. The overloads without a component fall back to DataBindingUtil's default component
 * before delegating.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.beep.R;
import com.dorvidor.beep.model.search.Store;
import com.dorvidor.beep.ui.widgets.rc.RCFrameLayout;

public abstract class ItemCommonStoreBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brRy;

  @NonNull
  public final Barrier brTag;

  @NonNull
  public final RCFrameLayout flMain;

  @NonNull
  public final RecyclerView mProductRecyclerView;

  @NonNull
  public final Space spLeft;

  @NonNull
  public final AppCompatImageView storeAvatar;

  @NonNull
  public final AppCompatTextView storeCashbackTv;

  @NonNull
  public final AppCompatTextView storeDeliveryTv;

  @NonNull
  public final AppCompatTextView storeDistanceTv;

  @NonNull
  public final FrameLayout storeLowestPriceTv;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final AppCompatTextView storeRatingTv;

  @NonNull
  public final AppCompatTextView storeTypeTv;

  @NonNull
  public final IncludeStoreTagBinding tagDisCount;

  @NonNull
  public final IncludeStoreTagBinding tagPreOrder;

  @NonNull
  public final View vDivider;

  /**
   * Holds the last store passed to setStore. getStore returns it and the subclass reads it at bind
   * time, so it is null before the first setStore or after setStore(null).
   */
  @Bindable
  protected Store mStore;

  /**
   * Keeps references to views the subclass has already resolved. _localFieldCount tells the base
   * class how many observed local fields to track; the subclass passes 2, one for each included
   * tag binding.
   */
  protected ItemCommonStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brRy, Barrier brTag, RCFrameLayout flMain, RecyclerView mProductRecyclerView,
      Space spLeft, AppCompatImageView storeAvatar, AppCompatTextView storeCashbackTv,
      AppCompatTextView storeDeliveryTv, AppCompatTextView storeDistanceTv,
      FrameLayout storeLowestPriceTv, AppCompatTextView storeNameTv,
      AppCompatTextView storeRatingTv, AppCompatTextView storeTypeTv,
      IncludeStoreTagBinding tagDisCount, IncludeStoreTagBinding tagPreOrder, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brRy = brRy;
    this.brTag = brTag;
    this.flMain = flMain;
    this.mProductRecyclerView = mProductRecyclerView;
    this.spLeft = spLeft;
    this.storeAvatar = storeAvatar;
    this.storeCashbackTv = storeCashbackTv;
    this.storeDeliveryTv = storeDeliveryTv;
    this.storeDistanceTv = storeDistanceTv;
    this.storeLowestPriceTv = storeLowestPriceTv;
    this.storeNameTv = storeNameTv;
    this.storeRatingTv = storeRatingTv;
    this.storeTypeTv = storeTypeTv;
    this.tagDisCount = tagDisCount;
    this.tagPreOrder = tagPreOrder;
    this.vDivider = vDivider;
  }

  /**
   * The subclass stores the value in mStore, sets the store dirty bit and requests a rebind. Null
   * is accepted and binds as an empty store: no products, no cashback and no promo tag.
   */
  public abstract void setStore(@Nullable Store store);

  @Nullable
  public Store getStore() {
    return mStore;
  }

  @NonNull
  public static ItemCommonStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; the
    // three-argument form lets the parent supply them.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommonStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommonStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The base class inflates item_common_store, maps its views and returns the matching binding
    // object; attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<ItemCommonStoreBinding>inflateInternal(inflater, R.layout.item_common_store, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemCommonStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, with no parent and without attaching.
    return ViewDataBinding.<ItemCommonStoreBinding>inflateInternal(inflater, R.layout.item_common_store, null, false, component);
  }

  public static ItemCommonStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommonStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from the
    // item_common_store layout.
    return (ItemCommonStoreBinding)bind(component, view, R.layout.item_common_store);
  }
}
