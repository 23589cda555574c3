/*
 * Tests the 当天资源 tab's filters: origin from the stored province and city, destination, sort order
 * and vehicle type. Each filter reloads the list from its first page. The app's LocationManager
 * holds the place between tests, so each test sets it and forgetThePlace clears it afterwards.
 * Lists are checked by count and by the first row's goods name. openAndLeave holds the server lock
 * so a screen can be destroyed before its answers arrive.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.CurrentDaySourceBean;
import com.lanritor.huoyunsiji.ui.activity.MainActivity;
import com.rennonor.common.core.LocationManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class TodaySourcesTest extends MainScreenTest {

    @Test
    public void eachFilterReloadsTheListFromTheFirstPage() {
        // Three per page keeps a second page small enough to count: four 杭州 sources give 3, then
        // 4.
        server.pageSize(3);
        LocationManager.Companion.getMInstance().setMProvince("浙江省");
        LocationManager.Companion.getMInstance().setMCity("杭州市");
        loginAs(DRIVER);
        open(2);
        ListView list = ((PullToRefreshListView) shown(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getCount() == 3);
        assertEquals("杭州市", text(R.id.text_chufa));
        pull((PullToRefreshListView) shown(R.id.listview), false);
        waitUntil(() -> list.getCount() == 4);   // the fourth source leaving 杭州

        tap(shown(R.id.layout_1), "杭州市");   // origin: all of 浙江省, five sources, page 0 again
        tapInDialog("浙江省", "确定");
        // There are five 浙江省 sources, but page size 3 caps the reload at 3.
        waitUntil(() -> list.getCount() == 3);
        assertEquals("浙江省", text(R.id.text_chufa));

        tap(shown(R.id.layout_2), "到达地");   // destination 江苏省: 钢材 and 家具
        tapInDialog("江苏省", "确定");
        waitUntil(() -> list.getCount() == 2);
        assertEquals("江苏省", text(R.id.text_daoda));

        tap(shown(R.id.layout_3), "排序");
        tapInDialog("倒序");
        waitUntil(() -> "家具".equals(first(list)));    // sent at 09:00, after 钢材 at 07:00

        tap(shown(R.id.layout_4), "车型");
        tapInDialog("平板车", "确定");
        // One row, because 钢材 is the only 江苏省 source on a 平板车.
        waitUntil(() -> list.getCount() == 1 && "钢材".equals(first(list)));
        assertEquals("平板车", text(R.id.text_shaixuan));

        tap(shown(R.id.layout_4), "平板车");   // no 飞翼车 leaves: the list empties
        tapInDialog("飞翼车", "确定");
        waitUntil(() -> list.getCount() == 0);
    }

    @Test
    public void aPlaceMissingFromTheRegionsStillLoadsTheList() {
        loginAs(DRIVER);
        LocationManager.Companion.getMInstance().setMProvince("浙江省");
        LocationManager.Companion.getMInstance().setMCity("温州市");   // no such city in the regions
        open(2);
        ListView list = ((PullToRefreshListView) shown(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getCount() == 5);
        // With the city missing from the regions, the origin falls back to the province.
        assertEquals("浙江省", text(R.id.text_chufa));

        LocationManager.Companion.getMInstance().setMProvince("广东省");   // nor such a province
        open(2);
        ListView all = ((PullToRefreshListView) shown(R.id.listview)).getRefreshableView();
        waitUntil(() -> all.getCount() == 5);
        // With an unknown province, the origin label stays at its default.
        assertEquals("出发地", text(R.id.text_chufa));
    }

    @Test
    public void leavingBeforeTheAnswersArriveIsNoCrash() {
        loginAs(DRIVER);
        ListView list = openAndLeave();   // the list request runs
        // The list was taken before the destroy, and items still arrive in its adapter.
        waitUntil(() -> list.getAdapter().getCount() > 0);

        LocationManager.Companion.getMInstance().setMProvince("浙江省");   // the origin lookup runs first
        openAndLeave();
        long end = System.currentTimeMillis() + 1000;
        // Waits a second of wall time so late answers land on the destroyed screens; the test
        // passes if none throws.
        waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** Opens 当天资源 and closes the main screen (as logging out does) before the server answers. */
    private ListView openAndLeave() {
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        // Holding the lock keeps every answer waiting until after the destroy, including the ones
        // the click starts.
        synchronized (server) {
            main.findViewById(R.id.linearlayout2).performClick();
            ShadowLooper.idleMainLooper();
            // The list is fetched while the screen is still live, before the destroy.
            ListView list = ((PullToRefreshListView) shown(R.id.listview)).getRefreshableView();
            screen.pause().stop().destroy();
            return list;
        }
    }

    @After
    public void forgetThePlace() {
        // Resetting to empty stops the place leaking into later tests that read the shared
        // instance.
        LocationManager.Companion.getMInstance().setMProvince("");
        LocationManager.Companion.getMInstance().setMCity("");
    }

    private String text(int id) {
        return ((TextView) shown(id)).getText().toString();
    }

    private static String first(ListView list) {
        return ((CurrentDaySourceBean.DataBean) list.getItemAtPosition(0)).getGoods_name();
    }
}
