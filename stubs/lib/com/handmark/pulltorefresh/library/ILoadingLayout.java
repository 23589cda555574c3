// Stands in for Android-PullToRefresh's ILoadingLayout (com.handmark.pulltorefresh.library):
// the labels a pull indicator shows.
package com.handmark.pulltorefresh.library;

/**
 * Only the three labels here, while the library's ILoadingLayout also sets the last-updated label,
 * loading drawable and typeface.
 */
public interface ILoadingLayout {
    void setPullLabel(CharSequence label);

    void setReleaseLabel(CharSequence label);

    void setRefreshingLabel(CharSequence label);
}
