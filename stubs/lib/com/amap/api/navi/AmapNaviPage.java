// Stands in for AMap navigation's AmapNaviPage (com.amap.api.navi): the route-planning page.
// There is no navigation engine or map renderer here, so showRouteActivity opens nothing: it
// reports to the callback that navigation could not start and that the page was left.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, final INaviInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onInitNaviFailure();
            callback.onExitPage(0);
        });
    }
}
