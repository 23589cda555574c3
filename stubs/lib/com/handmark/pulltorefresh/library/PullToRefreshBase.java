// Stands in for Android-PullToRefresh's PullToRefreshBase (com.handmark.pulltorefresh.library):
// a vertical layout holding the refreshable view between two labels. Dragging down while the view
// is at its top (or up while at its bottom) past a threshold and letting go starts a refresh and
// calls the listener; onRefreshComplete ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Only two modes here, while the library's Mode also has DISABLED, PULL_FROM_END and
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        /** Pull down only (the default). */
        PULL_FROM_START,
        /** Pull down and pull up. */
        BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final LoadingLayout header;
    private final LoadingLayout footer;
    private final int touchSlop;
    private final int threshold;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private float downY;
    /** The label being pulled, or null when no pull is in progress. */
    private LoadingLayout pulling;
    private boolean refreshing;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new LoadingLayout(context);
        footer = new LoadingLayout(context);
        refreshableView = createRefreshableView(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    protected abstract T createRefreshableView(Context context);

    protected abstract boolean isReadyForPullStart();

    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setMode(Mode mode) {
        this.mode = mode;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** The labels of the top indicator, the bottom one, or both. */
    public final ILoadingLayout getLoadingLayoutProxy(final boolean includeStart, final boolean includeEnd) {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence label) {
                if (includeStart) header.setPullLabel(label);
                if (includeEnd) footer.setPullLabel(label);
            }

            @Override
            public void setReleaseLabel(CharSequence label) {
                if (includeStart) header.setReleaseLabel(label);
                if (includeEnd) footer.setReleaseLabel(label);
            }

            @Override
            public void setRefreshingLabel(CharSequence label) {
                if (includeStart) header.setRefreshingLabel(label);
                if (includeEnd) footer.setRefreshingLabel(label);
            }
        };
    }

    /**
     * The labels vanish at once, whereas the library scrolls the header or footer smoothly back
     * out of sight.
     */
    public final void onRefreshComplete() {
        refreshing = false;
        header.reset();
        footer.reset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            pulling = null;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            detectPull(ev);
        }
        return pulling != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when the refreshable view did not take the touch.
                downY = ev.getY();
                pulling = null;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pulling == null) detectPull(ev);
                // The label only appears and changes text, pushing the list down by its own
                // height, whereas the library scrolls the whole layout along with the finger.
                if (pulling != null) pulling.showPull(pastThreshold(ev));
                return true;
            case MotionEvent.ACTION_UP:
                if (pulling != null && pastThreshold(ev)) startRefresh(pulling);
                else if (pulling != null) pulling.reset();
                pulling = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pulling != null) pulling.reset();
                pulling = null;
                return true;
        }
        return true;
    }

    private void detectPull(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (dy > touchSlop && isReadyForPullStart()) {
            pulling = header;
        } else if (dy < -touchSlop && mode == Mode.BOTH && isReadyForPullEnd()) {
            pulling = footer;
        }
    }

    private boolean pastThreshold(MotionEvent ev) {
        return Math.abs(ev.getY() - downY) >= threshold;
    }

    private void startRefresh(LoadingLayout which) {
        refreshing = true;
        which.showRefreshing();
        if (listener == null) return;
        if (which == header) listener.onPullDownToRefresh(this);
        else listener.onPullUpToRefresh(this);
    }
}
