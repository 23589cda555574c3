/*
 * Checks the party-member choice from the 我的 tab. The driver opens profile editing and then the
 * party-member screen, each built from the intent its caller started. The 否 tick shows first.
 * Tapping 是 moves the tick, and submitting must finish the screen and leave is_party at "0" on the
 * server.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

/** 我的 → 编辑资料 → 是否党员: the driver's is_party ("1", no) is shown, 是 is chosen and saved. */
public class PartyMemberTest extends MainScreenTest {

    @Test
    public void choiceIsSaved() {
        loginAs(DRIVER);
        open(5);
        LoginTest.click(main, R.id.layout_bianji);
        BianjiziliaoActivity edit = Robolectric.buildActivity(BianjiziliaoActivity.class,
                Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        LoginTest.click(edit, R.id.layout_dangyuan);
        DangyuanActivity activity = Robolectric.buildActivity(DangyuanActivity.class,
                Shadows.shadowOf(edit).getNextStartedActivity()).setup().get();
        // The 否 tick reflects the stored value before any choice is made.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_fou).getVisibility());

        LoginTest.click(activity, R.id.layout_shi);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_shi).getVisibility());
        // The unchosen tick turns INVISIBLE, not GONE, so it keeps its space.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_fou).getVisibility());
        LoginTest.click(activity, R.id.tijiao);
        waitUntil(activity::isFinishing);
        // Choosing 是 is stored on the server as "0".
        assertEquals("0", server.user(DRIVER).get("is_party").getAsString());
    }
}
