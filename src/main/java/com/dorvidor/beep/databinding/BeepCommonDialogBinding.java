/*
 * Binds the beep_common_dialog layout: a CardView root holding the TextViews mTitleTv, mContentTv,
 * mCancelTv and mSubmitTv and the View mDialogDivider. bind checks the five children in a fixed
 * order inside a labeled block and stops at the first absent one. The layout must therefore define
 * all of them before any binding is produced.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class BeepCommonDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mContentTv;

  /**
   * Typed only as View, so it offers no widget-specific methods.
   */
  @NonNull
  public final View mDialogDivider;

  @NonNull
  public final TextView mSubmitTv;

  @NonNull
  public final TextView mTitleTv;

  private BeepCommonDialogBinding(@NonNull CardView rootView, @NonNull CardView dialogCard,
      @NonNull TextView mCancelTv, @NonNull TextView mContentTv, @NonNull View mDialogDivider,
      @NonNull TextView mSubmitTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.dialogCard = dialogCard;
    this.mCancelTv = mCancelTv;
    this.mContentTv = mContentTv;
    this.mDialogDivider = mDialogDivider;
    this.mSubmitTv = mSubmitTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeepCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeepCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beep_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeepCommonDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is the root itself, taken by cast because findChildViewById skips the view it
      // starts from. A root that is not a CardView throws ClassCastException here.
      CardView dialogCard = (CardView) rootView;

      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      // Checks run in field order. For example, if both mSubmitTv and mTitleTv were absent, the
      // break at mSubmitTv leaves id on it, so only mSubmitTv is named.
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDialogDivider;
      View mDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (mDialogDivider == null) {
        break missingId;
      }

      id = R.id.mSubmitTv;
      TextView mSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (mSubmitTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new BeepCommonDialogBinding((CardView) rootView, dialogCard, mCancelTv, mContentTv,
          mDialogDivider, mSubmitTv, mTitleTv);
    }
    // Resolved to a readable package:type/entry name only on this failure path, after the labeled
    // block has been left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
