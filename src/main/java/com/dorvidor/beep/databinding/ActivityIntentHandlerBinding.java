/*
 * View binding for the activity_intent_handler layout, a ConstraintLayout root containing one
 * LaunchAnimView. inflate loads the layout, optionally adds it to the parent, then calls bind.
 * bind finds the animation view by ID, returning the binding or throwing when the view is missing.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.LaunchAnimView;

public final class ActivityIntentHandlerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LaunchAnimView mLocationAnimLayout;

  private ActivityIntentHandlerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LaunchAnimView mLocationAnimLayout) {
    this.rootView = rootView;
    this.mLocationAnimLayout = mLocationAnimLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntentHandlerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntentHandlerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root; adding to the parent is
    // done manually below.
    View root = inflater.inflate(R.layout.activity_intent_handler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntentHandlerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mLocationAnimLayout;
      // findChildViewById is generic, so a view with this ID that is not a LaunchAnimView fails
      // with ClassCastException at this assignment.
      LaunchAnimView mLocationAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLocationAnimLayout == null) {
        break missingId;
      }

      return new ActivityIntentHandlerBinding((ConstraintLayout) rootView, mLocationAnimLayout);
    }
    // Only reached after a null lookup; the ID is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
