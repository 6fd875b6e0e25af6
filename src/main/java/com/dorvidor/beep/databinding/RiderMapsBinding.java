/*
 * Wraps the rider_maps layout root without looking up any child views, so bind only checks that
 * the view is non-null and keeps it for getRoot. Both inflate methods inflate the layout
 * unattached and add it to parent by hand when asked, which requires parent to be non-null.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvidor.beep.R;

public final class RiderMapsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RiderMapsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RiderMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiderMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rider_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiderMapsBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later, when getRoot is
    // called.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RiderMapsBinding(rootView);
  }
}
