/*
 * Sets the status bar colour and icon tone of an activity window, and reads the status bar height.
 */
package com.dorvidor.beep.utils.legacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look of the activities: transparent or white, with dark or light icons.
 */
public class StatusBarUtil {

    /**
     * @param transparent draw the content under a transparent status bar, else a white bar
     * @param lightIcons  light icons for a dark background, else dark icons
     */
    public static void setStatusBar(Activity activity, boolean transparent, boolean lightIcons) {
        Window window = activity.getWindow();
        // A translucent status bar overrides setStatusBarColor, and the colour only shows when the
        // window draws system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            // Lets content lay out from the top of the screen, behind the bar.
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(Color.WHITE);
        }
        if (!lightIcons) {
            // This flag asks for dark icons, which stay readable on the white bar.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces all system UI flags of the decor view, not just the status bar ones.
        window.getDecorView().setSystemUiVisibility(flags);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
