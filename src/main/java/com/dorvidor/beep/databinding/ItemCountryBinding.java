/*
 * Binds the item_country layout without data binding. inflate builds the view tree, and bind finds
 * the dial text, flag image and title text by id and throws at once if any of them is missing.
 * rootView_ and rootView both hold the same LinearLayout root; getRoot returns rootView_.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView countryDial;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemCountryBinding(@NonNull LinearLayout rootView_, @NonNull TextView countryDial,
      @NonNull ImageView countryFlag, @NonNull TextView countryTitle,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.countryDial = countryDial;
    this.countryFlag = countryFlag;
    this.countryTitle = countryTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout params
    // before bind runs. The root is added afterwards only when requested, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the first view that
    // was missing.
    missingId: {
      id = R.id.country_dial;
      TextView countryDial = ViewBindings.findChildViewById(rootView, id);
      if (countryDial == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemCountryBinding((LinearLayout) rootView, countryDial, countryFlag, countryTitle,
          rootView_);
    }
    // getResourceName gives the full name for the message, e.g. package:id/country_flag when the
    // flag image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
