// Stand-in for Huawei Map Kit (com.huawei.hms:maps, not served by the registry): told when the map
// of a SupportMapFragment is ready.
package com.huawei.hms.maps;

public interface OnMapReadyCallback {
    void onMapReady(HuaweiMap map);
}
