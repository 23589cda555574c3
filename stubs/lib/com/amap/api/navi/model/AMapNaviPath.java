// Stands in for AMap navigation's AMapNaviPath (com.amap.api.navi.model): a calculated route's
// restrictions; the stand-in navigator calculates no routes, so the lists are empty.
package com.amap.api.navi.model;

import java.util.Collections;
import java.util.List;

public class AMapNaviPath {
    public List<Object> getLimitInfos() {
        return Collections.emptyList();
    }

    public List<Object> getForbiddenInfos() {
        return Collections.emptyList();
    }
}
