/*
 * Abstract data-binding holder for the cart row layout, exposing the shop icon, a spacer, a
 * barrier and the text views of R.layout.item_cart. It keeps one bindable CartData value for a
 * concrete subclass to render. Callers create it through inflate or bind and then call setCart.
 * getCart returns the last stored value, which can be null.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.cart.CartData;
import com.dorvidor.beep.ui.widgets.CircleImageView;

public abstract class ItemCartBinding extends ViewDataBinding {
  @NonNull
  public final Barrier brTitle;

  @NonNull
  public final CircleImageView ivShopIcon;

  @NonNull
  public final Space spShopIcon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvItems;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvShopLoc;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvShopTag;

  @Bindable
  protected CartData mCart;

  /**
   * Each view argument becomes a public final field as passed, with no null check, so subclasses
   * pass the views mapped from the inflated tree.
   */
  protected ItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier brTitle, CircleImageView ivShopIcon, Space spShopIcon, AppCompatTextView tvAmount,
      AppCompatTextView tvItems, AppCompatTextView tvLabel, AppCompatTextView tvShopLoc,
      AppCompatTextView tvShopName, AppCompatTextView tvShopTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brTitle = brTitle;
    this.ivShopIcon = ivShopIcon;
    this.spShopIcon = spShopIcon;
    this.tvAmount = tvAmount;
    this.tvItems = tvItems;
    this.tvLabel = tvLabel;
    this.tvShopLoc = tvShopLoc;
    this.tvShopName = tvShopName;
    this.tvShopTag = tvShopTag;
  }

  /**
   * Implementations store the cart in mCart and schedule a rebind; the annotation allows null.
   */
  public abstract void setCart(@Nullable CartData cart);

  @Nullable
  public CartData getCart() {
    return mCart;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; the root supplies layout params and is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the parent-aware form, with a null root and attachToRoot false.
    return ViewDataBinding.<ItemCartBinding>inflateInternal(inflater, R.layout.item_cart, null, false, component);
  }

  /**
   * The view must be the root of item_cart, because the layout id is passed along with the view.
   */
  public static ItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for item_cart being an ItemCartBinding.
    return (ItemCartBinding)bind(component, view, R.layout.item_cart);
  }
}
