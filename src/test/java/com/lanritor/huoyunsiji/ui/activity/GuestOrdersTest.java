/*
 * Checks that a guest tapping 订单 (linearlayout4) is sent to log in, and sees orders afterwards.
 * The main screen starts with nobody logged in, and the login screen is built from the intent the
 * tab starts. The SMS login runs against the fake server. The intent the login starts on finishing
 * is delivered to the same main screen through newIntent, and a second tap must then show a
 * visible DingdanFragment.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;


import com.lanritor.huoyunsiji.AppTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ui.fragment.DingdanFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A guest tapping 订单 is sent to log in; logged in, back on the main screen, 订单 shows the orders. */
public class GuestOrdersTest extends AppTest {

    @Test
    public void guestLogsInForOrders() {
        // The controller is kept so the login result reaches this same instance rather than a new
        // one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        LoginTest.click(main, R.id.linearlayout4);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();

        ((EditText) login.findViewById(R.id.edit_phone)).setText("13800000000");
        LoginTest.click(login, R.id.text_code);
        // The code is read back from the server only after the text_code tap has made it send one.
        waitUntil(() -> server.lastSmsCode("13800000000") != null);
        ((EditText) login.findViewById(R.id.edit_code)).setText(server.lastSmsCode("13800000000"));
        LoginTest.click(login, R.id.btn_login);
        waitUntil(login::isFinishing);
        // Hands the login's outgoing intent to the existing main screen as a new intent.
        controller.newIntent(Shadows.shadowOf(login).getNextStartedActivity());

        LoginTest.click(main, R.id.linearlayout4);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DingdanFragment && f.isVisible()));
    }
}
