/*
 * Opens rating management from 我的 and reads the single row of each tab's list. text waits for the
 * tab's fragment to be attached, then for its RecyclerView to hold exactly one row, and reads one
 * view of that row. The third tab has to be selected before its fragment is looked up. Its goods
 * name is compared with server order 2004 rather than with a fixed string.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;
import com.lanritor.huoyunsiji.ui.fragment.DaipingjiaFragment;
import com.lanritor.huoyunsiji.ui.fragment.FabiaopingjiaFragment;
import com.lanritor.huoyunsiji.ui.fragment.ShoudaopingjiaFragment;

import org.junit.Test;

/** Job 3: rating management lists the ratings received, those given and the orders awaiting one. */
public class RatingsTest extends ServiceTest {

    @Test
    public void threeTabs() {
        loginAs(DRIVER);
        PingjiaActivity activity = enter(5, R.id.pingjia_layout, PingjiaActivity.class);   // 我的

        assertEquals("准时送达，服务很好", text(activity, ShoudaopingjiaFragment.class, R.id.content));
        assertEquals("货主好沟通，付款及时", text(activity, FabiaopingjiaFragment.class, R.id.content));
        ((XTabLayout) activity.findViewById(R.id.tablayout)).getTabAt(2).select();
        assertEquals(server.order("2004").get("goods_name").getAsString(), text(activity, DaipingjiaFragment.class, R.id.goods_name));
    }

    /** A view of the only row of a tab's list, once the server has answered. */
    private static String text(PingjiaActivity activity, Class<? extends Fragment> tab, int id) {
        waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getClass() == tab));
        // Classes are compared exactly, so a subclass of the tab would not match; the wait above
        // ensures a match, so get() does not throw.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == tab).findFirst().get();
        RecyclerView list = fragment.getView().findViewById(R.id.recyclerview);
        // The list fills only after the server answers, so the row count is polled; any count
        // other than 1 keeps the wait going.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        return ((TextView) row(list, 0).findViewById(id)).getText().toString();
    }
}
