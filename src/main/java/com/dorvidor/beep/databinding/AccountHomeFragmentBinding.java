/*
 * Data binding for the account_home_fragment layout. It exposes the laid-out views as final fields
 * and holds two bindable view models, an AccountViewModel and a SharedViewModel. The setters are
 * abstract, so a subclass does the binding work, while the getters only read the protected fields.
 * The static inflate and bind methods create an instance either by inflating the layout or by
 * wrapping an existing view, all through ViewDataBinding with DataBindingUtil's default component
 * unless one is passed.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.account.AccountViewModel;
import com.dorvidor.beep.ui.base.SharedViewModel;

public abstract class AccountHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UnloginLayoutBinding include;

  @NonNull
  public final TextView mLogOutTv;

  @NonNull
  public final LinearLayout mUnLoginLl;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final RecyclerView settingRv;

  @NonNull
  public final View topBack;

  @Bindable
  protected AccountViewModel mVm;

  @Bindable
  protected SharedViewModel mSharedVm;

  protected AccountHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnloginLayoutBinding include, TextView mLogOutTv, LinearLayout mUnLoginLl,
      TextView phoneNumber, RecyclerView settingRv, View topBack) {
    // _localFieldCount goes straight to ViewDataBinding, and the remaining arguments are stored
    // unchanged in the matching view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.mLogOutTv = mLogOutTv;
    this.mUnLoginLl = mUnLoginLl;
    this.phoneNumber = phoneNumber;
    this.settingRv = settingRv;
    this.topBack = topBack;
  }

  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  public abstract void setSharedVm(@Nullable SharedViewModel sharedVm);

  @Nullable
  public SharedViewModel getSharedVm() {
    return mSharedVm;
  }

  @NonNull
  public static AccountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload, filling in DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.account_home_fragment and returns its binding;
    // attachToParent decides whether the root is added to parent.
    return ViewDataBinding.<AccountHomeFragmentBinding>inflateInternal(inflater, R.layout.account_home_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static AccountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is inflated without being attached to any
    // container.
    return ViewDataBinding.<AccountHomeFragmentBinding>inflateInternal(inflater, R.layout.account_home_fragment, null, false, component);
  }

  @NonNull
  public static AccountHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from account_home_fragment; the cast
    // assumes the view came from that layout.
    return (AccountHomeFragmentBinding)bind(component, view, R.layout.account_home_fragment);
  }
}
