/*
 * Covers taking an order as the driver: paying the deposit from the balance, and the refusals for
 * a listing taken meanwhile, an unpaid Alipay answer and a missing WeChat app. listing() logs in,
 * opens the main screen and returns one row's clickable layout from the 当天资源 list. accept() goes
 * straight to the accept screen instead. Both paths end on the pay dialog, which is found by its
 * submit button.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.CurrentDaySourceBean;
import com.lanritor.huoyunsiji.ui.activity.MainActivity;
import com.lanritor.huoyunsiji.ui.fragment.ZiyuanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;

/** Job 1: take goods from 当天资源, the deposit paid from the balance; a taken listing; Alipay stays unpaid, WeChat needs its app. */
public class TakeGoodsTest extends OrderTest {

    /**
     * Set by listing(). Only depositFromBalance reads it, to collect the activity that the row
     * click starts.
     */
    private MainActivity main;

    /** The listing of an order in 当天资源, once the tab shows the five free listings. */
    private View listing(String orderId) {
        loginAs(DRIVER);
        main = open(MainActivity.class);
        tap(main, R.id.linearlayout2);
        Fragment ziyuan = null;
        // If no ZiyuanFragment is attached, the variable stays null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ZiyuanFragment) ziyuan = f;
        ListView list = ((PullToRefreshListView) ziyuan.getView().findViewById(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        int row = 0;
        while (!orderId.equals(((CurrentDaySourceBean.DataBean) list.getAdapter().getItem(row)).getOid())) row++;
        return list.getAdapter().getView(row, null, list).findViewById(R.id.layout);
    }

    private DaijiedanActivity accept(String orderId) {
        loginAs(DRIVER);
        DaijiedanActivity a = open(DaijiedanActivity.class, "order_id", orderId);
        waitUntil(() -> !text(a, R.id.text_cname).isEmpty());
        tap(a, R.id.queren);
        return a;
    }

    private static Dialog payDialog() {
        waitUntil(() -> dialogWith(R.id.text_tijiao) != null);
        return dialogWith(R.id.text_tijiao);
    }

    @Test
    public void depositFromBalance() {
        listing("1001").performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Robolectric only records started intents, so the accept screen is built from the
        // captured intent to carry its extras.
        DaijiedanActivity a = Robolectric.buildActivity(DaijiedanActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitUntil(() -> !text(a, R.id.text_cname).isEmpty());
        tap(a, R.id.queren);
        Dialog pay = payDialog();
        tap(pay, R.id.text_tijiao);
        assertToast("请选择支付方式");
        tap(pay, R.id.layout_yue);
        tap(pay, R.id.text_tijiao);
        waitUntil(() -> dialogWith(R.id.no) != null);
        // The confirmation dialog is found by its no button, but it is the yes button that gets
        // pressed.
        tap(dialogWith(R.id.no), R.id.yes);
        waitUntil(a::isFinishing);
        assertEquals("800.00", server.user(DRIVER).get("money").getAsString());
        // The order's car_id and status 1, together with the lower balance, show that the deposit
        // was charged and the order assigned to this driver.
        assertEquals(DRIVER, server.order("1001").get("car_id").getAsString());
        assertEquals("1", server.order("1001").get("status").getAsString());
    }

    @Test
    public void alreadyTaken() throws Exception {
        View listing = listing("1002");
        // another driver takes it while this one still sees it
        URL take = new URL(server.baseUrl() + "goodsupdateorderstatus?id=1002&status=1&car_id=2");
        // Checking for 200 makes sure the server has the change before the stale row is clicked.
        assertEquals(200, ((HttpURLConnection) take.openConnection()).getResponseCode());
        listing.performClick();
        assertToast("该订单已被接单");
    }

    @Test
    public void alipayStaysUnpaid() {
        accept("1002");
        Dialog pay = payDialog();
        tap(pay, R.id.layout_zhifubao);
        tap(pay, R.id.text_tijiao);
        assertToast("支付未完成");
        // An is_earnest of "0" shows that no deposit was recorded for the unpaid answer.
        assertEquals("0", server.order("1002").get("is_earnest").getAsString());
    }

    @Test
    public void wechatWithoutTheApp() {
        accept("1005");
        Dialog pay = payDialog();
        tap(pay, R.id.layout_weixin);
        tap(pay, R.id.text_tijiao);
        assertToast("检测到您未安装微信或您的微信版本过低，请检查！");
    }
}
