/*
 * Opens the to-pay screen of order 2003 as an offline payment. It checks the photo slots and the
 * 微信收款码 button, which opens a dialog. After the fake server records the shipper's payment, the
 * screen must finish by itself and the order's status must be "4".
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.lanritor.huoyunsiji.R;

import org.junit.Test;

/** Job 4: get paid offline - the receiving QR shows, the screen polls until the shipper has paid. */
public class GetPaidTest extends OrderTest {

    @Test
    public void offlinePaymentArrives() {
        loginAs(DRIVER);
        // Extras are passed as strings, in pairs of key then value.
        DaizhifuActivity a = open(DaizhifuActivity.class, "order_id", "2003", "status", "3", "order_type", "0");
        waitUntil(() -> "线下支付".equals(text(a, R.id.text_paystatus)));
        for (int slot : new int[]{R.id.image_layout1, R.id.image_layout2, R.id.image_layout3}) assertTrue(a.findViewById(slot).isShown());
        assertEquals("微信收款码", text(a, R.id.queren));
        tap(a, R.id.queren);
        assertNotNull(dialogWith(R.id.yes));

        server.shipperPay("2003");
        // Nothing is tapped after the payment, so only the screen's own polling can finish it.
        waitUntil(a::isFinishing);
        assertEquals("4", server.order("2003").get("status").getAsString());
    }
}
