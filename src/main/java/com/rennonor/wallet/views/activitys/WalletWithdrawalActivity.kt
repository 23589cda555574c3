/*
 * Drives a withdrawal screen. On start it loads limits and a fee, then checks a typed amount
 * against them. After that it either calls zfbWithdrawal directly (type 1) or runs a bank-card
 * path (type 2). The bank-card path uses a reusable card-list dialog to pick a card and a
 * confirmation dialog that sends and checks an SMS code; only a successful check calls withdrawal
 * with the stored amount and card. Each request's result returns through a LiveData observed in
 * observeLiveData, so mWithdrawalPrice, mBankCardBean and mDeleteBankCardBean carry state between
 * the click handlers and those observers.
 */
package com.rennonor.wallet.views.activitys

import android.content.Intent
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hjq.toast.ToastUtils
import com.rennonor.common.base.BaseActivity
import com.rennonor.common.core.NavigationUtils
import com.rennonor.common.core.UserInfoManger
import com.rennonor.common.customview.CommonDialog
import com.rennonor.common.customview.MoneyEditText
import com.rennonor.common.customview.SpaceEditText
import com.rennonor.common.utils.ConvertMoney
import com.rennonor.wallet.R
import com.rennonor.wallet.model.bean.WalletBankCardListBean
import com.rennonor.wallet.model.bean.WalletWithdrawalTipsBean
import com.rennonor.wallet.viewmodel.WalletWithdrawalViewModel
import com.rennonor.wallet.views.adapter.WalletBankCardListAdapter
import com.king.view.splitedittext.SplitEditText

class WalletWithdrawalActivity : BaseActivity(R.layout.wallet_withdrawal) {

    companion object{
        /**
         * Request code passed to startActivityForResult from the card-list footer and matched in
         * onActivityResult to reload the card list.
         */
        const val ADD_BANK_CARD = 1000
    }

    lateinit var mViewModel: WalletWithdrawalViewModel
    /**
     * Stays null until the tips response arrives with code "200". Until then the withdrawal button
     * does nothing, because its handler runs only inside let.
     */
    private var mWithdrawalTipsBean: WalletWithdrawalTipsBean? = null

    private var mWithdrawalType = 1   //1.支付宝，2.银行卡

    /**
     * Overwritten on every withdrawal button press and read later by the SMS-check observer, so
     * the amount sent to withdrawal is the one from the last validated press.
     */
    var mWithdrawalPrice = 0.01
    private var mWithdrawalDialog: CommonDialog? = null

    /**
     * Set by tapping a row in the card-list dialog. Null means no card is chosen, which the
     * confirmation step rejects with a toast.
     */
    var mBankCardBean: WalletBankCardListBean.BankCardBean? = null
    /**
     * Remembers which card a delete request was made for, so the delete observer can remove that
     * row once the server answers.
     */
    private var mDeleteBankCardBean: WalletBankCardListBean.BankCardBean? = null

    /**
     * Built on the first bank-card selection and kept, so later selections show the same dialog
     * again without refetching the list.
     */
    private var mBankCardListDialog: CommonDialog? = null
    private var mBankCardListAdapter: WalletBankCardListAdapter? = null
    
    override fun initView() {
        findViewById<TextView>(R.id.mCommonTitle).text = "我要提现"
        findViewById<ImageView>(R.id.mCommonBack).setOnClickListener { finish() }

        findViewById<LinearLayout>(R.id.mButZfbWithdrawal).setOnClickListener {
            mWithdrawalType = 1
            findViewById<LinearLayout>(R.id.mButBankCardWithdrawal).setBackgroundResource(R.drawable.wallet_withdrawal_bg)
            findViewById<LinearLayout>(R.id.mButZfbWithdrawal).setBackgroundResource(R.drawable.wallet_withdrawal_type_select_bg)
        }

        // Choosing the bank-card type also opens the card list. Choosing type 1 does not clear an
        // earlier card selection.
        findViewById<LinearLayout>(R.id.mButBankCardWithdrawal).setOnClickListener {
            mWithdrawalType = 2
            findViewById<LinearLayout>(R.id.mButZfbWithdrawal).setBackgroundResource(R.drawable.wallet_withdrawal_bg)
            findViewById<LinearLayout>(R.id.mButBankCardWithdrawal).setBackgroundResource(R.drawable.wallet_withdrawal_type_select_bg)
            showBankCardListDialog()
        }

        findViewById<Button>(R.id.mButToWithdrawal).setOnClickListener {
            mWithdrawalTipsBean?.let {
                // Reset first so a failed parse leaves 0.0. For example, "abc" or an empty field
                // throws, the exception is swallowed, and the amount then fails the <= 0 check.
                mWithdrawalPrice = 0.0
                try {
                    mWithdrawalPrice = findViewById<MoneyEditText>(R.id.mEditInputPrice).text.toString().toDouble()
                }catch (e: Exception){
                }

                if (mWithdrawalPrice <= 0){
                    ToastUtils.show("输入无效")
                    return@setOnClickListener
                }else if (mWithdrawalPrice > it.yue.toDouble()){
                    ToastUtils.show("已超过最大提现金额")
                    return@setOnClickListener
                }else if (mWithdrawalPrice < it.minmoney.toDouble()){
                    ToastUtils.show("最小提现金额为${it.minmoney}元")
                    return@setOnClickListener
                }

                when(mWithdrawalType){
                    1 -> {  //支付宝
                        mViewModel.zfbWithdrawal(mWithdrawalPrice)
                    }

                    2 -> {  //银行卡
                        // A bank-card withdrawal does not start here. The amount goes into the
                        // confirmation dialog and is only sent after the SMS code checks out.
                        showBankCardWithdrawalDialog(mBankCardBean, mWithdrawalPrice)
                    }
                }
            }
        }
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[WalletWithdrawalViewModel::class.java]
    }

    override fun observeLiveData() {
        mViewModel.mWithdrawalTipsLiveData.observe(this){
            // Responses other than "200" are ignored, leaving mWithdrawalTipsBean null.
            if (it.code == "200"){
                mWithdrawalTipsBean = it

                findViewById<TextView>(R.id.mTvTotalPrice).text = String.format("可提现金额%s", it.yue)
                findViewById<TextView>(R.id.mTvMinWithdrawalPrice).text = String.format("单笔最小提现金额%s", it.minmoney)
                findViewById<TextView>(R.id.mTvServicePrice).text = it.shouxufei
            }
        }

        mViewModel.mZfbWithdrawalLiveData.observe(this){
            // The toast with the server message shows on success and failure alike.
            if (it.code == "200"){
                NavigationUtils.goMainActivity()
            }

            ToastUtils.show(it.msg)
        }

        mViewModel.mBankCardListLiveData.observe(this){
            if (it.code == "200"){
                // The adapter exists only after the card-list dialog was built. A list arriving
                // before that is dropped by the safe call.
                mBankCardListAdapter?.setNewInstance(it.info?.toMutableList())
            }
        }

        mViewModel.mDeleteBankCardLiveData.observe(this){
            if (it.code == "200"){
                // This removes the card whose delete was tapped. The selection is cleared only
                // when it is that card.
                mDeleteBankCardBean?.let { bank ->
                    mBankCardListAdapter?.remove(bank)
                    if (mBankCardBean?.id == bank.id) mBankCardBean = null
                }
            }else ToastUtils.show(it.msg)
        }

        mViewModel.mBankSmsLiveData.observe(this){
            if (it.code != "200"){
                ToastUtils.show(it.msg)
            }
        }

        mViewModel.mBankCheckSmsLiveData.observe(this){
            if (it.code == "200"){
                // A successful code check with no selected card sends nothing.
                mBankCardBean?.let { bank ->
                    mViewModel.withdrawal(mWithdrawalPrice, bank.id)
                }
            }else ToastUtils.show(it.msg)
        }

        mViewModel.mBankWithdrawalLiveData.observe(this){
            if (it.code == "200"){
                // Dismissing fires the dialog's dismiss listener, which cancels the SMS countdown.
                mWithdrawalDialog?.dismiss()

                startActivity(Intent(mContext, WalletBankWithdrawalSuccessActivity::class.java)
                    .putExtra("mBankCardBean", mBankCardBean)
                    .putExtra("mPrice", mWithdrawalPrice))
            }

            ToastUtils.show(it.msg)
        }

        mViewModel.mLoadingLiveData.observe(this){
            if (it){
                showProgress()
            } else hideProgress()
        }
    }

    override fun initData() {
        mViewModel.getWithdrawalTips()
    }

    /**
     * Tapping the footer opens the add-card screen with ADD_BANK_CARD and closes the list. The new
     * card appears after onActivityResult reloads the list.
     */
    private fun getBankCardListFooterView(): View{
        return LayoutInflater.from(mContext).inflate(R.layout.wallet_dialog_bank_card_list_footer_layout, null).apply {
            setOnClickListener {
                startActivityForResult(Intent(mContext, WalletAddBankCardActivity::class.java), ADD_BANK_CARD)

                mBankCardListDialog?.dismiss()
            }
        }
    }

    //银行卡列表弹窗
    private fun showBankCardListDialog(){
        // A second call reuses the dialog: it is shown again only if hidden, and the list is not
        // requested again here.
        mBankCardListDialog?.let {
            if (it.isShowing) return
            else it.show()
            return
        }

        val dialogLayout = CommonDialog(mContext, R.layout.wallet_dialog_bank_card_list_layout)
        dialogLayout.show()

        // The list is requested before the adapter is attached below. The observer fills the
        // adapter once the response arrives.
        mViewModel.getBankCardList()

        dialogLayout.view.findViewById<ImageView>(R.id.mDialogClose).setOnClickListener { dialogLayout.dismiss() }

        mBankCardListAdapter = WalletBankCardListAdapter().apply {
            addFooterView(getBankCardListFooterView())

            addChildClickViewIds(R.id.mItemEndIcon)

            // Picking a row only records the card and closes the list. The withdrawal button still
            // has to be pressed.
            setOnItemClickListener { _, _, position ->
                mBankCardBean = getItem(position)
                dialogLayout.dismiss()
            }

            setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.mItemEndIcon -> {
                        // Deleting leaves the current selection as it is.
                        mDeleteBankCardBean = getItem(position)
                        // The row stays in the list until mDeleteBankCardLiveData returns "200".
                        mViewModel.deleteBankCard(mDeleteBankCardBean!!.id)
                    }
                }
            }
        }


        dialogLayout.view.findViewById<RecyclerView>(R.id.mDialogRecyclerView).apply {
            layoutManager = LinearLayoutManager(dialogLayout.mContext)
        }

        dialogLayout.view.findViewById<RecyclerView>(R.id.mDialogRecyclerView).adapter = mBankCardListAdapter

        mBankCardListDialog = dialogLayout
    }

    //银行卡提现弹窗
    private fun showBankCardWithdrawalDialog(bankCard: WalletBankCardListBean.BankCardBean?, price: Double){
        if (bankCard == null){
            ToastUtils.show("请选择银行卡")
        }else{
            val dialogLayout = CommonDialog(mContext, R.layout.wallet_dialog_bank_card_withdrawal_layout, dialogStyle = R.style.dialog_anim_style, gravity = Gravity.CENTER)
            dialogLayout.show()

            // Held in a local captured by both the SMS button and the dismiss listener, so each
            // dialog cancels only the timer it holds.
            var mCountDownTimer: CountDownTimer? = null

            dialogLayout.view.apply {
                findViewById<TextView>(R.id.mDialogUserName).text = bankCard.acc_name
                findViewById<TextView>(R.id.mDialogBankName).text = String.format("（%s）", bankCard.bank_name)
                findViewById<SpaceEditText>(R.id.mDialogBankNmb).setText(bankCard.bank_number)
                Glide.with(dialogLayout.mContext).load("https://cdn.example/${bankCard.icon}").into(findViewById<ImageView>(R.id.mDialogBankIcon))

                // price.toString() prints a Double, so 50.0 shows as "¥50.0".
                findViewById<TextView>(R.id.mDialogWithdrawalPrice).text = String.format("¥%s", price.toString())

                findViewById<TextView>(R.id.mDialogWithdrawalPrice2).text = String.format("人民币 %s", ConvertMoney.convert(price))

                findViewById<TextView>(R.id.mDialogWithdrawalTips).text = "转账方式：实时转账"

                // The number is masked to its first three and last four characters, so
                // "12345678901" becomes "123***8901".
                val sb = StringBuilder()
                // The phone number must have at least 3 characters, or substring throws.
                sb.append(UserInfoManger.mInstance.getUserInfo().phone.substring(0,3)).append("***").append(UserInfoManger.mInstance.getUserInfo().phone.takeLast(4))
                findViewById<TextView>(R.id.mDialogSmsTips).text = String.format("向您%s的手机发送验证码", sb)
                // Each tap sends an SMS request and starts a 60-second countdown that ticks every
                // 1000 ms.
                findViewById<Button>(R.id.mDialogGetSms).setOnClickListener {
                    mViewModel.sendSms()

                    //启动倒计时60秒
                    mCountDownTimer = object : CountDownTimer(60*1000, 1000){
                        override fun onTick(millisUntilFinished: Long) {
                            // millisUntilFinished/1000 is integer division, so 59400 ms shows
                            // "重新获取(59)". The button stays disabled until onFinish re-enables it.
                            findViewById<Button>(R.id.mDialogGetSms).text = String.format("重新获取(%s)", millisUntilFinished/1000)
                            findViewById<Button>(R.id.mDialogGetSms).isEnabled = false
                        }

                        override fun onFinish() {
                            findViewById<Button>(R.id.mDialogGetSms).text = "获取验证码"
                            findViewById<Button>(R.id.mDialogGetSms).isEnabled = true
                        }
                    }

                    mCountDownTimer!!.start()
                }

                findViewById<Button>(R.id.mDialogOk).setOnClickListener {
                    // An empty code asks for input, and fewer than 4 characters asks for a 4-digit
                    // code, so "123" is rejected. Otherwise the text goes to checkSms, whose
                    // result arrives in mBankCheckSmsLiveData.
                    if (findViewById<SplitEditText>(R.id.mDialogSplitEditText).text.isNullOrEmpty()){
                        ToastUtils.show("请输入验证码")
                    }else if (findViewById<SplitEditText>(R.id.mDialogSplitEditText).length() < 4){
                        ToastUtils.show("请输入4位验证码")
                    }else{
                        mViewModel.checkSms(findViewById<SplitEditText>(R.id.mDialogSplitEditText).text.toString())
                    }
                }
            }

            // Cancelling on dismiss stops onTick from writing to the closed dialog's button.
            dialogLayout.setOnDismissListener { mCountDownTimer?.cancel() }

            dialogLayout.view.findViewById<ImageView>(R.id.mDialogClose).setOnClickListener { dialogLayout.dismiss() }

            // Stored so the withdrawal observer can dismiss this dialog after success.
            mWithdrawalDialog = dialogLayout
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so backing out of the add-card screen does not
        // reload the list.
        if (resultCode != RESULT_OK) return

        when(requestCode){
            ADD_BANK_CARD -> {
                // The reloaded list reaches the adapter through the mBankCardListLiveData
                // observer.
                mViewModel.getBankCardList()
            }
        }
    }
}
