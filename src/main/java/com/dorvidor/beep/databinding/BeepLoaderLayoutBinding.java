/*
 * Binds beep_loader_layout, a RelativeLayout root with the ImageView srlBeepArrow, the ProgressBar
 * srlBeepProgress and the TextView srlBeepTitle. inflate builds the tree, and bind resolves the
 * three children in that order. A holder exists only when all three are present; otherwise the
 * first missing id is reported.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class BeepLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView srlBeepArrow;

  @NonNull
  public final ProgressBar srlBeepProgress;

  @NonNull
  public final TextView srlBeepTitle;

  private BeepLoaderLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView srlBeepArrow,
      @NonNull ProgressBar srlBeepProgress, @NonNull TextView srlBeepTitle) {
    this.rootView = rootView;
    this.srlBeepArrow = srlBeepArrow;
    this.srlBeepProgress = srlBeepProgress;
    this.srlBeepTitle = srlBeepTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeepLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeepLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent's type produce the root's layout params.
    // addView below then attaches the root when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.beep_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeepLoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup. For example, if srl_beep_progress is missing, the break
      // happens with id equal to R.id.srl_beep_progress and srl_beep_title is never checked.
      id = R.id.srl_beep_arrow;
      ImageView srlBeepArrow = ViewBindings.findChildViewById(rootView, id);
      if (srlBeepArrow == null) {
        break missingId;
      }

      id = R.id.srl_beep_progress;
      ProgressBar srlBeepProgress = ViewBindings.findChildViewById(rootView, id);
      if (srlBeepProgress == null) {
        break missingId;
      }

      id = R.id.srl_beep_title;
      TextView srlBeepTitle = ViewBindings.findChildViewById(rootView, id);
      if (srlBeepTitle == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; any other root type throws ClassCastException even
      // when all children were found.
      return new BeepLoaderLayoutBinding((RelativeLayout) rootView, srlBeepArrow, srlBeepProgress,
          srlBeepTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
