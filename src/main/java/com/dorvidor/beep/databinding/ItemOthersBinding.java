/*
 * View binding for a layout whose root is itself a TextView. That one view serves as both the root
 * and the mOthersName field.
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

public final class ItemOthersBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mOthersName;

  private ItemOthersBinding(@NonNull TextView rootView, @NonNull TextView mOthersName) {
    this.rootView = rootView;
    this.mOthersName = mOthersName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the TextView root for bind; attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOthersBinding bind(@NonNull View rootView) {
    // An explicit check, because the annotation alone does not stop a Java caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: mOthersName is the root view itself, so changing it changes the
    // root.
    TextView mOthersName = (TextView) rootView;

    // Both constructor arguments are the same object; the cast throws ClassCastException if the
    // root is not a TextView.
    return new ItemOthersBinding((TextView) rootView, mOthersName);
  }
}
