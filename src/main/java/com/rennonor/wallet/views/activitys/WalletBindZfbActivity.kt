/*
 * Lets the user enter a name and an account and bind them through WalletBindZfbViewModel. initData
 * asks the view model for the current binding, and a successful reply pre-fills both fields. The
 * confirm button sends the trimmed inputs back. Replies arrive as LiveData, a loading flag toggles
 * the progress indicator, and a successful bind closes the screen.
 */
package com.rennonor.wallet.views.activitys

import androidx.lifecycle.ViewModelProvider

import com.hjq.toast.ToastUtils
import com.rennonor.common.base.BaseActivity
import com.rennonor.wallet.R
import com.rennonor.wallet.viewmodel.WalletBindZfbViewModel

import kotlinx.android.synthetic.main.wallet_bind_zfb.*

class WalletBindZfbActivity : BaseActivity(R.layout.wallet_bind_zfb) {

    // Set in initViewModel; as a lateinit it throws if observeLiveData or initData reads it before
    // then.
    private lateinit var mViewModel: WalletBindZfbViewModel

    override fun initView() {
        mCommonTitle.text = "绑定支付宝"
        mCommonBack.setOnClickListener { finish() }
        mButConfirm.setOnClickListener {
            // Each check returns only from the listener lambda, so an empty field shows its toast
            // and sends no request.
            if (mEditName.text.isEmpty()) {
                ToastUtils.show("请输入姓名")
                return@setOnClickListener
            }
            if (mEditZfbAccount.text.isEmpty()) {
                ToastUtils.show("请输入支付宝账号")
                return@setOnClickListener
            }
            mViewModel.bindZfb(
                mEditName.text.toString().trim(),
                mEditZfbAccount.text.toString().trim()
            )
        }
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(WalletBindZfbViewModel::class.java)
    }

    override fun observeLiveData() {
        mViewModel.mGetBindZfbLiveData.observe(this, {
            // The fields are filled only when the code string equals "200"; any other reply leaves
            // them as they are.
            if (it.code == "200") {
                mEditName.setText(it.zfbname)
                mEditZfbAccount.setText(it.zfbnumber)
            }
        })
        mViewModel.mBindZfbLiveData.observe(this, {
            // The message toast is shown for every reply, and a "200" reply also closes the
            // screen.
            if (it.code == "200") finish()
            ToastUtils.show(it.msg)
        })
        mViewModel.mLoadingLiveData.observe(this, { if (it) showProgress() else hideProgress() })
    }

    override fun initData() {
        mViewModel.getBindZfb()
    }

}
