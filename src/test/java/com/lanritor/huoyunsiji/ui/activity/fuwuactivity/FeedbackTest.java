/*
 * Opens feedback from 我的. Submitting it empty must toast a prompt and keep the screen open, and
 * submitting text must finish the screen once it is sent.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 5: feedback is refused while empty, sent and the screen closes. */
public class FeedbackTest extends ServiceTest {

    @Test
    public void sendFeedback() {
        loginAs(DRIVER);
        YijianfankuiActivity activity = enter(5, R.id.yijian_layout, YijianfankuiActivity.class);   // 我的
        click(activity.findViewById(R.id.btn_tijiao));
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        // A refused submit leaves the screen open.
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edit_content)).setText("希望增加夜间货源");
        click(activity.findViewById(R.id.btn_tijiao));
        // The screen finishing is the sign that the feedback was accepted.
        waitUntil(activity::isFinishing);
    }
}
