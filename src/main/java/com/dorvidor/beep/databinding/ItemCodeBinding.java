/*
 * View binding for the code row: inflate creates it from R.layout.item_code, and bind looks up the
 * code text, the icon and the name text by id under the ConstraintLayout root. The first lookup
 * that fails ends the search and raises a NullPointerException naming that id.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView mNameTv;

  private ItemCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView codeTextView,
      @NonNull ImageView icon, @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.codeTextView = codeTextView;
    this.icon = icon;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row stays detached and its XML layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so bind receives the row root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that failed.
    missingId: {
      id = R.id.codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      // The icon id comes from the coil.gif R class rather than the app's R.
      id = coil.gif.R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException.
      return new ItemCodeBinding((ConstraintLayout) rootView, codeTextView, icon, mNameTv);
    }
    // getResourceName turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
