package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.R;

/**
 * Typed access to the eight views of item_phonenumber: the country selector row, its code text and
 * arrow icon, the phone input, the required-field text and the tip row. No variables are declared.
 */
public abstract class ItemPhonenumberBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView mDrowIv;

  @NonNull
  public final LinearLayout mPhoneLl;

  @NonNull
  public final EditText phoneTextView;

  @NonNull
  public final TextView requiredTv;

  @NonNull
  public final LinearLayout selectCountry;

  @NonNull
  public final LinearLayout tipLayout;

  protected ItemPhonenumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTextView, ImageView icon, ImageView mDrowIv, LinearLayout mPhoneLl,
      EditText phoneTextView, TextView requiredTv, LinearLayout selectCountry,
      LinearLayout tipLayout) {
    // _localFieldCount is the number of observable fields this binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTextView = codeTextView;
    this.icon = icon;
    this.mDrowIv = mDrowIv;
    this.mPhoneLl = mPhoneLl;
    this.phoneTextView = phoneTextView;
    this.requiredTv = requiredTv;
    this.selectCountry = selectCountry;
    this.tipLayout = tipLayout;
  }

  @NonNull
  public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so adapters resolve consistently
    // with other layouts.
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
  public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Keep it false when a parent adds
    // the view later, or it is added twice.
    return ViewDataBinding.<ItemPhonenumberBinding>inflateInternal(inflater, R.layout.item_phonenumber, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ItemPhonenumberBinding>inflateInternal(inflater, R.layout.item_phonenumber, null, false, component);
  }

  public static ItemPhonenumberBinding bind(@NonNull View view) {
    // Binds an already-inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid compilation errors.
   * @deprecated Use {@link DataBindingUtil#bind(View, DataBindingComponent)}
   *             with a second parameter of type {@link DataBindingComponent}
   */
  @Deprecated
  public static ItemPhonenumberBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_phonenumber. The cast assumes the view is that layout's root.
    return (ItemPhonenumberBinding)bind(component, view, R.layout.item_phonenumber);
  }
}
