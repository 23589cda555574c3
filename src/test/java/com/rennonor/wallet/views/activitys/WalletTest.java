/*
 * Base class for the wallet screen tests, built on MainScreenTest, whose login, navigation,
 * polling and fake-server helpers it uses. Robolectric only records the intents an app starts, so
 * every hop between screens goes through start. start waits for the intent naming the wanted
 * screen and then builds and runs that activity itself. home and withdrawal chain such hops from
 * the main screen. The static view helpers read and set TextViews, fetch the latest CommonDialog
 * and lay out RecyclerView rows before returning one.
 */
package com.rennonor.wallet.views.activitys;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.MainScreenTest;
import com.rennonor.common.customview.CommonDialog;
import com.rennonor.wallet.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The wallet's jobs start at 我的 -> 我的运费, logged in as the seeded driver. */
abstract class WalletTest extends MainScreenTest {

    @Before
    public void login() {
        loginAs(DRIVER);
    }

    /**
     * Taps the wallet entry on the main screen and builds WalletHomeActivity from the intent that
     * tap fires. Every call walks from the main screen again.
     */
    WalletHomeActivity home() {
        open(5);
        shown(com.lanritor.huoyunsiji.R.id.layout_qianbao).performClick();
        return start(WalletHomeActivity.class);
    }

    /**
     * Builds on home(), so the withdrawal screen is always reached through a freshly opened wallet
     * home.
     */
    WalletWithdrawalActivity withdrawal() {
        home().findViewById(R.id.mTvWithdraw).performClick();
        return start(WalletWithdrawalActivity.class);
    }

    /** Waits until the app starts this screen, and opens it. */
    static <T extends Activity> T start(Class<T> type) {
        // setup() drives the activity through create, start and resume and makes it visible, so
        // its views and first requests exist when this returns.
        return Robolectric.buildActivity(type, started(type.getName())).setup().get();
    }

    /** Waits until the app starts the named screen (the main screen also asks for the location permission). */
    static Intent started(String screen) {
        // A one-element array lets the lambda hand the match out, because a lambda cannot assign a
        // local variable.
        Intent[] next = new Intent[1];
        waitUntil(() -> {
            // Each poll takes one intent off the recorded queue. Intents for other screens are
            // dropped for good, and polling stops at the first one whose component class name
            // equals the given name.
            Intent i = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && screen.equals(i.getComponent().getClassName())) next[0] = i;
            return next[0] != null;
        });
        return next[0];
    }

    /** The CommonDialog shown last. */
    static CommonDialog dialog() {
        CommonDialog last = null;
        // Shown dialogs are walked in the order they were shown, so the last CommonDialog wins. If
        // none was shown this returns null, and callers chaining getView() then throw.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonDialog) last = (CommonDialog) d;
        return last;
    }

    static String text(View root, int id) {
        // Fails with a NullPointerException if the id is missing under this root, or a
        // ClassCastException if the view is not a TextView. EditTexts pass because they are
        // TextViews.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Setting the text stands in for typing: the screens read the field's text, and no key events
     * are sent.
     */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static View row(RecyclerView list, int position) {
        // Running the pending main-looper work lets the RecyclerView lay out its newest data
        // first. A position with no laid-out holder, such as an off-screen row, still gives null
        // and throws here.
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
