/*
 * Gives typed access to the views of the voucher_tips layout. Every inflate and bind overload ends
 * in ViewDataBinding with this layout's id. ViewDataBinding builds the concrete binding, which
 * passes the views it located to the protected constructor to be stored in final fields. Overloads
 * without a component argument take DataBindingUtil's default component and forward to those that
 * accept one.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public abstract class VoucherTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelButton;

  @NonNull
  public final android.widget.ImageView clearTextView;

  @NonNull
  public final com.dorvidor.beep.ui.widgets.BaseEmptyView emptyView;

  /**
   * Typed as EditText rather than TextView, so callers get the editable text API without a cast.
   */
  @NonNull
  public final android.widget.EditText searchView;

  @NonNull
  public final android.widget.TextView tipView;

  protected VoucherTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView cancelButton,
      android.widget.ImageView clearTextView,
      com.dorvidor.beep.ui.widgets.BaseEmptyView emptyView,
      android.widget.EditText searchView,
      android.widget.TextView tipView) {
    // The field count goes to ViewDataBinding. The five views are then stored as passed, without
    // null checks, so they are non-null only if every view was found.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.clearTextView = clearTextView;
    this.emptyView = emptyView;
    this.searchView = searchView;
    this.tipView = tipView;
  }

  @NonNull
  public static VoucherTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, and attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.voucher_tips, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static VoucherTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by this layout id and returns the binding that ViewDataBinding
    // creates for the new root.
    return ViewDataBinding.<VoucherTipsBinding>inflateInternal(inflater, R.layout.voucher_tips, root, attachToRoot, component);
  }

  @NonNull
  public static VoucherTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.voucher_tips, null, false, component)
   */
  @NonNull
  @Deprecated
  public static VoucherTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the returned root is detached and its own layout_
    // attributes wait for a parent.
    return ViewDataBinding.<VoucherTipsBinding>inflateInternal(inflater, R.layout.voucher_tips, null, false, component);
  }

  public static VoucherTipsBinding bind(@NonNull View view) {
    // The view passed must be the root of an inflated voucher_tips layout.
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
  public static VoucherTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding, and the cast narrows ViewDataBinding's general
    // return type.
    return (VoucherTipsBinding)bind(component, view, R.layout.voucher_tips);
  }
}
