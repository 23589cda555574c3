/*
 * Checks the assistance screen and 近期活动. Assistance is opened from 服务, and its five entries are
 * tapped in order; each must start YuanzhuDeatilActivity with type "1" to "5". The first intent is
 * built into a screen titled 救援事故 whose text comes from the server. 近期活动 is opened from both 服务
 * and 我的 and must show the same title and text. The two assertDetail overloads share the checks,
 * and one of them first builds the screen from an intent.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 7: assistance (from 服务) and its five entries, and 近期活动 from 服务 and 我的, show their text from the server. */
public class AssistanceTest extends ServiceTest {

    @Test
    public void entriesOpenTheirText() {
        loginAs(DRIVER);
        YuanzhuActivity activity = enter(3, R.id.yuanzhu_layout, YuanzhuActivity.class);   // 服务
        int[] entries = {R.id.image_jiuyuanshigu, R.id.image_rengong, R.id.image_falvyuanzhu, R.id.image_diaodu, R.id.image_luxiantuisong};
        Intent first = null;
        for (int i = 0; i < entries.length; i++) {
            click(activity.findViewById(entries[i]));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(YuanzhuDeatilActivity.class.getName(), next.getComponent().getClassName());
            // The type follows tap order, so array entry i must carry i + 1.
            assertEquals(String.valueOf(i + 1), next.getStringExtra("type"));
            // Only the first intent is kept, and its detail screen is checked after the loop.
            if (i == 0) first = next;
        }
        assertDetail(first, "救援事故", "拨打122报警");
        assertDetail(enter(3, R.id.huodong_layout, YuanzhuDeatilActivity.class), "近期活动", "加油优惠券");
        assertDetail(enter(5, R.id.huodong_layout, YuanzhuDeatilActivity.class), "近期活动", "加油优惠券");
    }

    private static void assertDetail(Intent intent, String title, String part) {
        assertDetail(Robolectric.buildActivity(YuanzhuDeatilActivity.class, intent).setup().get(), title, part);
    }

    private static void assertDetail(YuanzhuDeatilActivity detail, String title, String part) {
        assertEquals(title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        TextView content = detail.findViewById(R.id.text_content);
        // Contains, not equals, because only a piece of the server text is known; it is polled
        // because the text arrives after a request.
        waitUntil(() -> content.getText().toString().contains(part));
    }
}
