/*
 * Shows the result of a bank withdrawal: the amount, and the holder name with a masked card
 * number, all read from the launching intent. initIntentData fills the fields that initData reads,
 * and the "完成" action closes the screen.
 */
package com.rennonor.wallet.views.activitys

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rennonor.common.base.BaseActivity
import com.rennonor.common.utils.goneMoreView
import com.rennonor.common.utils.show
import com.rennonor.wallet.R
import com.rennonor.wallet.model.bean.WalletBankCardListBean

/**
 * 钱包银行提现成功界面
 */
class WalletBankWithdrawalSuccessActivity : BaseActivity(R.layout.wallet_bank_withdrawal_success) {

    private var mBankCardBean: WalletBankCardListBean.BankCardBean? = null
    private var mPrice:Double?=null

    override fun initIntentData() {
        intent?.apply {
            mBankCardBean = getSerializableExtra("mBankCardBean") as WalletBankCardListBean.BankCardBean?
            mPrice = getDoubleExtra("mPrice", 0.01)
        }
    }

    override fun initView() {
        findViewById<View>(R.id.mStatusBarLayout).setBackgroundColor(Color.parseColor("#56C873"))
        goneMoreView(findViewById<ImageView>(R.id.mCommonBack), findViewById<TextView>(R.id.mCommonTitle))
        findViewById<TextView>(R.id.mRightTitle).apply {
            show(this)
            text = "完成"
            setOnClickListener { finish() }
        }
    }

    override fun initData() {
        // Nothing is filled in when no card bean was passed.
        mBankCardBean?.let {
            // Uses Double.toString, so an amount of 100 shows as "100.0".
            findViewById<TextView>(R.id.mTvPrice).text=mPrice.toString()
            val mTextBuilder=StringBuilder()
            // Numbers longer than 8 characters keep only their first 3 and last 4 characters, so
            // "6222021234567890" becomes "622***7890". Shorter numbers leave only the holder name.
            if (!TextUtils.isEmpty(it.bank_number) && it.bank_number.length>8){
                mTextBuilder.append("${it.bank_number.substring(0,3)}***${it.bank_number.substring(it.bank_number.length  - 4)}")
            }
            findViewById<TextView>(R.id.mTvAccount).text = "${it.acc_name}$mTextBuilder"
        }
    }
}
