/*
 * Gives typed access to the views of the filter cell layout: a name label, a divider, and checked
 * and unchecked images for both a checkbox style and a radio style. inflate always inflates the
 * layout unattached and then, if asked, adds the root to the parent itself before calling bind.
 * bind looks up each required child by id in a fixed order. It builds the binding only when all
 * six children are found; otherwise it throws, naming the first missing id.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemFilterCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkboxChecked;

  @NonNull
  public final ImageView checkboxUnchecked;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final ImageView radioChecked;

  @NonNull
  public final ImageView radioUnchecked;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view is non-null.
   */
  private ItemFilterCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkboxChecked,
      @NonNull ImageView checkboxUnchecked, @NonNull View divider,
      @NonNull TextView filterName, @NonNull ImageView radioChecked,
      @NonNull ImageView radioUnchecked) {
    this.rootView = rootView;
    this.checkboxChecked = checkboxChecked;
    this.checkboxUnchecked = checkboxUnchecked;
    this.divider = divider;
    this.filterName = filterName;
    this.radioChecked = radioChecked;
    this.radioUnchecked = radioUnchecked;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are not resolved against a parent; the caller
    // must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved, and attaching is done
    // by addView below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterCellBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so the code after the block can name it in the
    // error.
    int id;
    // Any break leaves this labeled block, skipping the return and reaching the throw below.
    missingId: {
      id = R.id.checkboxChecked;
      ImageView checkboxChecked = ViewBindings.findChildViewById(rootView, id);
      if (checkboxChecked == null) {
        break missingId;
      }

      id = R.id.checkboxUnchecked;
      ImageView checkboxUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (checkboxUnchecked == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filterName;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.radioChecked;
      ImageView radioChecked = ViewBindings.findChildViewById(rootView, id);
      if (radioChecked == null) {
        break missingId;
      }

      id = R.id.radioUnchecked;
      ImageView radioUnchecked = ViewBindings.findChildViewById(rootView, id);
      if (radioUnchecked == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type fails here
      // with a ClassCastException.
      return new ItemFilterCellBinding((FrameLayout) rootView, checkboxChecked, checkboxUnchecked,
          divider, filterName, radioChecked, radioUnchecked);
    }
    // getResourceName returns the full package:type/name form, so the message identifies the
    // missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
