package com.rennonor.wallet.views.activitys;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.AppTest;
import com.rennonor.common.core.NavigationUtils;
import com.rennonor.common.customview.CommonDialog;
import com.rennonor.wallet.R;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The wallet's jobs start at 我的 -> 我的运费 (NavigationUtils.goWalletActivity), logged in as the seeded driver. */
abstract class WalletTest extends AppTest {

    @Before
    public void login() {
        loginAs(DRIVER);
    }

    WalletHomeActivity home() {
        NavigationUtils.INSTANCE.goWalletActivity();
        return start(WalletHomeActivity.class);
    }

    WalletWithdrawalActivity withdrawal() {
        home().findViewById(R.id.mTvWithdraw).performClick();
        return start(WalletWithdrawalActivity.class);
    }

    /** Waits for the next screen the app starts, and opens it. */
    static <T extends Activity> T start(Class<T> type) {
        Intent intent = started();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static Intent started() {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The CommonDialog shown last. */
    static CommonDialog dialog() {
        CommonDialog last = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof CommonDialog) last = (CommonDialog) d;
        return last;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    static View row(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
