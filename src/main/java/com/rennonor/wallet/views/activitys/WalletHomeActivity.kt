/*
 * Shows the wallet home: a balance animated from the logged-in user's money, a withdraw button
 * that opens WalletWithdrawalActivity, and a list built from CommonData.walletHomeList(). A tap on
 * a list row is routed by that row's WalletType value. It opens WalletBindZfbActivity, calls
 * WxExt.oAuthWx, opens the bill list, or shows a not-yet-open toast.
 */
package com.rennonor.wallet.views.activitys

import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.hjq.toast.ToastUtils
import com.rennonor.common.base.BaseActivity
import com.rennonor.common.core.UserInfoManger
import com.rennonor.common.utils.AnimatorUtils
import com.rennonor.common.utils.WxExt
import com.rennonor.wallet.R
import com.rennonor.wallet.core.CommonData
import com.rennonor.wallet.core.WalletType
import com.rennonor.wallet.views.adapter.WalletHomeAdapter

import kotlinx.android.synthetic.main.wallet_home.*

/**
 * 钱包首页
 */
class WalletHomeActivity : BaseActivity(R.layout.wallet_home) {

    override fun initView() {
        mCommonTitle.text = "我的运费"
        mCommonBack.setOnClickListener { finish() }
        mTvWithdraw.setOnClickListener { startActivity(Intent(mContext, WalletWithdrawalActivity::class.java)) }
        //钱包列表
        val mAdapter = WalletHomeAdapter()
        // toMutableList gives the adapter a new mutable list, which is the type setNewInstance
        // takes.
        mAdapter.setNewInstance(CommonData.walletHomeList().toMutableList())
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter
        // position indexes mAdapter.data, which holds the list set above. The when has no else
        // branch, so a value that matches no branch does nothing.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (mAdapter.data[position].value) {
                WalletType.BIND_ZFB -> {//绑定支付宝账号
                    startActivity(Intent(mContext, WalletBindZfbActivity::class.java))
                }
                WalletType.BIND_WX -> {//绑定微信
                    WxExt.oAuthWx(mActivity)
                }
                WalletType.BIND_BANK_CARD -> {
                    // BIND_BANK_CARD and SECURITY_FUND only show a not-yet-open toast.
                    ToastUtils.show("暂未开放，敬请期待")
                }
                // The bill entry opens WalletWithdrawalRecordActivity.
                WalletType.BILL_DETAIL -> {//账单列表
                    startActivity(Intent(mContext, WalletWithdrawalRecordActivity::class.java))
                }
                WalletType.SECURITY_FUND -> {
                    ToastUtils.show("暂未开放，敬请期待")
                }
            }
        }
    }

    override fun initData() {
        // The balance comes from UserInfoManger.mInstance.userInfo. It shows whatever that object
        // holds when initData runs and is not fetched here.
        AnimatorUtils.doFloatAnim(mTvPrice, UserInfoManger.mInstance.userInfo.money, 2, 1000)
    }

}
