/*
 * Logs the driver in, opens settings and taps 退出登录. It then checks that the login state is cleared
 * and that MainActivity is started with FLAG_ACTIVITY_CLEAR_TASK among its flags.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.lanritor.huoyunsiji.AppTest;
import com.lanritor.huoyunsiji.R;
import com.rennonor.common.core.UserInfoManger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** 退出登录: the driver is forgotten and the main screen opens afresh for a guest. */
public class LogoutTest extends AppTest {

    @Test
    public void logOut() {
        loginAs(DRIVER);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LoginTest.click(activity, R.id.text_tuichu);

        // This is checked right after the tap with no wait, so the logout must clear the state
        // within the tap itself.
        assertFalse(UserInfoManger.Companion.getMInstance().isLogin());
        Intent main = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Masking keeps the check true whatever other flags come with CLEAR_TASK.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}
