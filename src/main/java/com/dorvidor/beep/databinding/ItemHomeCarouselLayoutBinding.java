/*
 * Gives typed access to a LinearLayout root holding a RecyclerView and two TextViews from
 * item_home_carousel_layout. The inflate methods inflate the layout unattached, optionally add it
 * to the parent, and then call bind. bind looks up each required child by id and wraps them all,
 * or throws if any is absent. No data is bound here; callers use the public view fields directly.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class ItemHomeCarouselLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final TextView carouselTv;

  @NonNull
  public final TextView seeAllTv;

  private ItemHomeCarouselLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView carouselRecyclerView, @NonNull TextView carouselTv,
      @NonNull TextView seeAllTv) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
    this.carouselTv = carouselTv;
    this.seeAllTv = seeAllTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCarouselLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand, so the root returned is the layout's own
    // view. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_carousel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCarouselLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on the first missing view the break leaves id
    // naming that view for the error message. Later views are not searched.
    missingId: {
      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.carouselTv;
      TextView carouselTv = ViewBindings.findChildViewById(rootView, id);
      if (carouselTv == null) {
        break missingId;
      }

      id = R.id.seeAllTv;
      TextView seeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (seeAllTv == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a LinearLayout.
      return new ItemHomeCarouselLayoutBinding((LinearLayout) rootView, carouselRecyclerView,
          carouselTv, seeAllTv);
    }
    // Turns the numeric id into its resource name and throws NullPointerException with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
