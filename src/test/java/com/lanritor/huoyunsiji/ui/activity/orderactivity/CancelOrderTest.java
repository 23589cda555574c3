/*
 * Checks cancelling order 2001 from 待接货. cancel opens the screen, waits for the shipper name and
 * taps 取消. The first cancel confirms by phone: the shipper is dialled and is_phone becomes "1".
 * The second cancel shows a damages dialog, where an empty amount toasts and 50 finishes the
 * screen, setting is_phone to "3" and damages to "50". A third cancel toasts that the damages are
 * awaited.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.lanritor.huoyunsiji.R;

import org.junit.Test;

/** Job 6: cancel from 待接货 - first by phone (the shipper is called), then with damages (an empty amount is refused) the shipper is to pay. */
public class CancelOrderTest extends OrderTest {

    private DaijiehuoActivity cancel() {
        DaijiehuoActivity a = open(DaijiehuoActivity.class, "order_id", "2001");
        // Waiting for the shipper name keeps the cancel tap from hitting a screen that has not
        // loaded.
        waitUntil(() -> !text(a, R.id.text_cname).isEmpty());
        tap(a, R.id.text_quxiao);
        return a;
    }

    @Test
    public void cancelByPhoneThenWithDamages() {
        loginAs(DRIVER);
        DaijiehuoActivity a = cancel();
        tap(dialogWith(R.id.yes), R.id.yes);
        Intent dial = call(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
        waitUntil(() -> "1".equals(server.order("2001").get("is_phone").getAsString()));

        DaijiehuoActivity b = cancel();
        Dialog damages = dialogWith(R.id.edit_jine);
        tap(damages, R.id.yes);
        assertToast("请填写金额");
        ((EditText) damages.findViewById(R.id.edit_jine)).setText("50");
        tap(damages, R.id.yes);
        waitUntil(b::isFinishing);
        assertEquals("3", server.order("2001").get("is_phone").getAsString());
        assertEquals("50", server.order("2001").get("damages").getAsString());

        // Once damages are set, cancelling toasts instead of opening a dialog.
        cancel();
        assertToast("等待客户支付违约金");
    }
}
