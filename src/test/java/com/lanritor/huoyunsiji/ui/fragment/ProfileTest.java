/*
 * Checks that the profile tab shows the driver's avatar, name, plate and balance. It also checks
 * that the tab reloads when pulled and when a shipper is rated elsewhere in the app. elsewhere()
 * makes changes directly on the server, so only a reload can show them. The second test leaves the
 * main screen while the verification request is held, and expects the answer still to start its
 * screen without a crash.
 */
package com.lanritor.huoyunsiji.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lanritor.huoyunsiji.MainScreenTest;
import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ui.activity.MainActivity;
import com.lanritor.huoyunsiji.ui.activity.RenzhengchenggongActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

public class ProfileTest extends MainScreenTest {

    @Test
    public void showsTheDriverAndReloadsOnPullAndOnUpdateUser() throws Exception {
        loginAs(DRIVER);
        open(5);
        TextView name = (TextView) shown(R.id.text_name), plate = (TextView) shown(R.id.text_jiaoyi);
        // The avatar image loads asynchronously, so its drawable appearing is the sign that the
        // profile has loaded.
        waitUntil(() -> ((ImageView) shown(R.id.image_touxiang)).getDrawable() != null);
        assertEquals("张师傅", name.getText().toString());
        assertEquals("浙A12345", plate.getText().toString());
        assertEquals("1000.00元", ((TextView) shown(R.id.text_money)).getText().toString());

        // The plate is the province character plus the number, so 浙 + B54321 gives 浙B54321. The
        // character is URL-encoded because it goes into a form body.
        elsewhere("userinsertsavecar", "id=301&carword=" + URLEncoder.encode("浙", "UTF-8") + "&carnumber=B54321&cartype=2");
        ((SmartRefreshLayout) shown(R.id.mine_smart_refresh_layout)).autoRefresh();
        // Advances one second so the refresh can start before the wait below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);   // the pull-down animation
        waitUntil(() -> "浙B54321".equals(plate.getText().toString()));

        // rating a shipper from the order list posts EventFlag("updateUser"): the profile reloads
        elsewhere("useruser_edit", "name=" + URLEncoder.encode("张大伟", "UTF-8"));
        tap(main.getWindow().getDecorView(), "订单");
        ListView orders = ((PullToRefreshListView) shown(R.id.listview)).getRefreshableView();
        waitUntil(() -> orders.getCount() == 5);
        orders.getAdapter().getView(3, null, orders).findViewById(R.id.text_lijipingjia).performClick();   // order 2004
        tapInDialog("提交评价");
        // The name changed on the server before the rating, so seeing it proves the rating
        // triggered a profile reload.
        waitUntil(() -> "张大伟".equals(name.getText().toString()));
    }

    @Test
    public void leavingBeforeTheVerificationAnswerIsNoCrash() {
        loginAs(DRIVER);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        main = screen.get();
        main.findViewById(R.id.linearlayout5).performClick();
        ShadowLooper.idleMainLooper();
        // The click and the destroy both happen while the lock is held, so the answer can only
        // arrive after the screen is gone.
        synchronized (server) {   // the server answers once the main screen is closed (as logging out does)
            shown(R.id.layout_1).performClick();   // 实名认证
            ShadowLooper.idleMainLooper();
            screen.pause().stop().destroy();
        }
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Even with the screen destroyed, the answer still starts the verification success screen.
        assertEquals(RenzhengchenggongActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** The driver's data changes on the server from somewhere else (another screen or device). */
    private void elsewhere(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        // user_id always goes first, so each form only adds the fields it changes.
        c.getOutputStream().write(("user_id=" + DRIVER + "&" + form).getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
    }
}
