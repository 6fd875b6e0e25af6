/*
 * Declares the view fields of the OTP screen, including the included vertical title bar binding,
 * and the static inflate and bind entry points for the otp_fragment layout. Overloads without a
 * component substitute DataBindingUtil's default component and forward to the overload that passes
 * the layout id to the data binding library. The library creates the concrete subclass, which
 * supplies every view to the protected constructor.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvidor.beep.ui.widgets.PinEntryEditText;

public abstract class OtpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final AppCompatTextView errorTextView;

  /**
   * PinEntryEditText is an app widget class; the layout must declare this type for the cast to it
   * to succeed.
   */
  @NonNull
  public final PinEntryEditText mCodeEt;

  @NonNull
  public final Button mContinueBtn;

  @NonNull
  public final TextView mOtpTipTv;

  @NonNull
  public final TextView mOtpTv;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView policyTextView;

  @NonNull
  public final ScrollView rootScrollLayout;

  /**
   * A binding for the included title bar layout rather than a view; its views are reached through
   * its own fields.
   */
  @NonNull
  public final TitlebarLayoutVerticalBinding titleLayout;

  @NonNull
  public final TextView whatsAppOtpTv;

  /**
   * Eleven views follow the local field count. Several share the TextView type, so passing two of
   * them in swapped order still compiles but puts views in the wrong fields.
   */
  protected OtpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countdownTv, AppCompatTextView errorTextView, PinEntryEditText mCodeEt,
      Button mContinueBtn, TextView mOtpTipTv, TextView mOtpTv, ImageView phoneIcon,
      TextView policyTextView, ScrollView rootScrollLayout, TitlebarLayoutVerticalBinding titleLayout,
      TextView whatsAppOtpTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownTv = countdownTv;
    this.errorTextView = errorTextView;
    this.mCodeEt = mCodeEt;
    this.mContinueBtn = mContinueBtn;
    this.mOtpTipTv = mOtpTipTv;
    this.mOtpTv = mOtpTv;
    this.phoneIcon = phoneIcon;
    this.policyTextView = policyTextView;
    this.rootScrollLayout = rootScrollLayout;
    this.titleLayout = titleLayout;
    this.whatsAppOtpTv = whatsAppOtpTv;
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot with a null root leaves nothing to attach to, so the caller receives the root
    // unattached.
    return ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, com.dorvidor.beep.R.layout.otp_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This matches the four-argument form with no parent and no attaching.
    return ViewDataBinding.<OtpFragmentBinding>inflateInternal(inflater, com.dorvidor.beep.R.layout.otp_fragment, null, false, component);
  }

  public static OtpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from otp_fragment, the layout this call names.
    return (OtpFragmentBinding)bind(component, view, com.dorvidor.beep.R.layout.otp_fragment);
  }
}
