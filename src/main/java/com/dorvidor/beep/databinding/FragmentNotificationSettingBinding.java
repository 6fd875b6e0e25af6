/*
 * Holds typed references to the notification-settings layout's views. These are an app bar with a
 * back image and title, six switches pairing promotional and news messages with push, email and
 * SMS, their container and an error view. It declares no bindable variable, so it serves purely as
 * a view lookup. The overloads without a component argument add DataBindingUtil's default
 * component and delegate to the deprecated ones, which pass R.layout.fragment_notification_setting
 * to ViewDataBinding. The concrete subclass fills every final field through the protected
 * constructor.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.BaseEmptyView;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final BaseEmptyView errorView;

  @NonNull
  public final AppBarLayout mFragmentAppBar;

  @NonNull
  public final Toolbar mFragmentToolBar;

  @NonNull
  public final AppCompatTextView mTitle;

  @NonNull
  public final SwitchCompat newsEmail;

  @NonNull
  public final SwitchCompat newsPush;

  @NonNull
  public final SwitchCompat newsSms;

  @NonNull
  public final SwitchCompat promotionalEmail;

  @NonNull
  public final SwitchCompat promotionalPush;

  @NonNull
  public final SwitchCompat promotionalSms;

  @NonNull
  public final LinearLayoutCompat settingLayout;

  /**
   * Assigns each view by parameter position. The subclass passes the switches out of slot order
   * (news email from slot 10 before news push from slot 9), so swapping parameters here would wire
   * the wrong switch without any error.
   */
  protected FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, BaseEmptyView errorView,
      AppBarLayout mFragmentAppBar, Toolbar mFragmentToolBar, AppCompatTextView mTitle,
      SwitchCompat newsEmail, SwitchCompat newsPush, SwitchCompat newsSms,
      SwitchCompat promotionalEmail, SwitchCompat promotionalPush, SwitchCompat promotionalSms,
      LinearLayoutCompat settingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.errorView = errorView;
    this.mFragmentAppBar = mFragmentAppBar;
    this.mFragmentToolBar = mFragmentToolBar;
    this.mTitle = mTitle;
    this.newsEmail = newsEmail;
    this.newsPush = newsPush;
    this.newsSms = newsSms;
    this.promotionalEmail = promotionalEmail;
    this.promotionalPush = promotionalPush;
    this.promotionalSms = promotionalSms;
    this.settingLayout = settingLayout;
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root view.
    return ViewDataBinding.<FragmentNotificationSettingBinding>inflateInternal(inflater, R.layout.fragment_notification_setting, null, false, component);
  }

  public static FragmentNotificationSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNotificationSettingBinding)bind(component, view, R.layout.fragment_notification_setting);
  }
}
