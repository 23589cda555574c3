/*
 * Checks the 订单 tab as the driver. Each status tab lists its own orders, a row on 全部 opens the
 * screen for its status, and cancelling or paying while a second page is shown reloads only the
 * first. Pages come from the ViewPager's adapter by tab index, and lists are compared by their
 * order ids. The cancel steps run three stages, each found as the latest dialog: call, damages,
 * then agreed payment.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alipay.sdk.app.PayTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.bean.OrderBean;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaijiehuoActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaiwanchengActivity;
import com.lanritor.huoyunsiji.ui.activity.orderactivity.DaizhifuActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersTest extends MainScreenTest {

    @Test
    public void eachStatusTabListsTheDriversOrdersAndARowOpensItsScreen() {
        loginAs(DRIVER);
        open(4);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) shown(R.id.viewpager)).getAdapter();
        String[] tabs = {"全部", "待接货", "待完成", "待支付", "待评价/寄送"};
        // The arrays are in the same order as tabs, so index i of one matches index i of the
        // other. Orders 2004 and 2005 share the last tab.
        String[] orders = {"[2001, 2002, 2003, 2004, 2005]", "[2001]", "[2002]", "[2003]", "[2004, 2005]"};
        for (int i = 0; i < tabs.length; i++) {
            tap(shown(R.id.tablayout), tabs[i]);
            ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView)
                    pages.getItem(i).requireView().findViewById(R.id.listview)).getRefreshableView();
            String want = orders[i];
            // Copied to an effectively final local so the lambda can read it.
            waitUntil(() -> want.equals(ids(list)));
        }

        tap(shown(R.id.tablayout), "全部");
        ListView all = pages.getItem(0).requireView().findViewById(R.id.listview).findViewById(android.R.id.list);
        waitUntil(() -> orders[0].equals(ids(all)));   // the page's view is made anew and reloads
        Class<?>[] screens = {DaijiehuoActivity.class, DaiwanchengActivity.class, DaizhifuActivity.class, DaizhifuActivity.class};
        for (int row = 0; row < screens.length; row++) {
            // Rows 0 to 3 are orders 2001 to 2004, and 2003 and 2004 both open DaizhifuActivity.
            all.getAdapter().getView(row, null, all).findViewById(R.id.layout).performClick();
            waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            // Taking the intent consumes it, so the next row's wait sees only its own launch.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(new ComponentName(main, screens[row]), next.getComponent());
            // For row 0 this is "200" + 1 = "2001".
            assertEquals("200" + (row + 1), next.getStringExtra("order_id"));
        }
    }

    @Test
    public void cancellingAndPayingOnALaterPageReloadTheFirstPage() {
        // Two per page means a pull up gives four rows, so a reload back to two is visible.
        server.pageSize(2);
        loginAs(DRIVER);
        open(4);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) shown(R.id.viewpager)).getAdapter();
        PullToRefreshListView pull = pages.getItem(0).requireView().findViewById(R.id.listview);
        ListView list = pull.getRefreshableView();
        waitUntil(() -> "[2001, 2002]".equals(ids(list)));

        pull(pull, false);
        waitUntil(() -> list.getCount() == 4);
        tapIn(cancel(list), R.id.yes);   // 2001: the driver calls the shipper before cancelling
        // Back to two ids: the cancel reloaded page one rather than keeping the appended page.
        waitUntil(() -> "[2001, 2002]".equals(ids(list)));

        pull(pull, false);
        waitUntil(() -> list.getCount() == 4);
        Dialog damages = cancel(list);
        ((EditText) damages.findViewById(R.id.edit_jine)).setText("50");
        tapIn(damages, R.id.yes);
        waitUntil(() -> "[2001, 2002]".equals(ids(list)));

        pull(pull, false);
        waitUntil(() -> list.getCount() == 4);
        tapIn(cancel(list), R.id.yes);   // the driver pays the damages with Alipay, which answers paid
        Dialog pay = ShadowDialog.getLatestDialog();
        tapIn(pay, R.id.layout_zhifubao);
        // Set before the submit that starts the payment.
        PayTask.setTestAnswer("9000", "");
        tapIn(pay, R.id.text_tijiao);
        waitUntil(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()) && "[2001, 2002]".equals(ids(list)));
    }

    /** Taps 取消订单 on the first row; returns the dialog it opens. */
    private static Dialog cancel(ListView list) {
        // The row is built fresh, so its listener works on the adapter's current item.
        list.getAdapter().getView(0, null, list).findViewById(R.id.text_quxiao).performClick();
        // Runs the tasks the click posted, so the dialog exists before it is fetched.
        ShadowLooper.idleMainLooper();
        return ShadowDialog.getLatestDialog();
    }

    private static void tapIn(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String ids(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) ids.add(((OrderBean.DataBean) list.getItemAtPosition(i)).getId());
        return ids.toString();
    }
}
