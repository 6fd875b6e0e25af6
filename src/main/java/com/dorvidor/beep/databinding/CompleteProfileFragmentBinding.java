/*
 * Declares typed, final references to the views of the complete_profile_fragment layout and the
 * static entry points that create them. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with R.layout.complete_profile_fragment, and the bind overloads
 * lead to ViewDataBinding.bind with the same layout id. Both fill in DataBindingUtil's default
 * component when none is given. The concrete subclass supplies the views through the protected
 * constructor, and each field is assigned there once and never changes.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidor.beep.R;

/**
 * Abstract, so callers work through this type while the subclass does the view lookup and the
 * dirty-flag tracking.
 */
public abstract class CompleteProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout awardTipsView;

  @NonNull
  public final TextView birthdayHintView;

  @NonNull
  public final TextView birthdayTextView;

  @NonNull
  public final LinearLayout birthdayTitleView;

  @NonNull
  public final RelativeLayout birthdayView;

  @NonNull
  public final RelativeLayout emailBorderView;

  @NonNull
  public final AppCompatTextView emailErrorTextView;

  @NonNull
  public final TextView emailTitleTextView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final EditText mEmailEt;

  @NonNull
  public final LinearLayout mEmailTipTv;

  @NonNull
  public final AppBarLayout mFragmentAppBar;

  @NonNull
  public final EditText mLastNamEt;

  @NonNull
  public final RelativeLayout mLastNameRl;

  @NonNull
  public final LinearLayout mLastNameTv;

  @NonNull
  public final EditText mNamEt;

  @NonNull
  public final RelativeLayout mNameRl;

  @NonNull
  public final LinearLayout mNameTv;

  @NonNull
  public final RelativeLayout mProfileRl;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final AppCompatTextView mSkipTv;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final View reservedView;

  @NonNull
  public final Button saveButton;

  /**
   * Takes the views in the order of the fields, sorted by name with capitals first, which is how
   * the subclass knows which array slot goes where. _localFieldCount passes straight to
   * ViewDataBinding, and the subclass passes 0.
   */
  protected CompleteProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout awardTipsView, TextView birthdayHintView, TextView birthdayTextView,
      LinearLayout birthdayTitleView, RelativeLayout birthdayView, RelativeLayout emailBorderView,
      AppCompatTextView emailErrorTextView, TextView emailTitleTextView,
      RelativeLayout headerView, EditText mEmailEt, LinearLayout mEmailTipTv,
      AppBarLayout mFragmentAppBar, EditText mLastNamEt, RelativeLayout mLastNameRl,
      LinearLayout mLastNameTv, EditText mNamEt, RelativeLayout mNameRl, LinearLayout mNameTv,
      RelativeLayout mProfileRl, ProgressBar mProgressBar, AppCompatTextView mSkipTv,
      AppCompatTextView mTitle, View reservedView, Button saveButton) {
    // The superclass must be built first, so each view field below is set only after
    // ViewDataBinding holds the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTipsView = awardTipsView;
    this.birthdayHintView = birthdayHintView;
    this.birthdayTextView = birthdayTextView;
    this.birthdayTitleView = birthdayTitleView;
    this.birthdayView = birthdayView;
    this.emailBorderView = emailBorderView;
    this.emailErrorTextView = emailErrorTextView;
    this.emailTitleTextView = emailTitleTextView;
    this.headerView = headerView;
    this.mEmailEt = mEmailEt;
    this.mEmailTipTv = mEmailTipTv;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mLastNamEt = mLastNamEt;
    this.mLastNameRl = mLastNameRl;
    this.mLastNameTv = mLastNameTv;
    this.mNamEt = mNamEt;
    this.mNameRl = mNameRl;
    this.mNameTv = mNameTv;
    this.mProfileRl = mProfileRl;
    this.mProgressBar = mProgressBar;
    this.mSkipTv = mSkipTv;
    this.mTitle = mTitle;
    this.reservedView = reservedView;
    this.saveButton = saveButton;
  }

  /**
   * The form to call, because the four-argument overload it forwards to is deprecated; it supplies
   * the default component itself.
   */
  @NonNull
  public static CompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.complete_profile_fragment under root, attaching it only
    // when attachToRoot is true, and returns the binding made for it, typed by the explicit type
    // argument.
    return ViewDataBinding.<CompleteProfileFragmentBinding>inflateInternal(inflater, R.layout.complete_profile_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated two-argument form with the default component, so the view is
    // neither given a parent nor attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout params come only from the
    // layout file, and the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<CompleteProfileFragmentBinding>inflateInternal(inflater, R.layout.complete_profile_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CompleteProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id; its result is a general
    // ViewDataBinding, hence the cast.
    return (CompleteProfileFragmentBinding)bind(component, view, R.layout.complete_profile_fragment);
  }
}
