/*
 * Rates the shipper of finished order 2004 from its payment screen, choosing the second tag, the
 * middle rating and a remark. It then reopens the screen with the server's new rated flag and
 * expects a disabled 已评价 button. The button label depends on the order_type extra, so the reopen
 * reads is_comment_car from the server instead of reusing "0".
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.lanritor.huoyunsiji.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;

/** Job 5: rate the shipper from a finished order (tags, 中评, text); the order then shows 已评价. */
public class RateShipperTest extends OrderTest {

    @Test
    public void rateFinishedOrder() {
        loginAs(DRIVER);
        DaizhifuActivity a = open(DaizhifuActivity.class, "order_id", "2004", "status", "4", "order_type", "0", "to_user_id", "502");
        waitUntil(() -> "立即评价".equals(text(a, R.id.queren)));
        tap(a, R.id.queren);
        Dialog picker = dialogWith(R.id.tijiaopingjia);
        TagFlowLayout tags = picker.findViewById(R.id.id_flowlayout);
        // Tags arrive from the server, and clicking index 1 needs at least two children to be
        // present.
        waitUntil(() -> tags.getChildCount() > 1);
        tags.getChildAt(1).performClick();
        ((RadioButton) picker.findViewById(R.id.radio_zhongping)).performClick();
        ((EditText) picker.findViewById(R.id.edit_yijian)).setText("装货有点慢");
        tap(picker, R.id.tijiaopingjia);
        waitUntil(a::isFinishing);

        // the order list passes the order's is_comment_car as order_type
        String rated = server.order("2004").get("is_comment_car").getAsString();
        DaizhifuActivity again = open(DaizhifuActivity.class, "order_id", "2004", "status", "4", "order_type", rated);
        waitUntil(() -> "已评价".equals(text(again, R.id.queren)));
        assertFalse(again.findViewById(R.id.queren).isEnabled());
    }
}
