// Stands in for AMap navigation's AMapNavi (com.amap.api.navi): the process-wide navigator. There is
// no navigation engine here: it keeps its listeners, calculates no route and guides nowhere.
package com.amap.api.navi;

import android.content.Context;

import com.amap.api.navi.model.AMapNaviPath;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private final List<AMapNaviListener> listeners = new ArrayList<>();

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    /** Drops the navigator; the next getInstance builds a fresh one. */
    public static synchronized void destroy() {
        if (instance != null) instance.listeners.clear();
        instance = null;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    /**
     * Empty in this stub; in the real SDK this stops navigation guidance that has started.
     */
    public void stopNavi() {
    }

    /** The calculated route; null, as no route is ever calculated here. */
    public AMapNaviPath getNaviPath() {
        return null;
    }
}
