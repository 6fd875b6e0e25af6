/*
 * Holds typed references to the four views of the native header, each found by id below a root
 * view. inflate puts the layout's content straight into the given parent and then searches that
 * parent, so the binding's root is the parent itself. bind looks up the views in a fixed order and
 * stops at the first one that is missing, naming its resource.
 */
package com.dorvidor.beep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvidor.beep.R;
import com.dorvidor.beep.ui.widgets.ImageTextButton;

import java.util.Objects;

public final class NativeHeaderBinding implements ViewBinding {
    /**
     * This is whatever view bind received; after inflate it is the caller's parent, not a view
     * from the layout.
     */
    private final View rootView;

    public final ImageTextButton mButtonRight;

    public final ImageView mIconLeft;

    public final ProgressBar progressBar;

    public final TextView webTitleTv;

    private NativeHeaderBinding(View rootView, ImageTextButton mButtonRight,
            ImageView mIconLeft, ProgressBar progressBar, TextView webTitleTv) {
        this.rootView = rootView;
        this.mButtonRight = mButtonRight;
        this.mIconLeft = mIconLeft;
        this.progressBar = progressBar;
        this.webTitleTv = webTitleTv;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static NativeHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A parent is required because the layout is inflated directly into it; null fails here
        // with the message "parent" before any inflation.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.native_header, parent);
        return bind(parent);
    }

    public static NativeHeaderBinding bind(View rootView) {
        int id;
        // The labeled block sends every failed lookup to one error path, with id still holding the
        // id that failed.
        missingId: {
            id = R.id.mButtonRight;
            ImageTextButton mButtonRight = ViewBindings.findChildViewById(rootView, id);
            if (mButtonRight == null) {
                break missingId;
            }

            id = R.id.mIconLeft;
            ImageView mIconLeft = ViewBindings.findChildViewById(rootView, id);
            if (mIconLeft == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.web_title_tv;
            TextView webTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (webTitleTv == null) {
                break missingId;
            }

            return new NativeHeaderBinding(rootView, mButtonRight, mIconLeft, progressBar,
                    webTitleTv);
        }
        // e.g. if mIconLeft is absent, id holds R.id.mIconLeft, the message names that resource,
        // and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
