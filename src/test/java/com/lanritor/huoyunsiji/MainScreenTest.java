/*
 * Helpers for tests that drive the real main screen. open builds MainActivity and clicks one of
 * its five tab buttons, and shown looks up views in whichever tab fragment is visible. tap and
 * tapInDialog find a view by its visible text and click it, while pull replays a finger drag on a
 * pull-to-refresh list. Searching by text needs a laid-out tree, so each helper calls layout
 * before it searches.
 */
package com.lanritor.huoyunsiji;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.ui.activity.MainActivity;
import com.permissionx.guolindev.request.PermissionBuilder;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

/** Base of the main screen's tests: the app opened on MainActivity, its tabs, taps by text and pulls. */
public abstract class MainScreenTest extends AppTest {

    protected MainActivity main;

    /**
     * As in a fresh process: a location request that an earlier test's screen left unanswered keeps
     * PermissionX's process-wide "in request" flag, which would swallow this test's request.
     */
    @Before
    public void freshPermissionFlow() throws Exception {
        // The flag is a private static field, so it is reached by reflection and cleared with a
        // null target before every test.
        Field inFlow = PermissionBuilder.class.getDeclaredField("inRequestFlow");
        inFlow.setAccessible(true);
        inFlow.setBoolean(null, false);
    }

    /** Opens the app as the launcher does, on a device that allows location, and shows tab 1..5. */
    protected MainActivity open(int tab) {
        // The permission is granted before the activity exists, so the location request made
        // during its setup is answered at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] tabs = {R.id.linearlayout1, R.id.linearlayout2, R.id.linearlayout3, R.id.linearlayout4, R.id.linearlayout5};
        // Tabs are numbered from 1, so open(1) clicks linearlayout1.
        main.findViewById(tabs[tab - 1]).performClick();
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** The view of the tab shown now (the hidden tabs stay in the tree, with the same ids). */
    protected View shown(int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The first fragment that is not hidden is taken as the shown tab. Hidden tabs use the
            // same ids, so searching the whole activity could return their views instead.
            if (!f.isHidden()) return f.requireView().findViewById(id);
        }
        throw new AssertionError("no tab shown");
    }

    /** Taps the texts in turn in the dialog showing them (a picker may open only once the server has answered). */
    protected static void tapInDialog(String... texts) {
        for (String text : texts) {
            waitUntil(() -> {
                Dialog d = ShadowDialog.getLatestDialog();
                if (d == null || !d.isShowing()) return false;
                // A dialog's rows exist, and count as shown, only after a layout pass.
                layout(d.getWindow().getDecorView());
                return find(d.getWindow().getDecorView(), text) != null;
            });
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        }
    }

    /** Lays the view tree out on a phone-sized screen, so lists and pagers make their rows. */
    protected static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps the shown text as a person would (once it shows): the nearest clickable view holding it. */
    protected static void tap(View root, String text) {
        waitUntil(() -> {
            layout(root);
            return find(root, text) != null;
        });
        View v = find(root, text);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static View find(View v, String text) {
        // Searches depth-first with children in order, and the first match wins. isShown excludes
        // views hidden by their own or any ancestor's visibility, and contentEquals compares the
        // characters of spanned text as well.
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Drags the list down from its top (down) or up from its bottom, past the refresh threshold. */
    protected static void pull(PullToRefreshListView list, boolean down) {
        layout(list.getRootView());
        // For an upward pull the last row is selected first, so the list sits at its bottom and
        // the drag starts a load-more instead of scrolling.
        if (!down) list.getRefreshableView().setSelection(list.getRefreshableView().getCount() - 1);
        layout(list.getRootView());
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f, dy = down ? 400 : -400;
        long t = SystemClock.uptimeMillis();
        // All four events share one timestamp. The move to a quarter of dy, then to the full 400
        // pixels, carries the drag across the threshold in two steps.
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 4}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            MotionEvent ev = MotionEvent.obtain(t, t, (int) e[0], x, y + e[1], 0);
            list.dispatchTouchEvent(ev);
            ev.recycle();
        }
        ShadowLooper.idleMainLooper();
    }
}
