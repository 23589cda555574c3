package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.CurrentDaySourceBean;
import com.rennonor.common.core.LocationManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TodaySourcesTest extends MainScreenTest {

    @Test
    public void eachFilterReloadsTheListFromTheFirstPage() {
        server.pageSize(3);
        LocationManager.Companion.getMInstance().setMProvince("浙江省");
        LocationManager.Companion.getMInstance().setMCity("杭州市");
        loginAs(DRIVER);
        open(2);
        ListView list = ((PullToRefreshListView) shown(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getCount() == 3);
        assertEquals("杭州市", ((TextView) shown(R.id.text_chufa)).getText().toString());
        pull((PullToRefreshListView) shown(R.id.listview), false);
        waitUntil(() -> list.getCount() == 4);   // the fourth source leaving 杭州

        tap(shown(R.id.layout_1), "杭州市");
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(picker, "浙江省");
        tap(picker, "杭州市");
        tap(picker, "西湖区");
        tap(picker, "确定");
        waitUntil(() -> list.getCount() == 2 && "日用百货家具".contains(first(list)));
        assertEquals("西湖区", ((TextView) shown(R.id.text_chufa)).getText().toString());

        tap(shown(R.id.layout_3), "排序");
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "倒序");
        waitUntil(() -> "家具".equals(first(list)));    // sent at 09:00, after 日用百货 at 08:00

        tap(shown(R.id.layout_4), "车型");
        View types = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tap(types, "厢式货车");
        tap(types, "确定");
        waitUntil(() -> list.getCount() == 1 && "日用百货".equals(first(list)));
        assertEquals("厢式货车", ((TextView) shown(R.id.text_shaixuan)).getText().toString());
    }

    private static String first(ListView list) {
        return ((CurrentDaySourceBean.DataBean) list.getItemAtPosition(0)).getGoods_name();
    }
}
