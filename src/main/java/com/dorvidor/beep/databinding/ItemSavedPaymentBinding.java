/*
 * Abstract binding type for the saved-payment item layout. It exposes the logo image, subtitle and
 * title views and keeps the bound PaymentModel in a @Bindable field. The subclass implements
 * setPayment to store the model and schedule an update, while getPayment reads the field back.
 * Every static inflate overload ends in inflateInternal with R.layout.item_saved_payment, and
 * every bind overload in bind with the same id. Overloads lacking a component argument supply
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemSavedPaymentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView paymentLogoView;

  @NonNull
  public final android.widget.TextView paymentSubTitleView;

  @NonNull
  public final android.widget.TextView paymentTitleView;

  /**
   * May be null, in which case ItemSavedPaymentBindingImpl binds null text and a null logo URL.
   */
  @Bindable
  protected com.dorvidor.beep.model.account.PaymentModel mPayment;

  /**
   * The parameter order is logo, subtitle, title, which differs from the layout's slot numbering,
   * so subclasses must keep this order when forwarding views.
   */
  protected ItemSavedPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView paymentLogoView,
      android.widget.TextView paymentSubTitleView,
      android.widget.TextView paymentTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paymentLogoView = paymentLogoView;
    this.paymentSubTitleView = paymentSubTitleView;
    this.paymentTitleView = paymentTitleView;
  }

  public abstract void setPayment(@Nullable com.dorvidor.beep.model.account.PaymentModel payment);

  @Nullable
  public com.dorvidor.beep.model.account.PaymentModel getPayment() {
    return mPayment;
  }

  @NonNull
  public static ItemSavedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_saved_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedPaymentBinding>inflateInternal(inflater, R.layout.item_saved_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSavedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false. The root gets no parent layout
    // params, and the caller adds it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_saved_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSavedPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedPaymentBinding>inflateInternal(inflater, R.layout.item_saved_payment, null, false, component);
  }

  /**
   * Binds a view already inflated from item_saved_payment; the layout id selects which binding the
   * library creates.
   */
  public static ItemSavedPaymentBinding bind(@NonNull View view) {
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
  public static ItemSavedPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSavedPaymentBinding)bind(component, view, R.layout.item_saved_payment);
  }
}
