/*
 * Wraps the icon-left header layout, whose root is itself the ImageView, so getRoot and mIconLeft
 * return the same object.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dorvidor.beep.R;

public final class NativeHeaderIconleftBinding implements ViewBinding {
    private final ImageView rootView;

    public final ImageView mIconLeft;

    private NativeHeaderIconleftBinding(ImageView rootView, ImageView mIconLeft) {
        this.rootView = rootView;
        this.mIconLeft = mIconLeft;
    }

    @Override
    public ImageView getRoot() {
        return rootView;
    }

    public static NativeHeaderIconleftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeHeaderIconleftBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // Attaching is done by hand only on request, and then parent must not be null.
        View root = inflater.inflate(R.layout.native_header_iconleft, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NativeHeaderIconleftBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup; the cast throws ClassCastException if the root is not an
        // ImageView.
        ImageView mIconLeft = (ImageView) rootView;

        return new NativeHeaderIconleftBinding((ImageView) rootView, mIconLeft);
    }
}
