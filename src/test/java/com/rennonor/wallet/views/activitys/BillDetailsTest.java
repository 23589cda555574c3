/*
 * Opens the second menu row of the wallet home, the bill details, and checks the withdrawal-record
 * screen. It checks that the one seeded record shows its number, its amount with the fee, its
 * status and its time, each from the row's own views.
 */
package com.rennonor.wallet.views.activitys;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennonor.wallet.R;

import org.junit.Test;

public class BillDetailsTest extends WalletTest {

    @Test
    public void listsTheWithdrawalRecords() {
        row(home().findViewById(R.id.mRecyclerView), 1).performClick();
        WalletWithdrawalRecordActivity bills = start(WalletWithdrawalRecordActivity.class);
        RecyclerView list = bills.findViewById(R.id.mRecyclerView);
        // The list fills only after the server answers; exactly one row means only the seeded
        // record came back.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        View record = row(list, 0);
        assertEquals("TX20240505100000901", text(record, R.id.mTvAccount));
        // The content line shows the withdrawn amount and the fee as separate figures, 198.00 and
        // 2.00.
        assertEquals("提现198.00元(手续费2.00元)", text(record, R.id.mTvContent));
        assertEquals("已到账", text(record, R.id.mTvStatus));
        assertEquals("2024-05-05 10:00", text(record, R.id.mTvTime));
    }
}
