package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

/**
 * Typed access to the five views of item_inbox_message. It declares no variables, so callers fill
 * these views themselves.
 */
public abstract class ItemInboxMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ImageView reddotView;

  @NonNull
  public final TextView titleTextView;

  protected ItemInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTextView, AppCompatImageView iconView, TextView messageTextView,
      ImageView reddotView, TextView titleTextView) {
    // _localFieldCount is the number of observable fields this binding watches. The implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.iconView = iconView;
    this.messageTextView = messageTextView;
    this.reddotView = reddotView;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so binding adapters resolve the
    // same way as in every other layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   *             with a second parameter of type {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. Pass false when a parent such as a
    // RecyclerView adds the view later.
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   *             with a first parameter of type {@link DataBindingComponent}
   */
  @NonNull
  @Deprecated
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, null, false, component);
  }

  public static ItemInboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   *             with a second parameter of type {@link DataBindingComponent}
   */
  @Deprecated
  public static ItemInboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_inbox_message. The cast assumes the view is that layout's
    // root.
    return (ItemInboxMessageBinding)bind(component, view, R.layout.item_inbox_message);
  }
}
