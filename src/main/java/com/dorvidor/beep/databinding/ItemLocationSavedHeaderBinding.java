/*
 * View binding for a layout whose root is a single TextView. No children are looked up, so the
 * binding just wraps that root.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.beep.R;

public final class ItemLocationSavedHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLocationSavedHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationSavedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSavedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout's root for bind; passing true for attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_location_saved_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSavedHeaderBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a Java caller from passing null, so the check throws
    // early with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the whole binding; the cast throws ClassCastException if the layout's root is
    // not a TextView.
    return new ItemLocationSavedHeaderBinding((TextView) rootView);
  }
}
