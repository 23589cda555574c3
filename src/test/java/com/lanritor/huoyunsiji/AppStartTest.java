/*
 * Checks app startup under Robolectric. The test application must be MyApplication, and it must
 * have set BaseApplication's static APPLICATION and WX_API. A minimal BaseActivity subclass, built
 * with an order_id extra, must then attach its window and receive that extra through
 * getBundleExtras.
 */
package com.lanritor.huoyunsiji;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanritor.huoyunsiji.base.BaseActivity;
import com.rennonor.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The application starts through BaseApplication's and JPush's inits, and a screen in the app's style opens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Gives BaseActivity a plain TextView as content, so only the base class's own setup is
     * exercised.
     */
    public static class ProbeActivity extends BaseActivity {
        String extra;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new TextView(this));
        }

        @Override
        protected void getBundleExtras(Bundle extras) {
            super.getBundleExtras(extras);
            if (extras != null) extra = extras.getString("order_id");
        }
    }

    @Test
    public void applicationStartsAndAScreenOpens() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, BaseApplication.APPLICATION);
        assertNotNull(BaseApplication.WX_API);

        android.content.Intent intent = new android.content.Intent(app, ProbeActivity.class).putExtra("order_id", "7");
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class, intent).setup().get();
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
        // This passes only if BaseActivity hands the launch Intent's extras to getBundleExtras
        // while the activity is being created.
        assertSame("7", activity.extra);
    }
}
