package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.lanritor.huoyunsiji.AppTest;
import com.lanritor.huoyunsiji.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 是否党员: the driver's is_party ("1", no) is shown, 是 is chosen and saved. */
public class PartyMemberTest extends AppTest {

    @Test
    public void choiceIsSaved() {
        loginAs(DRIVER);
        DangyuanActivity activity = Robolectric.buildActivity(DangyuanActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_fou).getVisibility());

        LoginTest.click(activity, R.id.layout_shi);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image_shi).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.image_fou).getVisibility());
        LoginTest.click(activity, R.id.tijiao);
        waitUntil(activity::isFinishing);
        assertEquals("0", server.user(DRIVER).get("is_party").getAsString());
    }
}
