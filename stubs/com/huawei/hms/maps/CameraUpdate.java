// Stand-in for Huawei Map Kit's CameraUpdate (com.huawei.hms:maps, not served by the registry): a
// camera move that fits bounds into an area of the map view.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.LatLngBounds;

public class CameraUpdate {
    public final LatLngBounds bounds;
    public final int width;
    public final int height;
    public final int padding;

    CameraUpdate(LatLngBounds bounds, int width, int height, int padding) {
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
