/*
 * Gives typed access to the picker popup layout: a LinearLayout root with a popup container and
 * cancel and confirm text views. inflate builds the layout detached from any parent, attaches it
 * only on request, and then calls bind. bind looks up the three children in a fixed order and
 * throws on the first one that is missing, naming its resource.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;

public final class PickerPopupLayoutBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout popupContainer;

    public final TextView textCancel;

    public final TextView textConfirm;

    private PickerPopupLayoutBinding(LinearLayout rootView, LinearLayout popupContainer,
            TextView textCancel, TextView textConfirm) {
        this.rootView = rootView;
        this.popupContainer = popupContainer;
        this.textCancel = textCancel;
        this.textConfirm = textConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PickerPopupLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PickerPopupLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, so bind receives that
        // root and not the parent; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.picker_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PickerPopupLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of the block with id still set to the id that was being
        // looked up.
        missingId: {
            id = R.id.popup_container;
            LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            id = R.id.text_cancel;
            TextView textCancel = ViewBindings.findChildViewById(rootView, id);
            if (textCancel == null) {
                break missingId;
            }

            id = R.id.text_confirm;
            TextView textConfirm = ViewBindings.findChildViewById(rootView, id);
            if (textConfirm == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if rootView is not a LinearLayout, even when
            // all three children are found.
            return new PickerPopupLayoutBinding((LinearLayout) rootView, popupContainer,
                    textCancel, textConfirm);
        }
        // e.g. if popup_container is present but text_cancel is not, id holds R.id.text_cancel,
        // text_confirm is never checked, and the message names text_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
