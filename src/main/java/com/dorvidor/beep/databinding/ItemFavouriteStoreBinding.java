/*
 * Holds typed references to the views of the favourite-store row layout and the store that row
 * shows, and offers static factories that inflate that layout or attach to an existing view of it.
 * The inflate and bind overloads that take no component pass DataBindingUtil's default component
 * to their component-taking counterparts. Those counterparts hand the item_favourite_store layout
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass supplies setStore, which
 * is expected to record the store in mStore for getStore to return. Every view field is final and
 * is assigned once, in the constructor.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.flexbox.FlexboxLayout;
import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.favourite.FavouriteStore;
import com.dorvidor.beep.ui.widgets.rc.RCFrameLayout;

/**
 * Abstract, so the concrete instance comes from the inflate or bind factories below; callers hold
 * it through this type.
 */
public abstract class ItemFavouriteStoreBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brTag;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout favouriteIcon;

  @NonNull
  public final RCFrameLayout flMain;

  @NonNull
  public final LottieAnimationView lottieFavouriteIcon;

  @NonNull
  public final Space spLeft;

  @NonNull
  public final AppCompatImageView storeAvatar;

  @NonNull
  public final AppCompatTextView storeCashbackTv;

  @NonNull
  public final AppCompatTextView storeDeliveryTv;

  @NonNull
  public final FrameLayout storeLowestPriceTv;

  @NonNull
  public final AppCompatTextView storeNameTv;

  @NonNull
  public final AppCompatTextView storeTypeTv;

  /**
   * tagDisCount and tagPreOrder are nested bindings for the two included tag layouts, each with
   * its own fields and bind cycle.
   */
  @NonNull
  public final IncludeFavStoreTagBinding tagDisCount;

  @NonNull
  public final IncludeFavStoreTagBinding tagPreOrder;

  @NonNull
  public final FlexboxLayout tagsContainer;

  @NonNull
  public final View vDivider;

  /**
   * The store last passed to setStore; it stays null until one is set, and getStore returns it as
   * is.
   */
  @Bindable
  protected FavouriteStore mStore;

  /**
   * The views arrive already located in the inflated hierarchy, so the constructor only stores
   * them; _localFieldCount goes to ViewDataBinding as the number of observed local fields.
   */
  protected ItemFavouriteStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brTag, View dividerView, FrameLayout favouriteIcon, RCFrameLayout flMain,
      LottieAnimationView lottieFavouriteIcon, Space spLeft, AppCompatImageView storeAvatar,
      AppCompatTextView storeCashbackTv, AppCompatTextView storeDeliveryTv,
      FrameLayout storeLowestPriceTv, AppCompatTextView storeNameTv, AppCompatTextView storeTypeTv,
      IncludeFavStoreTagBinding tagDisCount, IncludeFavStoreTagBinding tagPreOrder,
      FlexboxLayout tagsContainer, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brTag = brTag;
    this.dividerView = dividerView;
    this.favouriteIcon = favouriteIcon;
    this.flMain = flMain;
    this.lottieFavouriteIcon = lottieFavouriteIcon;
    this.spLeft = spLeft;
    this.storeAvatar = storeAvatar;
    this.storeCashbackTv = storeCashbackTv;
    this.storeDeliveryTv = storeDeliveryTv;
    this.storeLowestPriceTv = storeLowestPriceTv;
    this.storeNameTv = storeNameTv;
    this.storeTypeTv = storeTypeTv;
    this.tagDisCount = tagDisCount;
    this.tagPreOrder = tagPreOrder;
    this.tagsContainer = tagsContainer;
    this.vDivider = vDivider;
  }

  /**
   * The implementation stores the value in mStore and schedules a rebind instead of updating views
   * at once.
   */
  public abstract void setStore(@Nullable FavouriteStore store);

  @Nullable
  public FavouriteStore getStore() {
    return mStore;
  }

  /**
   * When attachToRoot is true the row is added to root; otherwise root only provides the context
   * for inflation.
   */
  @NonNull
  public static ItemFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to item_favourite_store, so the returned object is cast to
    // this type.
    return ViewDataBinding.<ItemFavouriteStoreBinding>inflateInternal(inflater, R.layout.item_favourite_store, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavouriteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot set to false, the row is inflated detached, and the caller
    // must add it to a parent.
    return ViewDataBinding.<ItemFavouriteStoreBinding>inflateInternal(inflater, R.layout.item_favourite_store, null, false, component);
  }

  public static ItemFavouriteStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavouriteStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_favourite_store, which is the
    // layout id passed here.
    return (ItemFavouriteStoreBinding)bind(component, view, R.layout.item_favourite_store);
  }
}
