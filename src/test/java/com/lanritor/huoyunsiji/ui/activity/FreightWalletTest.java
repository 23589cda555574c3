/*
 * Checks the wallet screen's balance and its withdraw entry. The balance shown must be the fake
 * server's money field with ¥ in front. Tapping 提现 must start a screen whose type extra is 我要提现.
 * Building YunfeiActivity from that intent gives that title, and a WebView under lin_web whose
 * last loaded URL is the portal withdraw page with the driver's id. find walks the view tree
 * depth-first to reach that WebView.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 9: the freight page shows the balance and opens the portal page of each entry. */
public class FreightWalletTest extends ServiceTest {

    @Test
    public void balanceAndWithdrawPage() {
        loginAs(DRIVER);
        QianbaoActivity activity = Robolectric.buildActivity(QianbaoActivity.class).setup().get();
        assertEquals(2131231000, R.id.layout_5);
        // The balance is compared with whatever the fake server holds, not with a fixed amount.
        assertEquals("¥" + server.user(DRIVER).get("money").getAsString(), ((TextView) activity.findViewById(R.id.text_yue)).getText().toString());

        click(activity.findViewById(R.id.text_tixian));
        Intent withdraw = shadowOf(activity).getNextStartedActivity();
        assertEquals("我要提现", withdraw.getStringExtra("type"));
        // Passing the captured intent replays exactly what the wallet handed over, so the page
        // sees the same type extra.
        YunfeiActivity page = Robolectric.buildActivity(YunfeiActivity.class, withdraw).setup().get();
        assertEquals("我要提现", ((TextView) page.findViewById(R.id.title)).getText().toString());
        WebView web = find(page.findViewById(R.id.lin_web));
        assertEquals("http://portal.example/portal/index/tixian?user_id=" + DRIVER, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Depth-first search that returns the first WebView met in child order, descending into nested
     * groups. It returns null when the subtree holds none, so the caller's shadowOf would then
     * fail.
     */
    private static WebView find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof WebView) return (WebView) group.getChildAt(i);
            if (group.getChildAt(i) instanceof ViewGroup) {
                WebView web = find((ViewGroup) group.getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }
}
