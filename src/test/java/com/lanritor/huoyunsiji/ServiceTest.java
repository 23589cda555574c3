/*
 * Adds entry and list helpers on top of MainScreenTest. enter opens or switches the main screen's
 * tab, clicks an entry in the shown fragment, and builds the activity that click started. row and
 * pull work on RecyclerView-based lists, and post sends a form to the server the way another
 * screen would.
 */
package com.lanritor.huoyunsiji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Base of the route, record, rating and service tests (issue 8): entries on the main screen, rows, pulls. */
public abstract class ServiceTest extends MainScreenTest {

    /** Taps an entry on tab 1..5 of the main screen and starts the screen it asks for, as Android would. */
    protected <T extends Activity> T enter(int tab, int entry, Class<T> screen) {
        if (main == null) open(tab);
        else click(main.findViewById(new int[]{R.id.linearlayout1, R.id.linearlayout2, R.id.linearlayout3, R.id.linearlayout4, R.id.linearlayout5}[tab - 1]));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {   // the tab shown (Glide adds one with no view)
            // Fragments without a view are skipped, because calling findViewById on a null view
            // would fail.
            if (!f.isHidden() && f.getView() != null) click(f.getView().findViewById(entry));
        }
        // Robolectric records started activities instead of launching them, so the recorded Intent
        // is checked here and then built by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** A tap, and what it posts (ButterKnife lets the next tap through, a dialog button acts). */
    protected static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The row view at a position, once the list has laid it out. */
    protected static View row(RecyclerView list, int position) {
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A finger dragged over the list: down (dy > 0) refreshes, up (dy < 0) loads more; waits until the list has its answer. */
    protected static void pull(ViewGroup list, float dy) {
        layout(list);
        long t = SystemClock.uptimeMillis();
        // A downward drag starts at y 50 and an upward one at y 400, which leaves room for the
        // move in its direction.
        float y = dy > 0 ? 50 : 400;
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}}) {
            MotionEvent ev = MotionEvent.obtain(t, t, (int) e[0], 100, y + e[1], 0);
            list.dispatchTouchEvent(ev);
            ev.recycle();
        }
        // The refresh header is taken to be the first child and the load-more footer the last.
        // Each must be visible while loading and turn GONE once the answer arrives.
        View indicator = list.getChildAt(dy > 0 ? 0 : list.getChildCount() - 1);
        assertEquals(View.VISIBLE, indicator.getVisibility());
        waitUntil(() -> indicator.getVisibility() == View.GONE);
    }

    /** What another screen sends to the server, e.g. the driver viewing a listing. */
    protected void post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the form and waits for the server's answer before the
        // test continues.
        c.getResponseCode();
        c.disconnect();
    }
}
