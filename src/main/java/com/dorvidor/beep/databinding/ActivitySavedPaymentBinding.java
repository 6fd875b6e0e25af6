/*
 * Binds activity_saved_payment, exposing its ConstraintLayout root through getRoot and its
 * FragmentContainerView savedPaymentContainer as a public final field. The constructor is private
 * and needs the child already resolved, so instances come only from the static inflate or bind
 * methods.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ActivitySavedPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView savedPaymentContainer;

  private ActivitySavedPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView savedPaymentContainer) {
    this.rootView = rootView;
    this.savedPaymentContainer = savedPaymentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached in every case, and attachment happens through addView when
    // asked for. This way bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_saved_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.savedPaymentContainer;
      // ViewBindings.findChildViewById searches below rootView and skips rootView itself. A null
      // result means the layout has no such id and leads to the exception after the block.
      FragmentContainerView savedPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedPaymentContainer == null) {
        break missingId;
      }

      return new ActivitySavedPaymentBinding((ConstraintLayout) rootView, savedPaymentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
