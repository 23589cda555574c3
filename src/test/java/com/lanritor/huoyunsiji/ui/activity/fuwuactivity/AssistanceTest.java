package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 7: the five assistance entries and 近期活动 open their text from the server. */
public class AssistanceTest extends ServiceTest {

    @Test
    public void entriesOpenTheirText() {
        YuanzhuActivity activity = Robolectric.buildActivity(YuanzhuActivity.class).setup().get();
        int[] entries = {R.id.image_jiuyuanshigu, R.id.image_rengong, R.id.image_falvyuanzhu, R.id.image_diaodu, R.id.image_luxiantuisong};
        Intent first = null;
        for (int i = 0; i < entries.length; i++) {
            click(activity.findViewById(entries[i]));
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(YuanzhuDeatilActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(String.valueOf(i + 1), next.getStringExtra("type"));
            if (i == 0) first = next;
        }
        assertDetail(first, "救援事故", "拨打122报警");
        // 近期活动, as 服务 and 我的 open it
        assertDetail(new Intent().putExtra("type", "6").putExtra("title", "近期活动"), "近期活动", "加油优惠券");
    }

    private static void assertDetail(Intent intent, String title, String part) {
        YuanzhuDeatilActivity detail = Robolectric.buildActivity(YuanzhuDeatilActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) detail.findViewById(R.id.title)).getText().toString());
        TextView content = detail.findViewById(R.id.text_content);
        waitUntil(() -> content.getText().toString().contains(part));
    }
}
