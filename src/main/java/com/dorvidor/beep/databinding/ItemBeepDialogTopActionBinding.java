/*
 * Abstract data-binding holder for the dialog top-action layout, carrying its header text, close
 * icon and divider views. inflate and bind resolve R.layout.item_beep_dialog_top_action through
 * ViewDataBinding. The class declares no bindable variables, so callers set content directly on
 * the exposed views.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

public abstract class ItemBeepDialogTopActionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIconView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView headerView;

  /**
   * A subclass supplies the views from its mapped array; _localFieldCount is passed on to
   * ViewDataBinding as the number of observed fields.
   */
  protected ItemBeepDialogTopActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIconView, View divider, TextView headerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIconView = closeIconView;
    this.divider = divider;
    this.headerView = headerView;
  }

  @NonNull
  public static ItemBeepDialogTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the root is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeepDialogTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBeepDialogTopActionBinding>inflateInternal(inflater, R.layout.item_beep_dialog_top_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBeepDialogTopActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so the result is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBeepDialogTopActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBeepDialogTopActionBinding>inflateInternal(inflater, R.layout.item_beep_dialog_top_action, null, false, component);
  }

  /**
   * The view must be the root of this layout, because the layout id is passed along to the lookup.
   */
  public static ItemBeepDialogTopActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBeepDialogTopActionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBeepDialogTopActionBinding)bind(component, view, R.layout.item_beep_dialog_top_action);
  }
}
