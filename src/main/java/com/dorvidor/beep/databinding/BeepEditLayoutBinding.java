/*
 * Binds beep_edit_layout, a RelativeLayout root with the TextViews mTitle and requiredTv, the
 * ImageView mIcon and the EditText mContent. bind resolves those four by id and stops at the first
 * missing one, while mPhoneNumRl is the root itself. The holder therefore exposes the root twice:
 * through getRoot and as mPhoneNumRl.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class BeepEditLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mContent;

  @NonNull
  public final ImageView mIcon;

  /**
   * Same instance as rootView.
   */
  @NonNull
  public final RelativeLayout mPhoneNumRl;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView requiredTv;

  private BeepEditLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText mContent,
      @NonNull ImageView mIcon, @NonNull RelativeLayout mPhoneNumRl, @NonNull TextView mTitle,
      @NonNull TextView requiredTv) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mIcon = mIcon;
    this.mPhoneNumRl = mPhoneNumRl;
    this.mTitle = mTitle;
    this.requiredTv = requiredTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeepEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeepEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beep_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root has already been added to parent, yet bind still
    // receives the inflated root rather than parent.
    return bind(root);
  }

  @NonNull
  public static BeepEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mContent;
      EditText mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mIcon;
      ImageView mIcon = ViewBindings.findChildViewById(rootView, id);
      if (mIcon == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup, since findChildViewById never returns the
      // starting view. It sits between lookups but cannot trigger the missing-id path.
      RelativeLayout mPhoneNumRl = (RelativeLayout) rootView;

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Last check: reaching the return means all four children were found.
      id = R.id.requiredTv;
      TextView requiredTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field; both casts succeed or fail together.
      return new BeepEditLayoutBinding((RelativeLayout) rootView, mContent, mIcon, mPhoneNumRl,
          mTitle, requiredTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
