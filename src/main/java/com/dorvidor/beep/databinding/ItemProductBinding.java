/*
 * Abstract binding type for the product-item layout. It exposes the image, price and title views
 * and keeps the bound Product in a @Bindable field. setProduct is left to the subclass, which
 * writes mProduct and schedules the view update; getProduct only reads that field back. All static
 * inflate and bind overloads end in inflateInternal or bind with R.layout.item_product. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ItemProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView productImageView;

  @NonNull
  public final android.widget.TextView productPriceView;

  @NonNull
  public final android.widget.TextView productTitleView;

  /**
   * Written only by the subclass setter. It may be null, in which case ItemProductBindingImpl
   * binds null text and a null image URL.
   */
  @Bindable
  protected com.dorvidor.beep.model.search.Product mProduct;

  /**
   * The views arrive in the order image, price, title, regardless of their slot numbers in the
   * layout, so a subclass must forward them in exactly this order.
   */
  protected ItemProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView productImageView,
      android.widget.TextView productPriceView,
      android.widget.TextView productTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productImageView = productImageView;
    this.productPriceView = productPriceView;
    this.productTitleView = productTitleView;
  }

  public abstract void setProduct(@Nullable com.dorvidor.beep.model.search.Product product);

  @Nullable
  public com.dorvidor.beep.model.search.Product getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument inflate, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_product, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_product, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemProductBinding>inflateInternal(inflater, R.layout.item_product, null, false, component);
  }

  /**
   * For a view already inflated from item_product; the layout id lets the library choose the
   * matching binding.
   */
  public static ItemProductBinding bind(@NonNull View view) {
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
  public static ItemProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemProductBinding)bind(component, view, R.layout.item_product);
  }
}
