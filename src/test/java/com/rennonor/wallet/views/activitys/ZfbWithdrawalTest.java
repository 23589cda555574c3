/*
 * Covers the withdrawal screen's checks and two outcomes of submitting. The first test reads the
 * limits shown once data loads. It then feeds a table of bad amounts and expects one toast each. A
 * valid 100 must then send the app back to MainActivity, leave 900.00 and add a record with the
 * fee split off. The second test makes the server answer the withdrawal call once with an HTML
 * page, and expects the loading state to end with the screen still open and the balance untouched.
 */
package com.rennonor.wallet.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennonor.wallet.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ZfbWithdrawalTest extends WalletTest {

    @Test
    public void refusesBadAmountsAndWithdrawsAValidOne() {
        WalletWithdrawalActivity screen = withdrawal();
        View root = screen.getWindow().getDecorView();
        // Waiting on the exact text proves the seeded 1000.00 balance has loaded before the limits
        // and fee beside it are read.
        waitUntil(() -> text(screen, R.id.mTvTotalPrice).equals("可提现金额1000.00"));
        assertEquals("单笔最小提现金额10", text(screen, R.id.mTvMinWithdrawalPrice));
        assertEquals("2", text(screen, R.id.mTvServicePrice));

        // Each pair is an amount and the toast it must raise. 1000.01 is one cent over the 1000.00
        // balance, 5 is under the minimum of 10, and 0 is refused as invalid. The field is retyped
        // on every pass, so one screen serves all three.
        String[][] refused = {{"1000.01", "已超过最大提现金额"}, {"5", "最小提现金额为10元"}, {"0", "输入无效"}};
        for (String[] amount : refused) {
            type(root, R.id.mEditInputPrice, amount[0]);
            screen.findViewById(R.id.mButToWithdrawal).performClick();
            assertEquals(amount[1], ShadowToast.getTextOfLatestToast());
        }

        type(root, R.id.mEditInputPrice, "100");
        screen.findViewById(R.id.mButToWithdrawal).performClick();
        // A successful submit returns to MainActivity; started() blocks until that intent appears,
        // and only then are the toast and balance checked.
        started("com.lanritor.huoyunsiji.ui.activity.MainActivity");
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("900.00", server.user(DRIVER).get("money").getAsString());

        // The record screen is built directly here rather than from an intent; its list then shows
        // the new record and the seeded one.
        RecyclerView bills = Robolectric.setupActivity(WalletWithdrawalRecordActivity.class).findViewById(R.id.mRecyclerView);
        waitUntil(() -> bills.getAdapter().getItemCount() == 2);
        // The new record is row 0 and splits the 100 into 98.00 paid out plus the 2.00 fee shown
        // on the screen earlier.
        assertEquals("提现98.00元(手续费2.00元)", text(row(bills, 0), R.id.mTvContent));
    }

    @Test
    public void anHtmlPageInsteadOfJsonEndsTheWait() {
        WalletWithdrawalActivity screen = withdrawal();
        waitUntil(() -> !text(screen, R.id.mTvTotalPrice).isEmpty());
        // From here on, the next answer on this path is an HTML page, so the submit below gets a
        // reply that is not the expected JSON.
        server.htmlPageOnce("server/Refund/addYueMoney");
        type(screen.getWindow().getDecorView(), R.id.mEditInputPrice, "100");
        screen.findViewById(R.id.mButToWithdrawal).performClick();
        // The loading flag must go back to FALSE even though the reply could not be used. The
        // screen then stays open, and the balance stays at the seeded 1000.00.
        waitUntil(() -> Boolean.FALSE.equals(screen.getMViewModel().getMLoadingLiveData().getValue()));
        assertFalse(screen.isFinishing());
        assertEquals("1000.00", server.user(DRIVER).get("money").getAsString());
    }
}
