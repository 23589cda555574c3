/*
 * Common base for the backend-driven tests. Before each test it takes the shared BackendServer and
 * resets it. loginAs stores one of the server's users as the logged-in driver. waitUntil pumps the
 * main looper so that HTTP answers delivered from worker threads reach the screens.
 */
package com.lanritor.huoyunsiji;

import static org.junit.Assert.assertTrue;

import com.rennonor.common.core.UserInfoManger;
import com.rennonor.common.model.bean.UserInfoBean;
import com.rennonor.common.utils.GsonUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/** Base of the jobs' tests: the server stand-in on the port the build reserved (ConnectUrl points at it), reset to its seed. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seeded, verified driver with a balance. */
    protected static final String DRIVER = "1";

    protected BackendServer server;

    @Before
    public void startServer() {
        server = BackendServer.get();
        // The server is reset for every test, so data changed by an earlier test never leaks into
        // the next one.
        server.reset();
    }

    /** Keeps a stored driver as the logged-in one, as the login screen does with the server's answer. */
    protected void loginAs(String userId) {
        UserInfoBean user = GsonUtil.Companion.getInstance().fromJson(server.user(userId), UserInfoBean.class);
        user.isUserLogin = true;
        UserInfoManger.Companion.getMInstance().setUserInfo(user);
    }

    /** Runs the main looper until the condition holds: HTTP answers arrive from a worker thread. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs the callbacks queued on the main looper, such as answers posted from HTTP
            // threads, before each check. It fails after 10 s and sleeps 10 ms between rounds.
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
