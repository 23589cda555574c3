// Stands in for AMap navigation's AmapNaviType (com.amap.api.navi).
package com.amap.api.navi;

/**
 * Only DRIVER exists in this stub; the real enum also has WALK and RIDE.
 */
public enum AmapNaviType {
    DRIVER
}
