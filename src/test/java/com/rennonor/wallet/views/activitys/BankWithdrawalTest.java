/*
 * Drives a bank-card withdrawal from the wallet screen through SMS confirmation. It opens the
 * withdrawal screen, waits for its data, picks the first of two cards in the card dialog, enters
 * 100 and submits. It then checks that the SMS dialog shows the amount in Chinese capitals and a
 * masked phone number. The dialog must refuse a missing code, a short code and a wrong code. With
 * the code the test server recorded, the success screen shows 100 to the masked card, and the
 * driver's balance falls from 1000.00 to 900.00.
 */
package com.rennonor.wallet.views.activitys;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rennonor.wallet.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BankWithdrawalTest extends WalletTest {

    @Test
    public void confirmsWithTheSmsCode() {
        WalletWithdrawalActivity screen = withdrawal();
        // The screen fills the total-amount text once its data has arrived, so waiting on it keeps
        // the card button from being tapped on an unloaded screen.
        waitUntil(() -> !text(screen, R.id.mTvTotalPrice).isEmpty());
        screen.findViewById(R.id.mButBankCardWithdrawal).performClick();
        RecyclerView cards = dialog().getView().findViewById(R.id.mDialogRecyclerView);
        // The card dialog's list fills asynchronously; two rows are expected for the seeded
        // driver, and row 0 is the card chosen.
        waitUntil(() -> cards.getAdapter().getItemCount() == 2);
        row(cards, 0).performClick();
        type(screen.getWindow().getDecorView(), R.id.mEditInputPrice, "100");
        screen.findViewById(R.id.mButToWithdrawal).performClick();

        View sms = dialog().getView();
        assertEquals("人民币 壹佰元整", text(sms, R.id.mDialogWithdrawalPrice2));
        assertEquals("向您138***0000的手机发送验证码", text(sms, R.id.mDialogSmsTips));
        sms.findViewById(R.id.mDialogGetSms).performClick();
        // The test server keeps the last code sent to each phone, so the test can later read the
        // right code instead of guessing it.
        waitUntil(() -> server.lastSmsCode("13800000000") != null);
        sms.findViewById(R.id.mDialogOk).performClick();
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(sms, R.id.mDialogSplitEditText, "123");
        sms.findViewById(R.id.mDialogOk).performClick();
        assertEquals("请输入4位验证码", ShadowToast.getTextOfLatestToast());
        type(sms, R.id.mDialogSplitEditText, "1234");
        sms.findViewById(R.id.mDialogOk).performClick();
        // The wrong-code toast comes only after the server answers, so this polls rather than
        // asserting at once as the two local checks above do.
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        type(sms, R.id.mDialogSplitEditText, server.lastSmsCode("13800000000"));
        sms.findViewById(R.id.mDialogOk).performClick();

        // The success screen is built from the intent the app fired; its amount reads "100.0", as
        // a double prints, and the account is the holder name followed by the masked card number.
        WalletBankWithdrawalSuccessActivity done = start(WalletBankWithdrawalSuccessActivity.class);
        assertEquals("100.0", text(done, R.id.mTvPrice));
        assertEquals("张师傅622***3445", text(done, R.id.mTvAccount));
        assertEquals("900.00", server.user(DRIVER).get("money").getAsString());
    }
}
