/*
 * Opens 待完成 for order 2002 and waits for the shipper name. It checks that the three photo slots
 * show, enters 80 as the extra charge and confirms. After the screen finishes, the server order
 * has status "3" and additional "80".
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanritor.huoyunsiji.R;

import org.junit.Test;

/** Job 3: deliver (待完成) with an extra charge (附加费, 元) - status 3; the three photo slots show. */
public class DeliverTest extends OrderTest {

    @Test
    public void deliverWithNote() {
        loginAs(DRIVER);
        DaiwanchengActivity a = open(DaiwanchengActivity.class, "order_id", "2002");
        waitUntil(() -> !text(a, R.id.text_fahuo_name).isEmpty());
        // isShown also needs every ancestor to be visible, not only the slot.
        for (int slot : new int[]{R.id.image_layout1, R.id.image_layout2, R.id.image_layout3}) assertTrue(a.findViewById(slot).isShown());
        ((EditText) a.findViewById(R.id.edit_fujia)).setText("80");
        tap(a, R.id.queren);
        waitUntil(a::isFinishing);
        assertEquals("3", server.order("2002").get("status").getAsString());
        assertEquals("80", server.order("2002").get("additional").getAsString());
    }
}
