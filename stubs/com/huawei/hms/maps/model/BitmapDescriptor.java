// Stand-in for Huawei Map Kit's BitmapDescriptor (com.huawei.hms:maps, not served by the registry):
// the image a marker shows.
package com.huawei.hms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
