package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;

public class ServiceBannerTest extends MainScreenTest {

    @Test
    public void theBannerShowsTheServersImages() {
        loginAs(DRIVER);
        open(3);
        ViewPager pager = (ViewPager) ((XBanner) shown(R.id.xbanner)).getChildAt(0);
        waitUntil(() -> {
            layout(pager.getRootView());
            return pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null;
        });
        assertEquals(3, pager.getAdapter().getCount());
    }
}
