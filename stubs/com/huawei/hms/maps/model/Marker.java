// Stand-in for Huawei Map Kit's Marker (com.huawei.hms:maps, not served by the registry): a marker
// on a HuaweiMap until it is removed.
package com.huawei.hms.maps.model;

import java.util.function.Consumer;

public class Marker {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final Consumer<Marker> onRemove;

    public Marker(LatLng position, BitmapDescriptor icon, Consumer<Marker> onRemove) {
        this.position = position;
        this.icon = icon;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
