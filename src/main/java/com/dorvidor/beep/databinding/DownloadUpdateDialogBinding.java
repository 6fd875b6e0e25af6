/*
 * Exposes the download update dialog's layout with one typed field, its progress bar. It provides
 * inflate and bind entry points for R.layout.download_update_dialog. The short overloads supply
 * the default component and delegate to the longer ones, so every path ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The subclass finds the progress
 * bar and passes it to the constructor, which stores it once.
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

public abstract class DownloadUpdateDialogBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is set once from the inflated layout and read directly by callers.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes its tracking of observed
   * fields from it.
   */
  protected DownloadUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

  @NonNull
  public static DownloadUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_update_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DownloadUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the views are added to root. With false, root only supplies layout
    // params and may be null.
    return ViewDataBinding.<DownloadUpdateDialogBinding>inflateInternal(inflater, R.layout.download_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.download_update_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DownloadUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the dialog's root view is returned detached.
    return ViewDataBinding.<DownloadUpdateDialogBinding>inflateInternal(inflater, R.layout.download_update_dialog, null, false, component);
  }

  public static DownloadUpdateDialogBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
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
  public static DownloadUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind selects the binding for this layout id, and the cast narrows it to this type.
    return (DownloadUpdateDialogBinding)bind(component, view, R.layout.download_update_dialog);
  }
}
