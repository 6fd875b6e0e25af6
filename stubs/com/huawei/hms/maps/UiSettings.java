// Stand-in for Huawei Map Kit's UiSettings (com.huawei.hms:maps, not served by the registry).
package com.huawei.hms.maps;

public class UiSettings {
    /**
     * The setters only store these flags. In Map Kit they show or hide the map's controls.
     */
    private boolean mapToolbarEnabled = true;
    private boolean zoomControlsEnabled = true;

    public boolean isMapToolbarEnabled() {
        return mapToolbarEnabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbarEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
