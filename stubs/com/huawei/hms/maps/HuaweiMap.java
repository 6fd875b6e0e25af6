// Stand-in for Huawei Map Kit's HuaweiMap (com.huawei.hms:maps, not served by the registry): keeps
// the markers on the map, the style and the last camera move instead of drawing them.
package com.huawei.hms.maps;

import com.huawei.hms.maps.model.MapStyleOptions;
import com.huawei.hms.maps.model.Marker;
import com.huawei.hms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class HuaweiMap {
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private MapStyleOptions style;
    private CameraUpdate camera;

    public boolean setMapStyle(MapStyleOptions style) {
        this.style = style;
        return style != null;
    }

    public MapStyleOptions getMapStyle() {
        return style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getIcon(), markers::remove);
        markers.add(marker);
        return marker;
    }

    /** The markers on the map now, oldest first. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    /** The last camera move, or null. */
    public CameraUpdate getCamera() {
        return camera;
    }
}
