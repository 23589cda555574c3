/*
 * Collects a cardholder name, branch and card number, lets the user pick a bank from a wheel
 * dialog, and submits them to add a bank card. Tapping the bank field either shows the cached bank
 * list or asks the view model for it. Results come back through the LiveData observers, which
 * cache the list and open the dialog, or close the screen when the card is added. The list is kept
 * in mBankNameListBean once loaded, and the dialog is built from it once and then reused.
 */
package com.rennonor.wallet.views.activitys

import android.app.Activity
import android.util.Log
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.hjq.toast.ToastUtils
import com.rennonor.common.base.BaseActivity
import com.rennonor.common.customview.CommonDialog
import com.rennonor.wallet.R
import com.rennonor.wallet.model.bean.WalletBankNameListBean
import com.rennonor.wallet.viewmodel.WalletAddBankCardViewModel

/**
 * 钱包添加银行卡界面
 */

class WalletAddBankCardActivity : BaseActivity(R.layout.wallet_add_bank_card) {

    private lateinit var mViewModel:WalletAddBankCardViewModel
    /**
     * Stays null until a bank list response with code "200" arrives, and each tap on the bank
     * field sends a new request while it is null.
     */
    private var mBankNameListBean:WalletBankNameListBean?=null
    /**
     * Created on the first showBankNameDialog call and kept, so later opens reuse the same wheel
     * and list.
     */
    private var mBankNameDialog: CommonDialog?=null

    override fun initView() {
        findViewById<TextView>(R.id.mCommonTitle).text="添加银行卡"
        findViewById<ImageView>(R.id.mCommonBack).setOnClickListener { finish() }
        // The first tap only starts the request, and the dialog opens later from the bank list
        // observer once the list arrives.
        findViewById<TextView>(R.id.mTvBankName).setOnClickListener {
            if(mBankNameListBean != null){
                showBankNameDialog()
                return@setOnClickListener
            }
            mViewModel.getBankNameList()
        }
        findViewById<Button>(R.id.mButAdd).setOnClickListener {
            val mBankCardName = findViewById<EditText>(R.id.mEditName).text.toString().trim()
            val mBankName = findViewById<TextView>(R.id.mTvBankName).text.toString().trim()
            val mBankBranch = findViewById<EditText>(R.id.mTvBranch).text.toString().trim()
            val mBankCardNum = findViewById<EditText>(R.id.mEditBankCardNmb).text.toString().trim()

            // Fields are checked in the order name, bank, card number, branch. Only the first
            // empty one is reported, and no request is sent.
            if(findViewById<EditText>(R.id.mEditName).text.isEmpty()){
                ToastUtils.show("请输入真实姓名")
                return@setOnClickListener
            }
            if(findViewById<TextView>(R.id.mTvBankName).text.isEmpty()){
                ToastUtils.show("请选择银行")
                return@setOnClickListener
            }
            if(findViewById<EditText>(R.id.mEditBankCardNmb).text.isEmpty()){
                ToastUtils.show("请输入本人卡号")
                return@setOnClickListener
            }
            if(findViewById<EditText>(R.id.mTvBranch).text.isEmpty()){
                ToastUtils.show("请输入支行名称")
                return@setOnClickListener
            }
            mViewModel.addBankCard(mBankCardName, mBankName, mBankBranch,mBankCardNum)
        }
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(WalletAddBankCardViewModel::class.java)
    }

    override fun observeLiveData() {
        mViewModel.mAddBankCardLiveData.observe(this){
            // On "200" the screen returns RESULT_OK to its caller and closes. The server message
            // is toasted whether or not the code is "200".
            if(it.code== "200"){
                setResult(Activity.RESULT_OK)
                finish()
            }
            ToastUtils.show(it.msg)
        }
        mViewModel.mBankNameListLiveData.observe(this){
            if(it.code == "200"){
                // Caching here lets later taps skip the request. On failure nothing is cached, so
                // the next tap retries.
                mBankNameListBean=it
                showBankNameDialog()
            }else{
                ToastUtils.show(it.msg)
            }
        }
        mViewModel.mLoadingLiveData.observe(this){
            if(it) showProgress() else hideProgress()
        }
    }

    private fun showBankNameDialog(){
        if(mBankNameDialog == null){
            val mBankNameList = arrayListOf<String?>()
            // Entries with a null bank_name are still added, so wheel positions stay aligned with
            // info.
            if (mBankNameListBean != null && mBankNameListBean?.info != null){
                mBankNameListBean!!.info?.forEach {
                    mBankNameList.add(it.bank_name)
                }
            }
            mBankNameDialog=CommonDialog(mContext,R.layout.wallet_dialog_bank_name_list_layout)
            mBankNameDialog?.show()
            val mWheelView = mBankNameDialog?.view?.findViewById<WheelView>(R.id.dialogWheelView)
            mWheelView?.isCyclic = false
            mWheelView?.adapter = ArrayWheelAdapter(mBankNameList)
            mBankNameDialog?.view?.findViewById<TextView>(R.id.dialogWheelCancel)?.setOnClickListener{
                mBankNameDialog?.dismiss()
            }
            mBankNameDialog?.view?.findViewById<TextView>(R.id.dialogWheelOk)?.setOnClickListener {
                Log.d("张三","--->${mWheelView?.currentItem}列表${ mBankNameList.toString()}")
                // currentItem is the wheel index into mBankNameList. For example, the third row
                // gives index 2 and writes the third bank name into mTvBankName.
                findViewById<TextView>(R.id.mTvBankName).text=mBankNameList[mWheelView?.currentItem!!]
                mBankNameDialog?.dismiss()
            }
        }else{
            // Later calls only re-show the existing dialog, and the wheel keeps the list built
            // when the dialog was first created.
            if(mBankNameDialog?.isShowing == true) return
            mBankNameDialog?.show()
        }
    }

}
