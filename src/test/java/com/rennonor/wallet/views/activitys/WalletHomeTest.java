/*
 * Checks that the wallet home shows the seeded balance of 1000.00 and a two-item menu, first
 * "绑定支付宝" and then "账单详情".
 */
package com.rennonor.wallet.views.activitys;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.rennonor.wallet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

public class WalletHomeTest extends WalletTest {

    @Test
    public void showsTheBalanceAndTheMenu() {
        WalletHomeActivity home = home();
        // This advances the main looper's clock by two seconds and runs what falls due, so the
        // balance and the menu have landed before the asserts; unlike the other tests, nothing
        // polls here.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("1000.00", text(home, R.id.mTvPrice));
        RecyclerView menu = home.findViewById(R.id.mRecyclerView);
        assertEquals(2, menu.getAdapter().getItemCount());
        assertEquals("绑定支付宝", text(row(menu, 0), R.id.mItemCenterText));
        assertEquals("账单详情", text(row(menu, 1), R.id.mItemCenterText));
    }
}
