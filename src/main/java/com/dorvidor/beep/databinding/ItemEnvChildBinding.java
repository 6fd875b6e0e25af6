/*
 * Binds the item_env_child layout, whose LinearLayout root must contain one TextView, mChildTv;
 * inflate builds the tree and bind finds the text view by id or throws.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemEnvChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mChildTv;

  private ItemEnvChildBinding(@NonNull LinearLayout rootView, @NonNull TextView mChildTv) {
    this.rootView = rootView;
    this.mChildTv = mChildTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params, then attached afterwards and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_env_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the text view is absent, control leaves the labelled block and the exception below
      // names this id's resource.
      id = R.id.mChildTv;
      TextView mChildTv = ViewBindings.findChildViewById(rootView, id);
      if (mChildTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new ItemEnvChildBinding((LinearLayout) rootView, mChildTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
