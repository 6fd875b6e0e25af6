/*
 * Returns the Application behind BaseApp.context, which must be set before the first call.
 */
package com.dorvidor.beep.utils.legacy;

import android.app.Application;

import com.dorvidor.beep.core.base.BaseApp;

public class ContextUtils {

    public static Application getApplication() {
        return (Application) BaseApp.context.getApplicationContext();
    }
}
