/*
 * Exercises the transport agreement screens through OrderTest's helpers. It covers signing, with
 * the form checked one field at a time, and viewing an order that is already signed. It also opens
 * the agreement text, where the HTML given to the WebView must contain 货物运输协议.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.OrderTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

/** Job 7: sign the transport agreement (each missing field refused), view the signed one, read the agreement text. */
public class AgreementTest extends OrderTest {

    @Test
    public void signRefusesMissingFields() {
        loginAs(DRIVER);
        YunshuxieyiActivity a = open(YunshuxieyiActivity.class, "o_id", "2001");
        // The order details arrive from the server, and tapping before they show would test an
        // empty form.
        waitUntil(() -> !text(a, R.id.goods_name).isEmpty());
        EditText carNum = a.findViewById(R.id.car_num);
        carNum.setText("");
        tap(a, R.id.btn_tijiao);
        // The checks run in a fixed order: payment days, then plate, then the agreement box. Each
        // tap therefore reveals only the next missing field.
        assertToast("请填写何时付运费");
        ((EditText) a.findViewById(R.id.edit_time)).setText("3");
        tap(a, R.id.btn_tijiao);
        assertToast("请核对车牌");
        carNum.setText("浙A12345");
        tap(a, R.id.btn_tijiao);
        assertToast("请选择阅读协议");
        ((CheckBox) a.findViewById(R.id.checkbox_xieyi)).setChecked(true);
        tap(a, R.id.btn_tijiao);
        waitUntil(a::isFinishing);
        // Signing must reach the server: order 2001 now stores is_appointment_car 1 and last_times
        // 3.
        assertEquals("1", server.order("2001").get("is_appointment_car").getAsString());
        assertEquals("3", server.order("2001").get("last_times").getAsString());
    }

    @Test
    public void viewSigned() {
        loginAs(DRIVER);
        YiqianxieyiActivity a = open(YiqianxieyiActivity.class, "o_id", "2002");
        waitUntil(() -> !text(a, R.id.text_carusername).isEmpty());
        assertEquals("最晚卸货后3天内付运费", text(a, R.id.text_lasttime));
        tap(a, R.id.layout_siji);
        // Tapping the driver section must expand its details.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_sijixinxi).getVisibility());
        assertTrue(agreementShown(a.findViewById(R.id.webview)));
    }

    @Test
    public void readAgreementText() {
        loginAs(DRIVER);
        YunshuxieyiActivity a = open(YunshuxieyiActivity.class, "o_id", "2001");
        tap(a, R.id.text_xieyi);
        // The link only records an Intent, so the text screen is built from that Intent.
        YinsiXieyiActivity text = Robolectric.buildActivity(YinsiXieyiActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(agreementShown(text.findViewById(R.id.webview)));
    }

    /**
     * Waits until the WebView has been given data, then checks the content of the last
     * loadDataWithBaseURL call.
     */
    private static boolean agreementShown(WebView web) {
        ShadowWebView shadow = shadowOf(web);
        waitUntil(() -> shadow.getLastLoadDataWithBaseURL() != null);
        return shadow.getLastLoadDataWithBaseURL().data.contains("货物运输协议");
    }
}
