/*
 * Declares the account-deletion layout's view fields and static entry points that inflate or bind
 * it; a concrete subclass fills the fields from its resolved view array. Every inflate and bind
 * variant funnels into ViewDataBinding's inflateInternal or bind with this layout's resource id,
 * using DataBindingUtil's default component when none is given.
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

public abstract class FragmentAccountDeletionBinding extends ViewDataBinding {
  /**
   * These view fields are final and set once by the constructor from the slots the subclass
   * resolves by id.
   */
  @NonNull
  public final android.widget.Button confirmButton;

  @NonNull
  public final android.widget.EditText feedbackComment;

  @NonNull
  public final android.widget.LinearLayout feedbackOptionsContainer;

  /**
   * Parameter order must match the order in which the subclass passes its array slots; swapping
   * two views of the same type would compile but wire the wrong view.
   */
  protected FragmentAccountDeletionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button confirmButton,
      android.widget.EditText feedbackComment,
      android.widget.LinearLayout feedbackOptionsContainer) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 0 for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.feedbackComment = feedbackComment;
    this.feedbackOptionsContainer = feedbackOptionsContainer;
  }

  @NonNull
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; the inflated tree is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_deletion, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_account_deletion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_account_deletion, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentAccountDeletionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountDeletionBinding>inflateInternal(inflater, R.layout.fragment_account_deletion, null, false, component);
  }

  public static FragmentAccountDeletionBinding bind(@NonNull View view) {
    // Wraps an already-inflated view tree instead of inflating a new one.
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
  public static FragmentAccountDeletionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the generic bind returning a binding created for this layout id.
    return (FragmentAccountDeletionBinding)bind(component, view, R.layout.fragment_account_deletion);
  }
}
