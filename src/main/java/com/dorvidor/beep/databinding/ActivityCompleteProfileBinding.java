/*
 * View binding for the activity_complete_profile layout, a ConstraintLayout root containing one
 * FragmentContainerView. inflate builds the view tree, optionally adds it to the parent, and
 * passes the root to bind. bind resolves the container by ID and throws when it is absent.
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

public final class ActivityCompleteProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView completeProfileContainer;

  private ActivityCompleteProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView completeProfileContainer) {
    this.rootView = rootView;
    this.completeProfileContainer = completeProfileContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation, so the view returned is the layout root that
    // bind expects, not the parent.
    View root = inflater.inflate(R.layout.activity_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteProfileBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and reaches the exception code, so a
    // binding is only built when the container was found.
    missingId: {
      id = R.id.completeProfileContainer;
      FragmentContainerView completeProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCompleteProfileBinding((ConstraintLayout) rootView,
          completeProfileContainer);
    }
    // getResourceName turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
