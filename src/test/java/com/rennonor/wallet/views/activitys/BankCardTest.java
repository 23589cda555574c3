/*
 * Follows a bank card through the wallet withdrawal screen. The card list dialog shows the saved
 * card and an add footer. The add form refuses each missing field in turn and then a bad number,
 * after which the saved card appears in the list. The test then checks that the full number never
 * reaches the log, that deleting an unpicked card keeps the pick, and that deleting the picked
 * card leaves nothing to withdraw to.
 */
package com.rennonor.wallet.views.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rennonor.wallet.R;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class BankCardTest extends WalletTest {

    /**
     * The form checks its fields before any request, so the toast is already there right after the
     * click.
     */
    private static void refused(Activity add, String toast) {
        add.findViewById(R.id.mButAdd).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addsListsAndDeletesACard() {
        WalletWithdrawalActivity screen = withdrawal();
        screen.findViewById(R.id.mButBankCardWithdrawal).performClick();
        RecyclerView cards = dialog().getView().findViewById(R.id.mDialogRecyclerView);
        waitUntil(() -> cards.getAdapter().getItemCount() == 2); // card 401 and the footer
        // The row shows the bank name plus the card's last four digits.
        assertEquals("中国工商银行(3445)", text(row(cards, 0), R.id.mItemCenterText));

        ((ViewGroup) row(cards, 1)).getChildAt(0).performClick(); // the footer: 添加银行卡
        WalletAddBankCardActivity add = start(WalletAddBankCardActivity.class);
        View form = add.getWindow().getDecorView();
        refused(add, "请输入真实姓名");
        type(form, R.id.mEditName, "张师傅");
        refused(add, "请选择银行");
        add.findViewById(R.id.mTvBankName).performClick();
        waitUntil(() -> dialog().getView().findViewById(R.id.dialogWheelOk) != null);
        dialog().getView().findViewById(R.id.dialogWheelOk).performClick();
        assertEquals("中国工商银行", text(add, R.id.mTvBankName));
        refused(add, "请输入本人卡号");
        type(form, R.id.mEditBankCardNmb, "62170000");
        refused(add, "请输入支行名称");
        type(form, R.id.mTvBranch, "杭州滨江支行");
        add.findViewById(R.id.mButAdd).performClick();
        // This refusal comes from the server, so it needs a wait, unlike the local checks above.
        waitUntil(() -> "银行卡号格式不正确".equals(ShadowToast.getTextOfLatestToast())); // the server refuses it
        assertFalse(add.isFinishing());
        type(form, R.id.mEditBankCardNmb, "6217000011112222333");
        add.findViewById(R.id.mButAdd).performClick();
        waitUntil(add::isFinishing);
        // the add screen's result goes back to the withdrawal screen, as the framework delivers it
        screen.onActivityResult(WalletWithdrawalActivity.ADD_BANK_CARD, Shadows.shadowOf(add).getResultCode(), null);
        waitUntil(() -> cards.getAdapter().getItemCount() == 3);
        screen.findViewById(R.id.mButBankCardWithdrawal).performClick();
        // 6217000011112222333 ends in 2333.
        assertEquals("中国工商银行(2333)", text(row(cards, 1), R.id.mItemCenterText));

        // No log line may carry the full card number.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) assertFalse(log.msg, log.msg.contains("6217000011112222333"));

        // pick the new card, then delete the other one: it is gone and the pick stays
        row(cards, 1).performClick();
        screen.findViewById(R.id.mButBankCardWithdrawal).performClick();
        row(cards, 0).findViewById(R.id.mItemEndIcon).performClick();
        waitUntil(() -> cards.getAdapter().getItemCount() == 2);
        // A count of 2 is the new card plus the footer.
        assertEquals("中国工商银行(2333)", text(row(cards, 0), R.id.mItemCenterText));
        type(screen.getWindow().getDecorView(), R.id.mEditInputPrice, "100");
        screen.findViewById(R.id.mButToWithdrawal).performClick();
        // The dialog groups the digits with spaces, so removing them compares the bare number.
        assertEquals("6217000011112222333", text(dialog().getView(), R.id.mDialogBankNmb).replace(" ", ""));
        dialog().dismiss();

        // then delete the picked card: it is gone and no longer selected
        screen.findViewById(R.id.mButBankCardWithdrawal).performClick();
        row(cards, 0).findViewById(R.id.mItemEndIcon).performClick();
        // Only the footer is left.
        waitUntil(() -> cards.getAdapter().getItemCount() == 1);
        screen.findViewById(R.id.mButToWithdrawal).performClick();
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
    }
}
