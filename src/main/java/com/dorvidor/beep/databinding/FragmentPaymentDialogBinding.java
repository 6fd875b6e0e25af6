/*
 * Declares the payment dialog layout's two action text views (cancel and remove) and a
 * PaymentViewModel slot, plus static factories that inflate or bind
 * R.layout.fragment_payment_dialog. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind. The concrete subclass implements setPaymentVm and
 * supplies the views through the protected constructor.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.account.PaymentViewModel;

public abstract class FragmentPaymentDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView removeTv;

  /**
   * Set by the subclass's setPaymentVm, which also schedules a rebind. getPaymentVm returns it
   * unchanged, or null before any set.
   */
  @Bindable
  protected PaymentViewModel mPaymentVm;

  protected FragmentPaymentDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancelTv, TextView removeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.removeTv = removeTv;
  }

  public abstract void setPaymentVm(@Nullable PaymentViewModel paymentVm);

  @Nullable
  public PaymentViewModel getPaymentVm() {
    return mPaymentVm;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated dialog view.
   */
  @NonNull
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentDialogBinding>inflateInternal(inflater, R.layout.fragment_payment_dialog, null, false, component);
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static FragmentPaymentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPaymentDialogBinding)bind(component, view, R.layout.fragment_payment_dialog);
  }
}
