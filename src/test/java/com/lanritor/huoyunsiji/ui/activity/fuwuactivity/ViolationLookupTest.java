/*
 * Opens the violation lookup from 服务. It waits until the WebView's last loaded URL is
 * page/weizhang under the fake server's base URL, which is the address the server hands out.
 */
package com.lanritor.huoyunsiji.ui.activity.fuwuactivity;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.lanritor.huoyunsiji.R;
import com.lanritor.huoyunsiji.ServiceTest;

import org.junit.Test;

/** Job 6: the violation lookup shows the page whose address the server gives. */
public class ViolationLookupTest extends ServiceTest {

    @Test
    public void loadsServerPage() {
        loginAs(DRIVER);
        WeizhangActivity activity = enter(3, R.id.weizhang_layout, WeizhangActivity.class);   // 服务
        WebView web = activity.findViewById(R.id.webview);
        // The address comes in a server reply, so the load is polled.
        waitUntil(() -> (server.baseUrl() + "page/weizhang").equals(shadowOf(web).getLastLoadedUrl()));
    }
}
