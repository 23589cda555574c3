package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.CurrentDaySourceBean;
import com.rennonor.common.core.LocationManager;

import org.junit.After;
import org.junit.Test;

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
        assertEquals("杭州市", text(R.id.text_chufa));
        pull((PullToRefreshListView) shown(R.id.listview), false);
        waitUntil(() -> list.getCount() == 4);   // the fourth source leaving 杭州

        tap(shown(R.id.layout_1), "杭州市");   // origin: all of 浙江省, five sources, page 0 again
        tapInDialog("浙江省", "确定");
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
        waitUntil(() -> list.getCount() == 1 && "钢材".equals(first(list)));
        assertEquals("平板车", text(R.id.text_shaixuan));
    }

    @After
    public void forgetThePlace() {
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
