/*
 * Gives typed access to the filter dialog's bottom action bar, with its apply button, reset label
 * and the bar itself. inflate inflates the layout unattached, adds it to the parent if asked, and
 * then calls bind. bind looks up the apply view and then the reset view by id. It throws, naming
 * the first id that is missing, and otherwise returns the binding.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemFilterDialogBottomActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButtonView;

  @NonNull
  public final LinearLayout bottomAction;

  @NonNull
  public final TextView resetButtonView;

  /**
   * The constructor is private; only bind creates instances, and only after both lookups have
   * succeeded.
   */
  private ItemFilterDialogBottomActionBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButtonView, @NonNull LinearLayout bottomAction,
      @NonNull TextView resetButtonView) {
    this.rootView = rootView;
    this.applyButtonView = applyButtonView;
    this.bottomAction = bottomAction;
    this.resetButtonView = resetButtonView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterDialogBottomActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterDialogBottomActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent resolves the root's layout params, and attaching happens separately; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_dialog_bottom_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterDialogBottomActionBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the throw after the block can report which view is
    // missing.
    int id;
    missingId: {
      id = R.id.applyButtonView;
      Button applyButtonView = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonView == null) {
        break missingId;
      }

      // bottomAction is the root itself, not a child lookup, so it cannot be missing; rootView and
      // bottomAction refer to the same LinearLayout.
      LinearLayout bottomAction = (LinearLayout) rootView;

      id = R.id.resetButtonView;
      TextView resetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonView == null) {
        break missingId;
      }

      return new ItemFilterDialogBottomActionBinding((LinearLayout) rootView, applyButtonView,
          bottomAction, resetButtonView);
    }
    // Reached only by a break, and it reports the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
