/*
 * Checks the main screen as a guest. It opens on tab 1, whose label must read 配货大厅 in the green972
 * colour, with a FahuoFragment in the frame. Each other tab, found by its label, must start
 * LoginActivity instead of switching tabs.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ui.fragment.FahuoFragment;

import org.junit.Test;

public class MainTabsTest extends MainScreenTest {

    @Test
    public void opensOnTheGoodsHallAndSendsAGuestToLoginFromTheOtherTabs() {
        open(1);
        TextView first = main.findViewById(R.id.linearlayout1).findViewById(R.id.textview_icon);
        assertEquals("配货大厅", first.getText().toString());
        assertEquals(main.getColor(R.color.green972), first.getCurrentTextColor());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof FahuoFragment);

        for (String tab : new String[]{"当天资源", "服务", "订单", "我的"}) {
            tap(main.getWindow().getDecorView(), tab);
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // Only the goods hall fragment was ever added, so no guest tap switched tabs.
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
    }
}
