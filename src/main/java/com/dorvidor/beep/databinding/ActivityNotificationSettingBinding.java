/*
 * View binding for the activity_notification_setting layout, a ConstraintLayout root with one
 * FragmentContainerView. inflate loads the layout, optionally attaches it, and calls bind. bind
 * finds the container by ID and either constructs the binding or throws an exception that names
 * the missing view.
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

public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView notificationSettingContainer;

  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView notificationSettingContainer) {
    this.rootView = rootView;
    this.notificationSettingContainer = notificationSettingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block on a failed lookup skips the constructor and reaches the shared
    // error code.
    missingId: {
      id = R.id.notificationSettingContainer;
      FragmentContainerView notificationSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView,
          notificationSettingContainer);
    }
    // Converts the ID to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
