/*
 * Drives the login screen through the fake server. Tapping login with an empty phone, then with an
 * empty code, must each toast a prompt. A code is then requested, read from the server and
 * entered. Login must finish the screen, start MainActivity with the driver's user_id, and mark
 * the user logged in. The static click helpers are shared with other tests in the package.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lanritor.huoyunsiji.AppTest;
import com.lanritor.huoyunsiji.R;
import com.rennonor.common.core.UserInfoManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Log in with phone and SMS code; an empty phone or code is refused. */
public class LoginTest extends AppTest {

    @Test
    public void logIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.edit_phone);
        EditText code = activity.findViewById(R.id.edit_code);
        // Both fields are still empty here, so the phone prompt must come first.
        click(activity, R.id.btn_login);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        click(activity, R.id.btn_login);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        click(activity, R.id.text_code);
        waitUntil(() -> server.lastSmsCode("13800000000") != null);
        code.setText(server.lastSmsCode("13800000000"));
        click(activity, R.id.btn_login);
        // Login goes over the network, so the finishing is polled rather than checked at once.
        waitUntil(activity::isFinishing);

        Intent main = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(DRIVER, main.getStringExtra("user_id"));
        assertTrue(UserInfoManger.Companion.getMInstance().isLogin());
    }

    /** A tap, then the main looper runs (the binders' click listeners take one tap per frame). */
    static void click(android.app.Activity activity, int id) {
        // findViewById must find the id, or click fails with a NullPointerException.
        click(activity.findViewById(id));
    }

    static void click(android.view.View view) {
        view.performClick();
        // Runs the work the tap posted, so its toasts, dialogs and started activities are visible
        // to the next assertion.
        ShadowLooper.idleMainLooper();
    }
}
