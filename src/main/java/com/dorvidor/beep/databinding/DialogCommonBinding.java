/*
 * Holds typed references to the views of the dialog_common layout, whose CardView root also serves
 * as dialogCard. inflate inflates the layout without attaching, adds it to parent if asked and
 * calls bind. bind casts the root, then finds five required children by id in a fixed order and
 * builds the binding only when all are present.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same CardView as rootView, which getRoot returns.
   */
  @NonNull
  public final CardView dialogCard;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final View mDialogDivider;

  @NonNull
  public final TextView mSubmitTv;

  @NonNull
  public final TextView mTitleTv;

  private DialogCommonBinding(@NonNull CardView rootView, @NonNull CardView dialogCard,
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
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind receives the layout's own CardView rather than the parent.
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported.
    int id;
    missingId: {
      // Cast first and outside the id checks, so a root that is not a CardView throws
      // ClassCastException instead of a missing-view error.
      CardView dialogCard = (CardView) rootView;

      // The checks run in this order and stop at the first gap: if both mCancelTv and mTitleTv are
      // absent, the error names mCancelTv.
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, R.id.mCancelTv);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, R.id.mContentTv);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDialogDivider;
      View mDialogDivider = ViewBindings.findChildViewById(rootView, R.id.mDialogDivider);
      if (mDialogDivider == null) {
        break missingId;
      }

      id = R.id.mSubmitTv;
      TextView mSubmitTv = ViewBindings.findChildViewById(rootView, R.id.mSubmitTv);
      if (mSubmitTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, R.id.mTitleTv);
      if (mTitleTv == null) {
        break missingId;
      }

      return new DialogCommonBinding((CardView) rootView, dialogCard, mCancelTv, mContentTv,
          mDialogDivider, mSubmitTv, mTitleTv);
    }
    // id still holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
