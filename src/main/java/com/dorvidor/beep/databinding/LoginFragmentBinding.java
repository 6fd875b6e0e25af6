/*
 * Exposes the seven named views of the login_fragment layout, among them the phone-entry widget,
 * the error and policy texts and the login button. It offers static factories that inflate that
 * layout or bind to a view already built from it. Component-free overloads fill in
 * DataBindingUtil.getDefaultComponent() and defer to the component-taking overloads. Only those
 * overloads pass R.layout.login_fragment to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. LoginFragmentBindingImpl supplies the views through the protected
 * constructor.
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

public abstract class LoginFragmentBinding extends ViewDataBinding {
  /**
   * Every field here is final and set exactly once by the constructor, so each points at the same
   * view for the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView errorTextView;

  @NonNull
  public final android.widget.Button loginButton;

  @NonNull
  public final android.widget.ImageView mBackIv;

  @NonNull
  public final android.widget.ImageView phoneIcon;

  /**
   * Typed as the project's own PhoneNumberView widget, so callers get its specific methods without
   * casting.
   */
  @NonNull
  public final com.dorvidor.beep.ui.widgets.PhoneNumberView phoneNumberView;

  @NonNull
  public final android.widget.TextView policyTextView;

  /**
   * This ScrollView is a named child of the layout; the root view itself is a separate
   * LinearLayout held only by the subclass.
   */
  @NonNull
  public final android.widget.ScrollView rootScrollLayout;

  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorTextView,
      android.widget.Button loginButton,
      android.widget.ImageView mBackIv,
      android.widget.ImageView phoneIcon,
      com.dorvidor.beep.ui.widgets.PhoneNumberView phoneNumberView,
      android.widget.TextView policyTextView,
      android.widget.ScrollView rootScrollLayout) {
    // The superclass is set up first; the seven references then follow in the same order as the
    // parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.loginButton = loginButton;
    this.mBackIv = mBackIv;
    this.phoneIcon = phoneIcon;
    this.phoneNumberView = phoneNumberView;
    this.policyTextView = policyTextView;
    this.rootScrollLayout = rootScrollLayout;
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Root only lends layout params unless attachToRoot is true, in which case the inflated tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding typed as this abstract class whichever subclass inflateInternal builds.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller must insert the returned root view into a hierarchy,
    // for example as a fragment's view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.login_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  public static LoginFragmentBinding bind(@NonNull View view) {
    // Binds with the default component via the overload that passes R.layout.login_fragment.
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
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns to this class.
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
