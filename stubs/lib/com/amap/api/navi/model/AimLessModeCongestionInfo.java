// Stands in for AMap navigation's AimLessModeCongestionInfo (com.amap.api.navi.model): named only as a listener parameter type.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
