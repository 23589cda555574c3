/*
 * Walks order 2001 through cancelling from the 全部 page of 订单. The first cancel dials the shipper,
 * the second asks for damages, and the third shows the agreed sum and opens payment. There, Alipay
 * leaves the order active and the balance pays it. A second test rates order 2004 from its row.
 * Rows are built fresh from the list's adapter, so each helper reads the data the last load left,
 * and waiting on those values is how the tests see a reload.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.OrderBean;
import com.lanritor.huoyunsiji.ui.activity.MainActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.OrderTest;

import org.junit.Test;

/** Jobs 5 and 6 from the order list (订单, 全部): cancel by phone, with damages, paying them; rate the shipper. */
public class CancelAndRateFromListTest extends OrderTest {

    private MainActivity main;

    /** The 全部 page of 订单, once it shows the driver's five orders (2001 first). */
    private ListView orders() {
        loginAs(DRIVER);
        main = open(MainActivity.class);
        tap(main, R.id.linearlayout4);
        ListView list = ((PullToRefreshListView) page(main.getSupportFragmentManager()).findViewById(R.id.listview)).getRefreshableView();
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        return list;
    }

    /**
     * Searches the fragment tree depth-first. The DingdanFragment holder is searched through its
     * child manager, and the list fragment whose entity argument is -1 is the 全部 page. Returns
     * null when neither is found, which makes orders() throw.
     */
    private static View page(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof DingdanFragment) return page(f.getChildFragmentManager());
            if (f instanceof DingdanListFragment && f.getArguments().getInt("entity") == -1) return f.getView();
        }
        return null;
    }

    /** Taps a button of a row as the list's adapter builds it. */
    private static void tapRow(ListView list, int position, int button) {
        list.getAdapter().getView(position, null, list).findViewById(button).performClick();
        // The condition holds at once, so this only gives waitUntil a single pass for work the
        // click posted.
        waitUntil(() -> true);
    }

    /** The first row's order, as the list holds it after its last load. */
    private static OrderBean.DataBean first(ListView list) {
        return (OrderBean.DataBean) list.getAdapter().getItem(0);
    }

    /** The status a row shows, as the list's adapter builds it. */
    private static String status(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.text_status)).getText().toString();
    }

    @Test
    public void cancelPayingDamages() {
        ListView list = orders();
        tapRow(list, 0, R.id.text_quxiao);
        tap(dialogWith(R.id.yes), R.id.yes);
        assertEquals("tel:13700000001", call(main).getDataString());
        // is_phone becomes "1" after the call and "3" once damages are entered. These are the
        // stages the following cancel taps depend on.
        waitUntil(() -> "1".equals(first(list).getIs_phone()));

        tapRow(list, 0, R.id.text_quxiao);
        Dialog damages = dialogWith(R.id.edit_jine);
        tap(damages, R.id.yes);
        assertToast("请填写金额");
        ((EditText) damages.findViewById(R.id.edit_jine)).setText("50");
        tap(damages, R.id.yes);
        waitUntil(() -> "3".equals(first(list).getIs_phone()));

        tapRow(list, 0, R.id.text_quxiao);
        Dialog agreed = dialogWith(R.id.title);
        // The title quotes the 50 entered in the damages dialog.
        assertEquals("您取消订单已和商家协商，您将支付50元违约金", ((TextView) agreed.findViewById(R.id.title)).getText().toString());
        tap(agreed, R.id.yes);
        Dialog pay = dialogWith(R.id.text_tijiao);
        tap(pay, R.id.text_tijiao);
        assertToast("请选择支付方式");
        tap(pay, R.id.layout_zhifubao);
        tap(pay, R.id.text_tijiao);
        assertToast("支付未完成");
        // Status stays "1" because the unpaid Alipay answer leaves the order active.
        assertEquals("1", server.order("2001").get("status").getAsString());

        tapRow(list, 0, R.id.text_quxiao);
        tap(dialogWith(R.id.title), R.id.yes);
        pay = dialogWith(R.id.text_tijiao);
        tap(pay, R.id.layout_yue);
        tap(pay, R.id.text_tijiao);
        assertToast("支付成功");
        waitUntil(() -> "已取消".equals(status(list, 0)));
        // With a starting balance of 1000.00, paying the 50 damages leaves 1000.00 − 50 = 950.00.
        assertEquals("950.00", server.user(DRIVER).get("money").getAsString());
    }

    @Test
    public void rateFromList() {
        ListView list = orders();
        tapRow(list, 3, R.id.text_lijipingjia);
        // The rating is submitted with no tag or text chosen.
        tap(dialogWith(R.id.tijiaopingjia), R.id.tijiaopingjia);
        waitUntil(() -> "已评价".equals(status(list, 3)));
        assertEquals("1", server.order("2004").get("is_comment_car").getAsString());
    }
}
