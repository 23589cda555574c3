/*
 * Lists the user's bill records. The adapter is attached empty in initView, and initData asks
 * WalletWithdrawalRecordViewModel for the records. The observer then puts them into the adapter
 * when the reply code is "200". A separate loading flag from the same view model shows or hides
 * the progress indicator.
 */
package com.rennonor.wallet.views.activitys

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.rennonor.common.base.BaseActivity
import com.rennonor.wallet.R
import com.rennonor.wallet.viewmodel.WalletWithdrawalRecordViewModel
import com.rennonor.wallet.views.adapter.WalletWithdrawalRecordListAdapter

import kotlinx.android.synthetic.main.wallet_withdrawal_record.*

class WalletWithdrawalRecordActivity : BaseActivity(R.layout.wallet_withdrawal_record) {

    // Set in initViewModel and read by observeLiveData and initData, which throw if it is not yet
    // set.
    private lateinit var mViewModel: WalletWithdrawalRecordViewModel

    // Created in initView; the record observer reads it, so it must be set before a reply arrives.
    private lateinit var mAdapter: WalletWithdrawalRecordListAdapter

    override fun initView() {
        mCommonTitle.text = "账单列表"
        mCommonBack.setOnClickListener { finish() }
        mAdapter = WalletWithdrawalRecordListAdapter()
        mRecyclerView.layoutManager = LinearLayoutManager(mContext)
        mRecyclerView.adapter = mAdapter
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(WalletWithdrawalRecordViewModel::class.java)
    }

    override fun observeLiveData() {
        mViewModel.mWalletWithdrawalRecordLiveData.observe(this, {
            // A reply with any code other than "200" leaves the current rows unchanged. A "200"
            // reply replaces the rows with info, which is nullable.
            if (it.code == "200") mAdapter.setNewInstance(it.info?.toMutableList())
        })
        mViewModel.mLoadingLiveData.observe(this, { if (it) showProgress() else hideProgress() })
    }

    override fun initData() {
        mViewModel.getWithdrawalRecord()
    }

}
