/*
 * Renders one withdrawal record per row: out_biz_no as the account text, the amount with its fee,
 * the server-supplied status label colored by a code, and the creation time.
 */
package com.rennonor.wallet.views.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennonor.wallet.R
import com.rennonor.wallet.model.bean.WalletWithdrawalRecordBean
import kotlinx.android.synthetic.main.wallet_item_withdrawal_record_layout.view.*

class WalletWithdrawalRecordListAdapter : BaseQuickAdapter<WalletWithdrawalRecordBean.RecordBean, BaseViewHolder>(R.layout.wallet_item_withdrawal_record_layout) {

    override fun convert(holder: BaseViewHolder, item: WalletWithdrawalRecordBean.RecordBean) {
        holder.itemView.apply {
            mTvAccount.text = item.out_biz_no
            // Values are inserted exactly as given; for example, tixianmoney "100" and shouxufei
            // "2" read "提现100元(手续费2元)".
            mTvContent.text = String.format("提现%s元(手续费%s元)", item.tixianmoney, item.shouxufei)
            mTvStatus.text = item.status
            // color "1" shows green and "2" blue; any other value falls back to red.
            mTvStatus.setTextColor(when(item.color){
                "1" -> Color.GREEN
                "2" -> Color.BLUE
                else -> Color.RED
            })
            mTvTime.text = item.create_time
        }
    }
}
