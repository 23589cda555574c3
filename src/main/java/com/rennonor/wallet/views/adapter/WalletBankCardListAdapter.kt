/*
 * Binds each bank card to a list row that shows the bank name with the card's last four digits,
 * plus the bank icon loaded from a remote image host.
 */
package com.rennonor.wallet.views.adapter

import android.text.TextUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennonor.wallet.R
import com.rennonor.wallet.model.bean.WalletBankCardListBean
import kotlinx.android.synthetic.main.wallet_item_bank_card_list_layout.view.*

class WalletBankCardListAdapter : BaseQuickAdapter<WalletBankCardListBean.BankCardBean, BaseViewHolder>(R.layout.wallet_item_bank_card_list_layout) {

    override fun convert(holder: BaseViewHolder, item: WalletBankCardListBean.BankCardBean) {
        holder.itemView.apply {
            // Example: a bank_number of "6222021234567890" is shown as "(7890)". An empty number,
            // or one of four or fewer characters, is shown as "****".
            val bankNumber = if(!TextUtils.isEmpty(item.bank_number) && item.bank_number.length > 4){
                item.bank_number.substring(item.bank_number.length - 4)
            } else{
                "****"
            }
            mItemCenterText.setText(String.format("%s(%s)", item.bank_name, bankNumber))
            // icon holds a relative path, which is appended to the fixed image host prefix before
            // Glide loads it.
            Glide.with(context).load("https://images.example/".plus(item.icon)).into(mItemStartIcon)
        }
    }
}
