/*
 * Holds typed references to the views of the country_picker layout: a LinearLayout root with a
 * RecyclerView and an EditText as required children. inflate builds the layout detached, attaches
 * it on request and then hands the root to bind. bind looks up each child by id and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final EditText countryCodePickerSearch;

  /**
   * Points at the same LinearLayout as rootView_, which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private CountryPickerBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView countriesRecyclerView, @NonNull EditText countryCodePickerSearch,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.countriesRecyclerView = countriesRecyclerView;
    this.countryCodePickerSearch = countryCodePickerSearch;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so bind runs on the
    // layout's own root either way. A true flag with a null parent throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported.
    int id;
    // A labelled block: a missing view breaks out with id naming it, which skips the return and
    // reaches the exception below.
    missingId: {
      id = R.id.countries_recycler_view;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, R.id.countries_recycler_view);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      // Checked after the RecyclerView, so if both are absent the error names
      // countries_recycler_view.
      id = R.id.country_code_picker_search;
      EditText countryCodePickerSearch = ViewBindings.findChildViewById(rootView, R.id.country_code_picker_search);
      if (countryCodePickerSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new CountryPickerBinding((LinearLayout) rootView, countriesRecyclerView,
          countryCodePickerSearch, rootView_);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // name of countries_recycler_view when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
