/*
 * Adds a common loading route from the 配货大厅 entry on tab 1, then removes it. The picker's
 * province, city and district columns are filled in turn. After confirming, the route list grows
 * from one row to two, and 修改 brings it back to one row with the picker button showing.
 */
package com.lanritor.huoyunsiji.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: common routes, a loading place added through the address picker, then 修改 takes it off. */
public class CommonRoutesTest extends ServiceTest {

    @Test
    public void addAndReplaceLoadingRoute() {
        loginAs(DRIVER);
        ChangyongActivity activity = enter(1, R.id.text_zhuanghuo, ChangyongActivity.class);   // 配货大厅
        RecyclerView zhuang = activity.findViewById(R.id.recyclerview_zhuang);
        RecyclerView xie = activity.findViewById(R.id.recyclerview_xie);
        waitUntil(() -> zhuang.getAdapter().getItemCount() == 1 && xie.getAdapter().getItemCount() == 1);

        click(row(zhuang, 0).findViewById(R.id.text_zhuang_xuanze));
        Dialog picker = ShadowDialog.getLatestDialog();
        // Each column is waited on, because its rows may arrive only after the previous click.
        for (int column : new int[]{R.id.dpv_sheng, R.id.dpv_shi, R.id.dpv_qu}) {
            RecyclerView list = picker.findViewById(column);
            waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            click(row(list, 0));   // 浙江省, 杭州市, 西湖区
        }
        click(picker.findViewById(R.id.tv_confirm));
        waitUntil(() -> zhuang.getAdapter().getItemCount() == 2);
        TextView address = row(zhuang, 0).findViewById(R.id.text_zhuang_address);
        // The new route is row 0, and its address joins the three picked names with no separators.
        assertEquals("浙江省杭州市西湖区", address.getText().toString());

        click(row(zhuang, 0).findViewById(R.id.text_zhuang_xiugai));
        waitUntil(() -> zhuang.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, row(zhuang, 0).findViewById(R.id.text_zhuang_xuanze).getVisibility());
    }
}
