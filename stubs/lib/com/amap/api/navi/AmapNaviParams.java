// Stands in for AMap navigation's AmapNaviParams (com.amap.api.navi): what the route page plans.
// Start, way points and end are map points this stand-in does not model; null leaves them to the page.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCarInfo;

import java.util.List;

public class AmapNaviParams {
    private final Object start;
    private final List<?> wayPoints;
    private final Object end;
    private final AmapNaviType naviType;
    private AMapCarInfo carInfo;

    public AmapNaviParams(Object start, List<?> wayPoints, Object end, AmapNaviType naviType) {
        this.start = start;
        this.wayPoints = wayPoints;
        this.end = end;
        this.naviType = naviType;
    }

    public void setCarInfo(AMapCarInfo carInfo) {
        this.carInfo = carInfo;
    }
}
