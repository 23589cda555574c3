/*
 * Tests the goods hall tab with the server paging two items at a time. Its list loads only once a
 * location is known; pulling up appends the next page and pulling down reloads the first. The
 * first test clears the shared location flag and feeds a GPS fix through the shadow of the
 * platform location service. The second sets the flag so the list loads without a new fix, then
 * has another driver take a listing, so tapping it gives the taken toast and a reload.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.PeihuodatingBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GoodsHallTest extends MainScreenTest {

    @Test
    public void aLocationFixLoadsTheNearestGoodsAndPullsReloadOrPage() {
        server.pageSize(2);
        // This is the app's own LocationManager, not the platform one imported above. Its success
        // flag is shared state, so each test sets it before opening the tab.
        com.rennonor.common.core.LocationManager.Companion.getMInstance().setMIsLocationSuccess(false);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.28);
        fix.setLongitude(120.14);
        LocationManager device = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(device).simulateLocation(fix);

        open(1);
        PullToRefreshListView pull = main.findViewById(R.id.listview);
        ListView list = pull.getRefreshableView();
        // Two rows means one page at page size 2.
        waitUntil(() -> list.getCount() == 2);
        assertEquals("[日用百货, 家具]", names(list));

        // false pulls up for the next page: 2 + 2 = 4 rows.
        pull(pull, false);
        waitUntil(() -> list.getCount() == 4);
        assertEquals("[日用百货, 家具, 电子产品, 钢材]", names(list));

        // true pulls down, which goes back to the first page's 2 rows.
        pull(pull, true);
        waitUntil(() -> list.getCount() == 2);
        assertEquals("[日用百货, 家具]", names(list));
    }

    @Test
    public void aFixFromBeforeLoadsAtOnceAndATakenOrderReloadsTheFirstPage() throws Exception {
        server.pageSize(2);
        loginAs(DRIVER);
        com.rennonor.common.core.LocationManager.Companion.getMInstance().setMIsLocationSuccess(true);
        open(1);
        PullToRefreshListView pull = main.findViewById(R.id.listview);
        ListView list = pull.getRefreshableView();
        waitUntil(() -> list.getCount() == 2);
        pull(pull, false);
        waitUntil(() -> list.getCount() == 4);

        // another driver takes the third listing, then this driver taps it
        String taken = ((PeihuodatingBean.DataBean) list.getItemAtPosition(2)).getOid();
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "goodsupdateorderstatus").openConnection();
        c.setDoOutput(true);
        // Sent as a form body here, whereas TakeGoodsTest sends the same change as query
        // parameters.
        c.getOutputStream().write(("id=" + taken + "&status=1&car_id=2").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        list.getAdapter().getView(2, null, list).findViewById(R.id.layout).performClick();
        // The count dropping back to 2 shows that the tap reloaded from the first page and
        // discarded the second.
        waitUntil(() -> "该订单已被接单".equals(ShadowToast.getTextOfLatestToast()) && list.getCount() == 2);
    }

    private static String names(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) names.add(((PeihuodatingBean.DataBean) list.getItemAtPosition(i)).getGoods_name());
        return names.toString();
    }
}
