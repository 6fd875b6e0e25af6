/*
 * Gives typed access to a filter tab's views: its label text and two icons, one for the arrow and
 * one for sorting. inflate inflates the layout unattached, adds the root to the parent if asked,
 * and then calls bind. bind finds the arrow, the text and the sort icon by id in that order. It
 * throws, naming the first one missing; otherwise it returns a binding whose root is the tab's
 * LinearLayout.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemFilterTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIconView;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final ImageView sortIconView;

  /**
   * The constructor is private, so every instance comes from bind with all three views already
   * found.
   */
  private ItemFilterTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIconView,
      @NonNull TextView filterText, @NonNull ImageView sortIconView) {
    this.rootView = rootView;
    this.arrowIconView = arrowIconView;
    this.filterText = filterText;
    this.sortIconView = sortIconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent resolves layout params without attaching; addView does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterTabBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the error after the block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.arrowIconView;
      ImageView arrowIconView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconView == null) {
        break missingId;
      }

      id = R.id.filterText;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.sortIconView;
      ImageView sortIconView = ViewBindings.findChildViewById(rootView, id);
      if (sortIconView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout, matching the type returned by
      // getRoot.
      return new ItemFilterTabBinding((LinearLayout) rootView, arrowIconView, filterText,
          sortIconView);
    }
    // getResourceName turns the failing id into its full package:type/name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
