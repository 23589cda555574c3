/*
 * Builds the fixed entries for the wallet home list. Each call returns a new list whose type codes
 * come from WalletType.
 */
package com.rennonor.wallet.core

import com.rennonor.common.model.bean.CommonBean
import com.rennonor.wallet.R

/**
 *@FileDescription: 数据集合
 */
object CommonData {

    /**
     * 钱包主页列表
     */
    fun walletHomeList(): List<CommonBean> {
        // The list order follows the add calls: the Alipay binding entry comes first, then bill
        // details.
        val list = ArrayList<CommonBean>()
        list.add(CommonBean("绑定支付宝", WalletType.BIND_ZFB, false, R.drawable.wallet_bind_ali_icon))
        list.add(CommonBean("账单详情", WalletType.BILL_DETAIL, false, R.drawable.wallet_bill_icon))
        return list
    }
}
