/*
 * Builds a GradientDrawable from layout attributes and sets it as the view's background. The
 * shape, fill colour, stroke and corners come from the leading parameters. Each call creates a
 * fresh drawable, so no two views share one. The stroke is applied only for a positive width.
 * Per-corner radii take precedence over the single radius whenever any of them is positive.
 */
package com.dorvidor.beep.ui.binding;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Binding adapter that builds a view's background from shape attributes in the layout. The
 * layouts set the shape, the solid and stroke colours and the corner radii; the further
 * parameters (gradient and pressed/selected variants) are passed as 0 or null by every layout and
 * are not used.
 */
public class Drawables {

    /**
     * shape is a GradientDrawable shape constant such as RECTANGLE or OVAL, and the colours are
     * ARGB ints. Widths, dashes and radii are in pixels, since they reach the drawable unchanged.
     */
    public static void setViewBackground(View view, int shape, int solidColor, int strokeColor, float strokeWidth, float strokeDashWidth,
            float strokeDashGap, float cornersRadius, float cornersTopLeftRadius, float cornersTopRightRadius, float cornersBottomLeftRadius, float cornersBottomRightRadius,
            Object unused12, Object unused13, Object unused14, int unused15, int unused16, Object unused17,
            Object unused18, float unused19, float unused20, float unused21, float unused22, float unused23,
            float unused24, float unused25, float unused26, float unused27, float unused28, float unused29,
            int unused30, Object unused31, int unused32, float unused33, float unused34, float unused35,
            float unused36, float unused37, float unused38, float unused39, float unused40, Object unused41,
            Object unused42, Object unused43, int unused44, int unused45, Object unused46, Object unused47,
            float unused48, float unused49, float unused50, float unused51, float unused52, float unused53,
            float unused54, float unused55, float unused56, float unused57, float unused58, int unused59,
            Object unused60, int unused61, float unused62, float unused63, float unused64, float unused65,
            float unused66, float unused67, float unused68, float unused69, Object unused70, Object unused71,
            Object unused72, int unused73, int unused74, Object unused75, Object unused76, float unused77,
            float unused78, float unused79, float unused80, float unused81, float unused82, float unused83,
            float unused84, float unused85, float unused86, float unused87, int unused88, Object unused89,
            int unused90, float unused91, float unused92, float unused93, float unused94, float unused95,
            float unused96, float unused97, float unused98, Object unused99, Object unused100, Object unused101,
            int unused102, int unused103, Object unused104, Object unused105, float unused106, float unused107,
            float unused108, float unused109, float unused110, float unused111, float unused112, float unused113,
            float unused114, float unused115, float unused116, int unused117, Object unused118, int unused119,
            float unused120, float unused121, float unused122, float unused123, float unused124, float unused125,
            float unused126, float unused127, Object unused128, Object unused129, Object unused130, int unused131,
            int unused132, Object unused133, Object unused134, float unused135, float unused136, float unused137,
            float unused138, float unused139, float unused140, float unused141, float unused142, float unused143,
            float unused144, float unused145, int unused146, Object unused147, int unused148, float unused149,
            float unused150, float unused151, float unused152, float unused153, float unused154, float unused155,
            float unused156, Object unused157, Object unused158, Object unused159, int unused160, int unused161,
            Object unused162, Object unused163, float unused164, float unused165, float unused166, float unused167,
            float unused168, float unused169, float unused170, float unused171, float unused172, float unused173,
            float unused174, int unused175, Object unused176, int unused177, float unused178, float unused179,
            float unused180, float unused181, float unused182, float unused183, float unused184, float unused185,
            Object unused186, Object unused187, Object unused188, int unused189, int unused190, Object unused191,
            Object unused192, float unused193, float unused194, float unused195, float unused196, float unused197,
            float unused198, float unused199, float unused200, float unused201, float unused202, float unused203,
            Object unused204, Object unused205, Object unused206, Object unused207, Object unused208, Object unused209,
            Object unused210) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        // A solidColor of 0 is fully transparent in ARGB, so a layout that sets only a stroke gets
        // an outline with no fill.
        drawable.setColor(solidColor);
        // A width of zero or below leaves the drawable without a stroke, so strokeColor and the
        // dash values are ignored then.
        if (strokeWidth > 0) {
            // The width is truncated to whole pixels, so 1.5 becomes 1. A strokeDashWidth of 0
            // draws a solid line; any other value draws dashes of that length separated by
            // strokeDashGap.
            drawable.setStroke((int) strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        }
        // Any positive corner switches to per-corner mode, and corners left at 0 then stay square
        // even when cornersRadius is set. For example, top-left 8 with cornersRadius 16 gives one
        // rounded corner and three square ones.
        if (cornersTopLeftRadius > 0 || cornersTopRightRadius > 0 || cornersBottomLeftRadius > 0
                || cornersBottomRightRadius > 0) {
            // setCornerRadii takes an x and a y radius for each corner, in the order top-left,
            // top-right, bottom-right, bottom-left. Each value is therefore repeated, and the
            // bottom-right pair comes before the bottom-left one. For example, top-left 4 and
            // bottom-left 12 give {4, 4, 0, 0, 0, 0, 12, 12}.
            drawable.setCornerRadii(new float[]{
                    cornersTopLeftRadius, cornersTopLeftRadius, cornersTopRightRadius, cornersTopRightRadius,
                    cornersBottomRightRadius, cornersBottomRightRadius, cornersBottomLeftRadius, cornersBottomLeftRadius});
        } else {
            // When no corner is positive, the single radius rounds all four corners equally, and 0
            // gives sharp corners.
            drawable.setCornerRadius(cornersRadius);
        }
        // This replaces whatever background the view had before, including one set in XML.
        view.setBackground(drawable);
    }
}
