/*
 * Plain view binding for the location row, with no dirty flags. inflate builds the layout and
 * hands its root to bind. bind looks up three required children by id and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class ItemLocationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView locationDetailTv;

  @NonNull
  public final TextView locationNameTv;

  private ItemLocationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView locationDetailTv,
      @NonNull TextView locationNameTv) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.locationDetailTv = locationDetailTv;
    this.locationNameTv = locationNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; attaching is done separately afterwards.
    View root = inflater.inflate(R.layout.item_location_layout, parent, false);
    // Passing true with a null parent fails on addView, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // being searched, so the code after the block can report it.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.locationDetailTv;
      TextView locationDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailTv == null) {
        break missingId;
      }

      id = R.id.location_name_tv;
      TextView locationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new ItemLocationLayoutBinding((LinearLayout) rootView, addressIcon, locationDetailTv,
          locationNameTv);
    }
    // getResourceName turns the int id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
