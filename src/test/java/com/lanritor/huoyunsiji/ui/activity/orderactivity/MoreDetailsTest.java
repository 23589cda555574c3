/*
 * Checks the pending listing for order 1001 through four tests, each starting from listing, which
 * logs in, opens the listing and waits for the shipper name. moreDetails follows the right header
 * to the details screen. The navigation tests choose Amap through takePhotoBtn and Baidu through
 * pickPhotoBtn, and check that the started URI carries the place's coordinates. With activity
 * checking on and no map app, a toast follows instead. callShipper checks the dial intent.
 */
package com.lanritor.huoyunsiji.ui.activity.orderactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanritor.huoyunsiji.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 8: more details, the navigation choice (Amap / Baidu with the place's coordinates), calling the shipper. */
public class MoreDetailsTest extends OrderTest {

    private DaijiedanActivity listing() {
        loginAs(DRIVER);
        DaijiedanActivity a = open(DaijiedanActivity.class, "order_id", "1001");
        waitUntil(() -> !text(a, R.id.text_cname).isEmpty());
        return a;
    }

    @Test
    public void moreDetails() {
        DaijiedanActivity a = listing();
        tap(a, R.id.right_text);
        Intent next = shadowOf(a).getNextStartedActivity();
        MoreDeatilActivity more = Robolectric.buildActivity(MoreDeatilActivity.class, next).setup().get();
        // The details come from the server, so the first field is polled and the second is read
        // after it.
        waitUntil(() -> "日用百货".equals(text(more, R.id.text_xinxi)));
        assertEquals("纸箱包装", text(more, R.id.text_fangshi));
    }

    @Test
    public void navigationChoice() {
        DaijiedanActivity a = listing();
        tap(a, R.id.image_zhuangdaohang);
        tap(dialogWith(R.id.takePhotoBtn), R.id.takePhotoBtn);
        // The Amap route carries the loading place as 30.28, 120.14, and the Baidu one below
        // carries the unloading place.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("amapuri://route/plan/?dlat=30.28&dlon=120.14&dname="));
        tap(a, R.id.image_xiedaohang);
        tap(dialogWith(R.id.pickPhotoBtn), R.id.pickPhotoBtn);
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction?destination=latlng:29.82,121.55|name:"));
    }

    @Test
    public void navigationWithoutMapApp() {
        DaijiedanActivity a = listing();
        // With checking on, Robolectric refuses to start an intent that no installed activity
        // resolves, so the map intent fails.
        shadowOf(a.getApplication()).checkActivities(true);
        tap(a, R.id.image_zhuangdaohang);
        tap(dialogWith(R.id.takePhotoBtn), R.id.takePhotoBtn);
        assertToast("未安装该地图应用");
    }

    @Test
    public void callShipper() {
        DaijiedanActivity a = listing();
        tap(a, R.id.layout_lianxisiji);
        Intent dial = call(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }
}
