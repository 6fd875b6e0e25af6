/*
 * Abstract data-binding class for cash_back_detail_layout, exposing the Button toStoreBtn and a
 * bindable CashbackResponse variable. Callers get an instance through the inflate or bind
 * overloads, which forward the default component to ViewDataBinding, then hand in data with
 * setData. The body of setData is left to a subclass.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;
import com.dorvidor.beep.core.network.model.auth.CashbackResponse;

public abstract class CashBackDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button toStoreBtn;

  @Bindable
  protected CashbackResponse mData;

  protected CashBackDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button toStoreBtn) {
    // toStoreBtn arrives already resolved, so this class never looks it up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.toStoreBtn = toStoreBtn;
  }

  public abstract void setData(@Nullable CashbackResponse data);

  @Nullable
  public CashbackResponse getData() {
    return mData;
  }

  @NonNull
  public static CashBackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CashBackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cash_back_detail_layout and returns the binding the library maps to
    // it, cast to this type.
    return ViewDataBinding.<CashBackDetailLayoutBinding>inflateInternal(inflater, R.layout.cash_back_detail_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CashBackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CashBackDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CashBackDetailLayoutBinding>inflateInternal(inflater, R.layout.cash_back_detail_layout, null, false, component);
  }

  @NonNull
  public static CashBackDetailLayoutBinding bind(@NonNull View view) {
    // Uses the default component. The deprecated overload below does the actual bind against
    // cash_back_detail_layout, and the view must come from that layout for the cast to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static CashBackDetailLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CashBackDetailLayoutBinding)bind(component, view, R.layout.cash_back_detail_layout);
  }
}
