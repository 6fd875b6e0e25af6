/*
 * Declares the account-details layout's thirteen view fields and the static entry points that
 * inflate or bind it; the concrete subclass resolves the views by id and passes them to the
 * protected constructor. Each inflate and bind variant ends in ViewDataBinding's inflateInternal
 * or bind with this layout's resource id, using DataBindingUtil's default component when none is
 * supplied.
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

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is final, annotated non-null, and assigned exactly once in the constructor.
   */
  @NonNull
  public final android.widget.RelativeLayout awardTipsView;

  @NonNull
  public final android.widget.TextView birthdayHintView;

  @NonNull
  public final android.widget.TextView birthdayTextView;

  @NonNull
  public final android.widget.RelativeLayout birthdayView;

  @NonNull
  public final android.widget.RelativeLayout emailBorderView;

  /**
   * The subclass casts this slot to AppCompatTextView, so the layout's element must be that type
   * or a subclass, or the cast throws.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView emailErrorTextView;

  @NonNull
  public final android.widget.TextView emailTitleTextView;

  @NonNull
  public final android.widget.EditText mEmailEt;

  @NonNull
  public final android.widget.EditText mLastNamEt;

  @NonNull
  public final android.widget.EditText mNamEt;

  @NonNull
  public final android.widget.TextView mPhoneNumTv;

  @NonNull
  public final android.widget.ProgressBar mProgressBar;

  @NonNull
  public final android.widget.Button saveButton;

  /**
   * The order of the view parameters is the contract with the subclass, which passes array slots
   * in this exact sequence, for example slot 11 first as awardTipsView; views of the same type
   * could be swapped without any compile error.
   */
  protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout awardTipsView,
      android.widget.TextView birthdayHintView,
      android.widget.TextView birthdayTextView,
      android.widget.RelativeLayout birthdayView,
      android.widget.RelativeLayout emailBorderView,
      androidx.appcompat.widget.AppCompatTextView emailErrorTextView,
      android.widget.TextView emailTitleTextView,
      android.widget.EditText mEmailEt,
      android.widget.EditText mLastNamEt,
      android.widget.EditText mNamEt,
      android.widget.TextView mPhoneNumTv,
      android.widget.ProgressBar mProgressBar,
      android.widget.Button saveButton) {
    // The subclass passes 0, so the base class reserves no observable slots for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.awardTipsView = awardTipsView;
    this.birthdayHintView = birthdayHintView;
    this.birthdayTextView = birthdayTextView;
    this.birthdayView = birthdayView;
    this.emailBorderView = emailBorderView;
    this.emailErrorTextView = emailErrorTextView;
    this.emailTitleTextView = emailTitleTextView;
    this.mEmailEt = mEmailEt;
    this.mLastNamEt = mLastNamEt;
    this.mNamEt = mNamEt;
    this.mPhoneNumTv = mPhoneNumTv;
    this.mProgressBar = mProgressBar;
    this.saveButton = saveButton;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the new tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload takes the component as Object; inflateInternal receives it
    // unchanged, together with this layout's id.
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the Object-component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root element's layout params are not resolved against any container.
    return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, null, false, component);
  }

  public static FragmentAccountDetailsBinding bind(@NonNull View view) {
    // Binds an existing view tree instead of inflating one.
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
  public static FragmentAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the generic bind producing a binding for this layout id.
    return (FragmentAccountDetailsBinding)bind(component, view, R.layout.fragment_account_details);
  }
}
