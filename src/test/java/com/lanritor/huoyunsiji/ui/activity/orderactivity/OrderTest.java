/*
 * Shared helpers for the order-screen tests. open builds a screen from string extras. tap clicks
 * and drains the main looper. dialogWith finds the newest showing dialog that holds a view. call
 * confirms the alert dialogs and returns the started intent. Subclasses chain them, for example
 * tapping a button, locating its dialog with dialogWith and tapping inside it.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.lanritor.huoyunsiji.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Helpers of the order tests (issue 7): open a screen as its caller does, tap, find the dialog on top. */
public abstract class OrderTest extends AppTest {

    /** Starts a screen with the extras its caller gives, as key/value pairs. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent();
        // Pairs are read as key then value; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        // setup runs create, start and resume, so the screen is resumed when returned.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps a view and lets the tap's work run (ButterKnife lets the next tap through only then). */
    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    protected static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        // Same as the activity form, for a view inside a dialog.
        ShadowLooper.idleMainLooper();
    }

    /** The showing dialog, latest first, that holds a view with this id; null when none does. */
    protected static Dialog dialogWith(int id) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Walking from the end lets the latest shown dialog win, and dismissed dialogs are skipped
        // by isShowing.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        return null;
    }

    /** Answers 呼叫 in the call popup (CallPopupUtil); returns what the screen started. */
    protected static Intent call(Activity a) {
        // Every showing AlertDialog has its positive button pressed, not only the newest one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            }
        }
        ShadowLooper.idleMainLooper();
        // getNextStartedActivity consumes the intent, so a second call gets the next one or null.
        return shadowOf(a).getNextStartedActivity();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void assertToast(String expected) {
        // Polls until the latest toast matches, which covers toasts shown only after a server
        // reply.
        waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
    }
}
