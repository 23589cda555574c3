/*
 * Binds each wallet home entry to a row. Its drawableRes is loaded through Glide into the start
 * icon, and its name is shown as the center label.
 */
package com.rennonor.wallet.views.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rennonor.common.model.bean.CommonBean
import com.rennonor.wallet.R
import kotlinx.android.synthetic.main.wallet_item_home_list_layout.view.*

class WalletHomeAdapter : BaseQuickAdapter<CommonBean, BaseViewHolder>(R.layout.wallet_item_home_list_layout) {

    override fun convert(holder: BaseViewHolder, item: CommonBean) {
        holder.itemView.apply {
            Glide.with(context).load(item.drawableRes).into(mItemStartIcon)
            mItemCenterText.setText(item.name)
        }
    }
}
