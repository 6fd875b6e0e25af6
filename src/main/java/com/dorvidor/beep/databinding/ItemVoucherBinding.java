/*
 * Typed handle for the voucher item layout. It exposes twelve views: the title, content, status,
 * minimum-spend and valid-date texts, a FlexboxLayout, a dash line, four cutout views and the
 * FrameLayout root. It declares no variables, so it only locates views and leaves filling them to
 * the caller. Every inflate and bind overload ends in ViewDataBinding with R.layout.item_voucher,
 * and DataBindingUtil.getDefaultComponent() is used whenever no component is given.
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

public abstract class ItemVoucherBinding extends ViewDataBinding {
  /**
   * This field is typed as the Flexbox library's FlexboxLayout, so the layout and this class
   * depend on that library.
   */
  @NonNull
  public final com.google.android.flexbox.FlexboxLayout applicableTypesView;

  @NonNull
  public final android.widget.TextView contentView;

  /**
   * The cutout and dash-line views are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final android.view.View cutout1;

  @NonNull
  public final android.view.View cutout2;

  @NonNull
  public final android.view.View cutout3;

  @NonNull
  public final android.view.View cutout4;

  @NonNull
  public final android.view.View dashLine;

  @NonNull
  public final android.widget.TextView minSpendView;

  /**
   * rootView is the layout's top-level FrameLayout, and the implementation fills it from index 0
   * of the bindings array.
   */
  @NonNull
  public final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView statusView;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView validDateView;

  /**
   * Twelve views are passed by position, six of them TextView or View with identical types. A
   * swapped argument would compile and silently mislabel a view, so this order must match the
   * subclass call.
   */
  protected ItemVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.flexbox.FlexboxLayout applicableTypesView,
      android.widget.TextView contentView,
      android.view.View cutout1,
      android.view.View cutout2,
      android.view.View cutout3,
      android.view.View cutout4,
      android.view.View dashLine,
      android.widget.TextView minSpendView,
      android.widget.FrameLayout rootView,
      android.widget.TextView statusView,
      android.widget.TextView titleView,
      android.widget.TextView validDateView) {
    // The constructor only stores references and does no lookup or validation, so a null from the
    // subclass would be stored as it is.
    super(_bindingComponent, _root, _localFieldCount);
    this.applicableTypesView = applicableTypesView;
    this.contentView = contentView;
    this.cutout1 = cutout1;
    this.cutout2 = cutout2;
    this.cutout3 = cutout3;
    this.cutout4 = cutout4;
    this.dashLine = dashLine;
    this.minSpendView = minSpendView;
    this.rootView = rootView;
    this.statusView = statusView;
    this.titleView = titleView;
    this.validDateView = validDateView;
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The attachToRoot flag follows LayoutInflater.inflate: true adds
    // the view to root, and false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_voucher, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_voucher, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVoucherBinding>inflateInternal(inflater, R.layout.item_voucher, null, false, component);
  }

  public static ItemVoucherBinding bind(@NonNull View view) {
    // The view must come from R.layout.item_voucher, because that is the layout id the
    // two-argument overload binds against.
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
  public static ItemVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoucherBinding)bind(component, view, R.layout.item_voucher);
  }
}
