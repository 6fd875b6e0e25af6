/*
 * Request listener for SVG loads. It switches the target ImageView to a software layer on success
 * and to no layer on failure, and never consumes the event.
 */
package com.dorvidor.beep.utils.svg;

import android.graphics.drawable.PictureDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;

/**
 * A PictureDrawable draws only on a software layer: the target's view gets one while an SVG is
 * shown, and its usual layer back when the load fails.
 */
public class SvgSoftwareLayerSetter implements RequestListener<PictureDrawable> {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<PictureDrawable> target, boolean isFirstResource) {
        setLayerType(target, View.LAYER_TYPE_NONE);
        // False lets Glide go on to show the error drawable on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(PictureDrawable resource, Object model, Target<PictureDrawable> target,
                                   DataSource dataSource, boolean isFirstResource) {
        setLayerType(target, View.LAYER_TYPE_SOFTWARE);
        // False lets Glide set the drawable on the target after the layer change.
        return false;
    }

    private static void setLayerType(Target<PictureDrawable> target, int layerType) {
        // Targets that are not ImageViewTargets, such as custom targets, are left untouched.
        if (target instanceof ImageViewTarget) {
            ImageView view = ((ImageViewTarget<?>) target).getView();
            view.setLayerType(layerType, null);
        }
    }
}
