/*
 * View binding for the order list item. inflate builds the layout unattached, optionally adds it
 * to the parent, and passes its root to bind. bind resolves twelve required views one by one in a
 * fixed order and only then calls the private constructor, which stores them in public final
 * fields for the caller. If any lookup fails, bind throws a NullPointerException naming the first
 * missing id instead of returning a partly filled binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.rc.RCFrameLayout;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView cancelledText;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final RCFrameLayout logoImageViewContainer;

  @NonNull
  public final ConstraintLayout mContentCl;

  @NonNull
  public final TextView mDetailTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final AppCompatTextView mTypeTv;

  @NonNull
  public final FrameLayout reorderButton;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final LottieAnimationView statusLottieIcon;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so bind is the only way to create a binding, and it guarantees that none of the
   * arguments is null.
   */
  private ItemOrderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView cancelledText, @NonNull ImageView logoImageView,
      @NonNull RCFrameLayout logoImageViewContainer, @NonNull ConstraintLayout mContentCl,
      @NonNull TextView mDetailTv, @NonNull TextView mTimeTv, @NonNull AppCompatTextView mTypeTv,
      @NonNull FrameLayout reorderButton, @NonNull FrameLayout statusBar,
      @NonNull ImageView statusIcon, @NonNull LottieAnimationView statusLottieIcon,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.cancelledText = cancelledText;
    this.logoImageView = logoImageView;
    this.logoImageViewContainer = logoImageViewContainer;
    this.mContentCl = mContentCl;
    this.mDetailTv = mDetailTv;
    this.mTimeTv = mTimeTv;
    this.mTypeTv = mTypeTv;
    this.reorderButton = reorderButton;
    this.statusBar = statusBar;
    this.statusIcon = statusIcon;
    this.statusLottieIcon = statusLottieIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the item's own root; attaching
    // follows as a separate step.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id being searched. The order of the
    // checks decides which id is reported: if both cancelled_text and status_text are missing, the
    // message names cancelled_text.
    missingId: {
      id = R.id.cancelled_text;
      AppCompatTextView cancelledText = ViewBindings.findChildViewById(rootView, id);
      if (cancelledText == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.logo_image_view_container;
      // The result type comes from the assignment, so a view with this id but of a different class
      // fails with a ClassCastException rather than returning null.
      RCFrameLayout logoImageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (logoImageViewContainer == null) {
        break missingId;
      }

      id = R.id.mContentCl;
      ConstraintLayout mContentCl = ViewBindings.findChildViewById(rootView, id);
      if (mContentCl == null) {
        break missingId;
      }

      id = R.id.mDetailTv;
      TextView mDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (mDetailTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTypeTv;
      AppCompatTextView mTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTv == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      FrameLayout reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.status_bar;
      FrameLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_lottie_icon;
      // The status icon can be a LottieAnimationView as well as the plain statusIcon image; both
      // must exist in the layout.
      LottieAnimationView statusLottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusLottieIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast assumes the layout's root is a
      // FrameLayout.
      return new ItemOrderBinding((FrameLayout) rootView, cancelledText, logoImageView,
          logoImageViewContainer, mContentCl, mDetailTv, mTimeTv, mTypeTv, reorderButton, statusBar,
          statusIcon, statusLottieIcon, statusText);
    }
    // Resolves the id to its full resource name, such as "com.dorvidor.beep:id/status_text", for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a broken layout fails during inflate or bind without
    // the caller declaring anything.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
