/*
 * Binds the progress container, title text and torch image of the qr_overlay_view layout for a
 * view that hosts them. Unlike the other bindings here, inflate adds the layout's views straight
 * into the given parent and then binds that parent. As a result getRoot returns the parent rather
 * than a separately inflated root. bind looks up the three children by id and throws with the name
 * of the first missing id.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

import java.util.Objects;

public final class QrOverlayViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatImageView torchImageView;

  private QrOverlayViewBinding(@NonNull View rootView, @NonNull LinearLayout progressView,
      @NonNull AppCompatTextView titleTextView, @NonNull AppCompatImageView torchImageView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.titleTextView = titleTextView;
    this.torchImageView = torchImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QrOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it then serves as the
    // root. A null parent fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.qr_overlay_view, parent);
    return bind(parent);
  }

  @NonNull
  public static QrOverlayViewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.torch_image_view;
      AppCompatImageView torchImageView = ViewBindings.findChildViewById(rootView, id);
      if (torchImageView == null) {
        break missingId;
      }

      // rootView is kept as given, without a cast, since the root may be any view that contains
      // the three children.
      return new QrOverlayViewBinding(rootView, progressView, titleTextView, torchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
