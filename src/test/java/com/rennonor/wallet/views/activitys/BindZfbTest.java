/*
 * Tests the Alipay-binding screen, opened from the first wallet menu row. The test first sees the
 * existing binding. It then checks that an empty name and then an empty account are each refused
 * with their own toast. It saves a new name and account, waits for the screen to finish, and
 * reopens it to prove the server now returns the new values.
 */
package com.rennonor.wallet.views.activitys;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.rennonor.wallet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BindZfbTest extends WalletTest {

    /**
     * The helper waits until the name field is filled, so the existing binding has loaded. Calling
     * it a second time after saving is what shows the save reached the server.
     */
    private WalletBindZfbActivity open() {
        row(home().findViewById(R.id.mRecyclerView), 0).performClick();
        WalletBindZfbActivity bind = start(WalletBindZfbActivity.class);
        waitUntil(() -> !text(bind, R.id.mEditName).isEmpty());
        return bind;
    }

    @Test
    public void showsTheBindingAndSavesANewOne() {
        WalletBindZfbActivity bind = open();
        assertEquals("zhang@alipay.example", text(bind, R.id.mEditZfbAccount));

        type(bind.getWindow().getDecorView(), R.id.mEditName, "");
        bind.findViewById(R.id.mButConfirm).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        // The name is refilled before the account is cleared, so only the account check can fail
        // on this click.
        type(bind.getWindow().getDecorView(), R.id.mEditName, "张三");
        type(bind.getWindow().getDecorView(), R.id.mEditZfbAccount, "");
        bind.findViewById(R.id.mButConfirm).performClick();
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast());

        type(bind.getWindow().getDecorView(), R.id.mEditZfbAccount, "13811112222");
        bind.findViewById(R.id.mButConfirm).performClick();
        // Saving goes through the server, so the test waits for the screen to close itself before
        // reading the success toast.
        waitUntil(bind::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        WalletBindZfbActivity again = open();
        assertEquals("张三", text(again, R.id.mEditName));
        assertEquals("13811112222", text(again, R.id.mEditZfbAccount));
    }
}
