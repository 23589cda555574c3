// Part of the Android-PullToRefresh stand-in (com.handmark.pulltorefresh.library): the label shown
// above (pull down) or below (pull up) the list while pulling and refreshing.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A plain TextView with no arrow or spinner image, unlike the library's LoadingLayout, which also
 * shows an animated loading drawable beside the text.
 */
class LoadingLayout extends TextView implements ILoadingLayout {
    private CharSequence pullLabel = "Pull to refresh";
    private CharSequence releaseLabel = "Release to refresh";
    private CharSequence refreshingLabel = "Loading...";

    LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setVisibility(GONE);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
    }

    void showPull(boolean pastThreshold) {
        setText(pastThreshold ? releaseLabel : pullLabel);
        setVisibility(VISIBLE);
    }

    void showRefreshing() {
        setText(refreshingLabel);
        setVisibility(VISIBLE);
    }

    void reset() {
        setVisibility(GONE);
    }
}
