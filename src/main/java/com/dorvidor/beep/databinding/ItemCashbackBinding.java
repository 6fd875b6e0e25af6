/*
 * Abstract data-binding holder for the cashback row layout, exposing nine views of
 * R.layout.item_cashback as public final fields. It declares no bindable variables, so callers
 * fill the views directly after getting the binding. Creation goes through inflate, which can
 * attach the root to a parent, or through bind, which wraps a view that is already inflated.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.rc.RCFrameLayout;

public abstract class ItemCashbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountView;

  @NonNull
  public final LinearLayout applicableTypesView;

  @NonNull
  public final TextView businessNameView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RCFrameLayout logoImageContainerView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final FrameLayout validUntilAndAmountView;

  @NonNull
  public final TextView validUntilDateView;

  /**
   * A subclass passes each view from its mapped array in this parameter order; a mismatched order
   * would store a view under the wrong field.
   */
  protected ItemCashbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountView, LinearLayout applicableTypesView, TextView businessNameView,
      View dividerView, RCFrameLayout logoImageContainerView, ImageView logoImageView,
      TextView statusView, FrameLayout validUntilAndAmountView, TextView validUntilDateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.applicableTypesView = applicableTypesView;
    this.businessNameView = businessNameView;
    this.dividerView = dividerView;
    this.logoImageContainerView = logoImageContainerView;
    this.logoImageView = logoImageView;
    this.statusView = statusView;
    this.validUntilAndAmountView = validUntilAndAmountView;
    this.validUntilDateView = validUntilDateView;
  }

  @NonNull
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the root is added to the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding with the item_cashback layout id and the given
    // component.
    return ViewDataBinding.<ItemCashbackBinding>inflateInternal(inflater, R.layout.item_cashback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result is detached and the root's XML layout params are not resolved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashbackBinding>inflateInternal(inflater, R.layout.item_cashback, null, false, component);
  }

  public static ItemCashbackBinding bind(@NonNull View view) {
    // The view must be the root of item_cashback, because the layout id is passed along to the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for item_cashback being an ItemCashbackBinding.
    return (ItemCashbackBinding)bind(component, view, R.layout.item_cashback);
  }
}
