/*
 * Holds the views of activity_saved_address: a ConstraintLayout root and the FragmentContainerView
 * address_edit_host inside it. inflate creates the view tree and passes it to bind. bind resolves
 * the child by id and fails fast with a NullPointerException if the layout lacks it.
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

public final class ActivitySavedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addressEditHost;

  private ActivitySavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addressEditHost) {
    this.rootView = rootView;
    this.addressEditHost = addressEditHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_edit_host;
      FragmentContainerView addressEditHost = ViewBindings.findChildViewById(rootView, id);
      if (addressEditHost == null) {
        break missingId;
      }

      // Reached only once the child is found; the cast requires the bound view itself to be a
      // ConstraintLayout.
      return new ActivitySavedAddressBinding((ConstraintLayout) rootView, addressEditHost);
    }
    // getResourceName yields the full package:type/entry name, which reads better in the message
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
