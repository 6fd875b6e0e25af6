/*
 * View binding for the account-deletion feedback row. inflate builds the row from its layout, and
 * bind finds the checkbox image and the name text by id, throwing a NullPointerException that
 * names the first id it cannot find. The root LinearLayout is returned both by getRoot and as
 * feedbackContainer.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemAccountDeletionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView feedbackCheckbox;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final AppCompatTextView feedbackName;

  private ItemAccountDeletionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView feedbackCheckbox, @NonNull LinearLayout feedbackContainer,
      @NonNull AppCompatTextView feedbackName) {
    this.rootView = rootView;
    this.feedbackCheckbox = feedbackCheckbox;
    this.feedbackContainer = feedbackContainer;
    this.feedbackName = feedbackName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountDeletionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountDeletionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so bind always gets the
    // row root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_account_deletion_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountDeletionFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // the code after the block turns that id into a resource name for the error.
    missingId: {
      id = R.id.feedbackCheckbox;
      ImageView feedbackCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCheckbox == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than looked up, so a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout feedbackContainer = (LinearLayout) rootView;

      id = R.id.feedbackName;
      AppCompatTextView feedbackName = ViewBindings.findChildViewById(rootView, id);
      if (feedbackName == null) {
        break missingId;
      }

      // Reached only when both child lookups succeeded.
      return new ItemAccountDeletionFeedbackBinding((LinearLayout) rootView, feedbackCheckbox,
          feedbackContainer, feedbackName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
