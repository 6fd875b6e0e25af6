/*
 * Reads the installed version name and compares dotted version strings numerically.
 */
package com.dorvidor.beep.utils.legacy;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The installed version and version comparison.
 */
public class ApkUtil {

    /** The installed versionName, e.g. "1.31.7". */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands for an unknown version; passing it to compareVersion throws,
            // since its only part is not a number.
            return "";
        }
    }

    /**
     * Compares dotted versions part by part as numbers, a missing part counting as 0: negative when
     * v1 is older, 0 when equal, positive when newer. A part that is not a number throws.
     */
    public static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            // Example: 1.4 against 1.31 compares 4 with 31 and returns a negative number; 1.31
            // against 1.31.0 pads the missing part with 0 and returns 0.
            int x = i < a.length ? Integer.parseInt(a[i].trim()) : 0;
            int y = i < b.length ? Integer.parseInt(b[i].trim()) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }
}
