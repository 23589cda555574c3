/*
 * Checks that the service tab's banner shows the server's images, and that leaving before they
 * arrive does not crash. XBanner's first child is cast to a ViewPager, whose pages appear only
 * after layout, so each wait forces a layout pass. The leaving case holds the server lock across
 * both the click and the teardown.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ui.activity.MainActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class ServiceBannerTest extends MainScreenTest {

    @Test
    public void theBannerShowsTheServersImages() {
        loginAs(DRIVER);
        open(3);
        ViewPager pager = (ViewPager) ((XBanner) shown(R.id.xbanner)).getChildAt(0);
        waitUntil(() -> {
            // Without a layout pass the pager creates no pages, and the wait would never end.
            layout(pager.getRootView());
            return pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null;
        });
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void leavingBeforeTheBannerArrivesIsNoCrash() {
        loginAs(DRIVER);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        synchronized (server) {   // the server answers once the main screen is closed (as logging out does)
            screen.get().findViewById(R.id.linearlayout3).performClick();
            ShadowLooper.idleMainLooper();
            screen.pause().stop().destroy();
        }
        long end = System.currentTimeMillis() + 1000;
        // Gives the late answer about a second to land on the destroyed screen; the test passes if
        // nothing throws.
        waitUntil(() -> System.currentTimeMillis() > end);
    }
}
