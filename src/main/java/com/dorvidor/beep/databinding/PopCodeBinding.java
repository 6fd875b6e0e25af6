/*
 * Binds the pop_code layout, rooted in a RelativeLayout, to typed references for two text views, a
 * LinearLayout and a RecyclerView. Both inflate methods inflate the layout and hand its root to
 * bind. bind looks up each child by id and builds the instance only when all four are found.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class PopCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final LinearLayout mCodeLl;

  @NonNull
  public final RecyclerView mCodeRv;

  @NonNull
  public final TextView mConfirmTv;

  private PopCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView mCancelTv,
      @NonNull LinearLayout mCodeLl, @NonNull RecyclerView mCodeRv,
      @NonNull TextView mConfirmTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mCodeLl = mCodeLl;
    this.mCodeRv = mCodeRv;
    this.mConfirmTv = mConfirmTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout parameters. The root is
    // added by hand afterwards, which means parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pop_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCodeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each lookup stores its id first, so a break leaves the id of the first view that was not
    // found. For example, if mCodeLl is missing, id still holds R.id.mCodeLl when the block is
    // left.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mCodeLl;
      LinearLayout mCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (mCodeLl == null) {
        break missingId;
      }

      id = R.id.mCodeRv;
      RecyclerView mCodeRv = ViewBindings.findChildViewById(rootView, id);
      if (mCodeRv == null) {
        break missingId;
      }

      id = R.id.mConfirmTv;
      TextView mConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout, matching the return type of
      // getRoot.
      return new PopCodeBinding((RelativeLayout) rootView, mCancelTv, mCodeLl, mCodeRv, mConfirmTv);
    }
    // Reached only through a break. Turning the id into its resource name lets the exception say
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
