/*
 * View binding for the activity_location_picker layout, a ConstraintLayout root holding a
 * FragmentContainerView. inflate builds and optionally attaches the tree, then passes the root to
 * bind. bind resolves the container by ID and throws a NullPointerException naming the ID if the
 * container is absent.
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

public final class ActivityLocationPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView locationContainer;

  private ActivityLocationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView locationContainer) {
    this.rootView = rootView;
    this.locationContainer = locationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_location_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the binding wraps the same root view whether or not it was
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.locationContainer;
      // The lookup searches beneath rootView and returns null when no view there carries this ID.
      FragmentContainerView locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      return new ActivityLocationPickerBinding((ConstraintLayout) rootView, locationContainer);
    }
    // Shared failure path: the numeric ID becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
