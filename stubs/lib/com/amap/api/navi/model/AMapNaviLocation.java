// Stands in for AMap navigation's AMapNaviLocation (com.amap.api.navi.model): named only as a listener parameter type.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
