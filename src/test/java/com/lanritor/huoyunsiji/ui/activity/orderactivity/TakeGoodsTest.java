package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.lanritor.huoyunsiji.R;

import org.junit.Test;

/** Job 1: take goods, the deposit paid from the balance (Dialogyuepay); a taken listing; Alipay stays unpaid, WeChat needs its app. */
public class TakeGoodsTest extends OrderTest {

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
        DaijiedanActivity a = accept("1001");
        Dialog pay = payDialog();
        tap(pay, R.id.text_tijiao);
        assertToast("请选择支付方式");
        tap(pay, R.id.layout_yue);
        tap(pay, R.id.text_tijiao);
        waitUntil(() -> dialogWith(R.id.no) != null);
        tap(dialogWith(R.id.no), R.id.yes);
        waitUntil(a::isFinishing);
        assertEquals("800.00", server.user(DRIVER).get("money").getAsString());
        assertEquals(DRIVER, server.order("1001").get("car_id").getAsString());
        assertEquals("1", server.order("1001").get("status").getAsString());
        assertEquals("1", server.order("1001").get("is_earnest").getAsString());
    }

    @Test
    public void alreadyTaken() {
        accept("2001");
        assertToast("该订单已被接单");
    }

    @Test
    public void alipayStaysUnpaid() {
        accept("1002");
        Dialog pay = payDialog();
        tap(pay, R.id.layout_zhifubao);
        tap(pay, R.id.text_tijiao);
        assertToast("支付未完成");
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
