/*
 * Gives typed access to the order section header, a LinearLayout root that holds the time text
 * view. inflate builds the layout detached from any parent, attaches it only on request, and then
 * calls bind. bind finds the time view by id or throws an exception that names the missing id.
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

public final class OrdersectionHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final TextView mTimeTv;

    private OrdersectionHeaderBinding(LinearLayout rootView, TextView mTimeTv) {
        this.rootView = rootView;
        this.mTimeTv = mTimeTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrdersectionHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OrdersectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.ordersection_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OrdersectionHeaderBinding bind(View rootView) {
        int id;
        // The labeled block sends a failed lookup to the shared error path, with id holding the
        // missing id.
        missingId: {
            id = R.id.mTimeTv;
            TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mTimeTv == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even when the
            // child is found.
            return new OrdersectionHeaderBinding((LinearLayout) rootView, mTimeTv);
        }
        // e.g. if no child has R.id.mTimeTv, its resource name is looked up and put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
